package app.listeners;

import com.melbeto.screen.recorder.views.customs.BubbleView;

import animation.StopListener;

/**
 * Mode 0 is a pause, and any other mode is a full stop.
 */
public final class RecordStopCallback implements StopListener {
    public final BubbleView owner;
    public final int mode;

    public RecordStopCallback(BubbleView bubbleView, int mode) {
        this.mode = mode;
        this.owner = bubbleView;
    }

    @Override // callbacks.StopListener
    public final void onStop() {
        switch (this.mode) {
            case 0: {
                // Pause sets the flags only when a listener is registered, yet never calls that
                // listener.
                if (this.owner.recordListener != null) {
                    this.owner.isRecording = false;
                    this.owner.isPaused = true;
                }
                return;
            }
            default: {
                BubbleView.RecordListener recordListener = this.owner.recordListener;
                if (recordListener != null) {
                    // A stop clears both flags before onRecordStop runs.
                    this.owner.isRecording = false;
                    this.owner.isPaused = false;
                    recordListener.onRecordStop();
                }
                return;
            }
        }
    }
}
