/*
 * Click handler for a video dialog. Mode 0 only dismisses it, and any other mode dismisses it and
 * then opens the video viewer for the dialog's path.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.melbeto.screen.recorder.views.activities.view.ViewVideoActivity;
import com.melbeto.screen.recorder.views.customs.VideoDialogView;

public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoDialogView owner;
    public final int mode;

    public VideoItemClickListener(VideoDialogView videoDialogView, int mode) {
        this.mode = mode;
        this.owner = videoDialogView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                VideoDialogView.DismissListener dismissListener = this.owner.dismissListener;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                return;
            }
            // Dismissal runs before the viewer starts, so the dialog is closed even if
            // startActivity throws.
            default: {
                VideoDialogView owner = this.owner;
                VideoDialogView.DismissListener dismissListener = owner.dismissListener;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                // The path is read from the dialog when clicked, not at construction, so it
                // reflects the dialog's current video.
                String videoPath = owner.path;
                Intent intent = new Intent(owner.getContext(), ViewVideoActivity.class);
                intent.putExtra(videoPath, true);
                // NEW_TASK lets the viewer start from a context that need not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("KEY_URL_VIDEO", videoPath);
                owner.getContext().startActivity(intent);
                return;
            }
        }
    }
}
