package app.edit;

import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

import com.melbeto.screen.recorder.R;
import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity;

import ads.facebook.ToastUtil;

import dialog.VideoPreviewDialog;

import utils.AppLauncher;

import dialog.loading.AddMusicLoadingDialog;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One runnable serves two callbacks. Mode 0 closes the progress dialog and previews
 * outputVideoPath; any other value starts the overlay render from trimmedVideoPath.
 */
public final class ApplyTextRunnable implements Runnable {
    public final int mode;
    public final FFmpegSession session;
    public final EditVideoActivity activity;

    public ApplyTextRunnable(FFmpegSession session, EditVideoActivity editVideoActivity, int mode) {
        this.mode = mode;
        this.session = session;
        this.activity = editVideoActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                FFmpegSession renderSession = this.session;
                EditVideoActivity owner = this.activity;
                // A null session does nothing in either branch.
                if (renderSession != null) {
                    Dialog dialog = owner.progressDialog;
                    // Dismisses only while the activity is not finishing and the dialog is
                    // showing, so a closing activity's window is left alone.
                    if (dialog != null && !owner.isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // The toast and preview follow only on a success return code; otherwise
                    // the dialog is just closed.
                    if (ReturnCode.isSuccess(renderSession.getReturnCode())) {
                        ToastUtil.show(owner.getResources().getString(R.string.text_add_text_success));
                        AppLauncher.scanFile(owner, owner.outputVideoPath);
                        // The new preview dialog replaces whatever deleteDialog held before it is
                        // shown.
                        owner.deleteDialog = new VideoPreviewDialog(owner, new OpenVideoCallback(owner), new DeleteVideoTask(owner));
                        VideoPreviewDialog videoPreviewDialog = owner.deleteDialog;
                        if (videoPreviewDialog != null) {
                            videoPreviewDialog.showFile(owner.outputVideoPath);
                        }
                        Dialog dialog2 = owner.deleteDialog;
                        if (dialog2 != null) {
                            dialog2.show();
                            return;
                        }
                        return;
                    }
                    // A cancelled or failed render leaves no partial video behind.
                    new File(owner.outputVideoPath).delete();
                    return;
                }
                return;
            default:
                FFmpegSession trimSession = this.session;
                EditVideoActivity owner2 = this.activity;
                if (trimSession != null) {
                    ReturnCode returnCode = trimSession.getReturnCode();
                    if (ReturnCode.isSuccess(returnCode)) {
                        AppLauncher.scanFile(owner2, owner2.trimmedVideoPath);
                        AddMusicLoadingDialog progressDialog = owner2.progressDialog;
                        // The same progress dialog is reused, with its texts reset so the render
                        // stage starts at 0 %.
                        if (progressDialog != null) {
                            progressDialog.getBinding().tvTitle.setText(progressDialog.getContext().getResources().getString(R.string.text_add_text));
                            progressDialog.getBinding().tvPercent.setText("0 %");
                        }
                        // -y overwrites outputVideoPath and audio is copied without re-encoding.
                        // With width 1280, height 720 and duration 15 the filter reads
                        // scale=1280:720 and between(t,0,15).
                        // Overlays the scaled text image on the trimmed video for its whole duration
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner2), Dispatchers.getMain(), CoroutineStart.DEFAULT, new RenderVideoCoroutine(new String[]{"-y", "-i", owner2.trimmedVideoPath, "-i", owner2.textImagePath, "-filter_complex", "[1]scale=" + owner2.videoWidth + ":" + owner2.videoHeight + "[b];[0][b]overlay=0:0:enable='between(t,0," + owner2.videoDuration + ")'", "-c:a", "copy", owner2.outputVideoPath}, owner2, null));
                        return;
                    }
                    // A cancelled or failed trim leaves no partial file behind and closes the
                    // progress dialog.
                    new File(owner2.trimmedVideoPath).delete();
                    Dialog trimDialog = owner2.progressDialog;
                    if (trimDialog != null && !owner2.isFinishing() && trimDialog.isShowing()) {
                        trimDialog.dismiss();
                    }
                    // A cancel code ends quietly; any other failing code is logged
                    // with the session.
                    if (ReturnCode.isCancel(returnCode)) {
                        return;
                    }
                    Log.e("EditVideoActivity", "apply: " + trimSession);
                    return;
                }
                return;
        }
    }
}
