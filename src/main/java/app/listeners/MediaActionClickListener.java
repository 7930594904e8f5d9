/*
 * Click handler for the media actions of a preview dialog: share or delete a video, or open, share
 * or delete an image, chosen by mode. Every branch first calls the dialog's dismiss listener, so
 * the dialog closes before the action runs. Share and delete then go one of two ways depending on
 * the KEY_STOP_ACTIVITY preference: posted as a MessageEvent on the default EventBus, or handled
 * by the dialog through handleAction.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.melbeto.screen.recorder.models.MessageEvent;
import com.melbeto.screen.recorder.views.activities.view.ViewImageActivity;
import com.melbeto.screen.recorder.views.customs.VideoDialogView;

import utils.Prefs;

public final class MediaActionClickListener implements View.OnClickListener {
    public final VideoDialogView owner;
    public final String path;
    /**
     * Mode 0 shares a video, 1 deletes a video, 2 opens the image viewer, 3 shares an image, and
     * any other value deletes an image.
     */
    public final int mode;

    public MediaActionClickListener(VideoDialogView videoDialogView, String path, int mode) {
        this.mode = mode;
        this.owner = videoDialogView;
        this.path = path;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                VideoDialogView.DismissListener dismissListener = this.owner.dismissListener;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                // With the preference true, the event goes to EventBus subscribers instead of the
                // dialog, and the default false sends it to handleAction.
                if (Prefs.getBoolean("KEY_STOP_ACTIVITY", false)) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.KEY_SHARE_VIDEO, this.path));
                } else {
                    this.owner.handleAction("KEY_SHARE_VIDEO", this.path);
                }
                return;
            }
            case 1: {
                VideoDialogView.DismissListener dismissListener = this.owner.dismissListener;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                if (Prefs.getBoolean("KEY_STOP_ACTIVITY", false)) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.KEY_DELETE_VIDEO, this.path));
                } else {
                    this.owner.handleAction("KEY_DELETE_VIDEO", this.path);
                }
                return;
            }
            case 2: {
                VideoDialogView.DismissListener dismissListener = this.owner.dismissListener;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                // Opening the viewer skips the preference check and always starts the activity
                // from the dialog's context.
                Intent intent = new Intent(this.owner.getContext(), ViewImageActivity.class);
                intent.putExtra(this.path, true);
                // Android requires FLAG_ACTIVITY_NEW_TASK when the starting context is not an
                // Activity, and the dialog's context need not be one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("KEY_URL_IMAGE", this.path);
                this.owner.getContext().startActivity(intent);
                return;
            }
            case 3: {
                VideoDialogView.DismissListener dismissListener = this.owner.dismissListener;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                if (Prefs.getBoolean("KEY_STOP_ACTIVITY", false)) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.KEY_SHARE_IMG, this.path));
                } else {
                    this.owner.handleAction("KEY_SHARE_IMG", this.path);
                }
                return;
            }
            // The fallback also covers negative and unexpected modes, treating them as image
            // deletion.
            default: {
                VideoDialogView.DismissListener dismissListener = this.owner.dismissListener;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                if (Prefs.getBoolean("KEY_STOP_ACTIVITY", false)) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.KEY_DELETE_IMAGE, this.path));
                } else {
                    this.owner.handleAction("KEY_DELETE_IMG", this.path);
                }
                return;
            }
        }
    }
}
