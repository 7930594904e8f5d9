package app.listeners;

import com.melbeto.screen.recorder.views.customs.BubbleView;

import animation.StopListener;

/**
 * Mode 0 ends the menu's expand, and any other mode ends its collapse.
 */
public final class RecordStopCallback implements StopListener {
    public final BubbleView owner;
    public final int mode;

    public RecordStopCallback(BubbleView bubbleView, int mode) {
        this.mode = mode;
        this.owner = bubbleView;
    }

    @Override // animation.StopListener
    public final void onStop() {
        switch (this.mode) {
            case 0: {
                // The expand end sets the flags only when a listener is registered, yet never
                // calls that listener.
                if (this.owner.getMCallback() != null) {
                    this.owner.setAnimating(false);
                    this.owner.setExpanded(true);
                }
                return;
            }
            default: {
                BubbleView.BubbleCallback callback = this.owner.getMCallback();
                if (callback != null) {
                    // A collapse end clears both flags before onAnimationFinished runs.
                    this.owner.setAnimating(false);
                    this.owner.setExpanded(false);
                    callback.onAnimationFinished();
                }
                return;
            }
        }
    }
}
