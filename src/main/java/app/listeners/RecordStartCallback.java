package app.listeners;

import com.melbeto.screen.recorder.views.customs.BubbleView;

import animation.StartListener;

/**
 * Mode 0 reports a fresh start, and any other mode reports a resume. Both set isRecording.
 */
public final class RecordStartCallback implements StartListener {
    public final BubbleView owner;
    public final int mode;

    public RecordStartCallback(BubbleView bubbleView, int mode) {
        this.mode = mode;
        this.owner = bubbleView;
    }

    @Override // callbacks.StartListener
    public final void onStart() {
        switch (this.mode) {
            case 0: {
                BubbleView.RecordListener recordListener = this.owner.recordListener;
                if (recordListener != null) {
                    // The flag changes only when a listener is registered, and before it is
                    // called, so the listener already sees isRecording true.
                    this.owner.isRecording = true;
                    recordListener.onRecordStart();
                }
                return;
            }
            default: {
                BubbleView.RecordListener recordListener = this.owner.recordListener;
                if (recordListener != null) {
                    this.owner.isRecording = true;
                    recordListener.onRecordResume();
                }
                return;
            }
        }
    }
}
