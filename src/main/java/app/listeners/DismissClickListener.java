/*
 * Click handler that closes a video dialog by calling its dismiss listener, if one is set.
 */
package app.listeners;

import android.view.View;

import com.melbeto.screen.recorder.views.customs.VideoDialogView;

public final class DismissClickListener implements View.OnClickListener {
    public final VideoDialogView owner;

    public DismissClickListener(VideoDialogView videoDialogView) {
        this.owner = videoDialogView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is read at click time, so one set after construction still fires, and null
        // makes the click a no-op.
        VideoDialogView.DismissListener dismissListener = this.owner.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
