package app.listeners;

import com.melbeto.screen.recorder.views.customs.BubbleView;

import animation.StartListener;

/**
 * Mode 0 reports the start of the menu's expand, any other mode the start of its collapse. Both
 * mark the menu animating.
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
                BubbleView.BubbleCallback recordListener = this.owner.getMCallback();
                if (recordListener != null) {
                    // The flag changes only when a listener is registered, and before it is
                    // called, so the listener already sees animating true.
                    this.owner.setAnimating(true);
                    recordListener.onExpandStarted();
                }
                return;
            }
            default: {
                BubbleView.BubbleCallback recordListener = this.owner.getMCallback();
                if (recordListener != null) {
                    this.owner.setAnimating(true);
                    recordListener.onCollapseStarted();
                }
                return;
            }
        }
    }
}
