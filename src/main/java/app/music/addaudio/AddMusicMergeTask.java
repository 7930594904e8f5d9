/*
 * Handles the result of a finished FFmpegSession in two stages. A nonzero mode means the session
 * produced the prepared audio at outputPath. On success it reuses the loading dialog and launches
 * AddMusicCoroutine on the IO dispatcher in the activity's lifecycle scope. That coroutine runs a
 * command that lays this audio under the original video and writes the result to the activity's
 * outputPath. Mode 0 means that merged video has finished; on success it shows a toast, scans the
 * file and opens a preview dialog. In either mode a cancelled or failed session only dismisses the
 * loading dialog.
 */
package app.music.addaudio;

import android.app.Dialog;

import androidx.lifecycle.LifecycleOwnerKt;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

import com.melbeto.screen.recorder.R;
import com.melbeto.screen.recorder.models.VideoModel;
import com.melbeto.screen.recorder.views.activities.music.AddMusicActivity;

import ads.facebook.ToastUtil;

import dialog.loading.AddMusicLoadingDialog;

import dialog.VideoPreviewDialog;

import utils.AppLauncher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AddMusicMergeTask implements Runnable {
    // 0: the merged video is done; otherwise the prepared audio is done.
    public final int mode;
    /**
     * This session may be null; run then returns before doing anything, so the loading dialog
     * stays on screen.
     */
    public final FFmpegSession session;
    public final AddMusicActivity activity;
    /**
     * In mode 0 this is the merged video; in any other mode it is the prepared audio, which
     * becomes the second FFmpeg input.
     */
    public final String outputPath;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                FFmpegSession videoSession = this.session;
                AddMusicActivity addMusicActivity = this.activity;
                String videoPath = this.outputPath;
                if (videoSession == null) {
                    return;
                }
                ReturnCode videoReturnCode = videoSession.getReturnCode();
                // Only a success return code leads to the toast, scan and preview; every
                // other code just dismisses the loading dialog.
                if (ReturnCode.isSuccess(videoReturnCode)) {
                    AddMusicActivity.dismissLoadingDialog(addMusicActivity);
                    ToastUtil.show(addMusicActivity.getResources().getString(R.string.text_add_audio_success));
                    AppLauncher.scanFile(addMusicActivity, videoPath);
                    (addMusicActivity.previewDialog = new VideoPreviewDialog(addMusicActivity, new AddMusicCoroutine.OpenVideoViewLambda(videoPath, addMusicActivity), new AddMusicCoroutine.DeleteVideoFileLambda(addMusicActivity, videoPath))).showFile(videoPath);
                    Dialog dialog = addMusicActivity.previewDialog;
                    if (dialog != null) {
                        dialog.show();
                        return;
                    }
                    return;
                } else if (ReturnCode.isCancel(videoReturnCode)) {
                    AddMusicActivity.dismissLoadingDialog(addMusicActivity);
                    return;
                } else {
                    AddMusicActivity.dismissLoadingDialog(addMusicActivity);
                    return;
                }
            default:
                FFmpegSession audioSession = this.session;
                AddMusicActivity addMusicActivity2 = this.activity;
                String audioPath = this.outputPath;
                if (audioSession == null) {
                    return;
                }
                ReturnCode audioReturnCode = audioSession.getReturnCode();
                if (ReturnCode.isSuccess(audioReturnCode)) {
                    // The merge target comes from the activity, not from this task, whose
                    // outputPath is the audio input.
                    String mergedVideoPath = addMusicActivity2.outputPath;
                    AddMusicLoadingDialog addMusicLoadingDialog = addMusicActivity2.loadingDialog;
                    // A new FFmpeg run starts here, so the same loading dialog is retitled and its
                    // percent reset to "0 %" rather than replaced.
                    if (addMusicLoadingDialog != null) {
                        addMusicLoadingDialog.getBinding().tvTitle.setText(addMusicLoadingDialog.getContext().getResources().getString(R.string.text_add_audio));
                        addMusicLoadingDialog.getBinding().tvPercent.setText("0 %");
                    }
                    // Loops the audio under the video, copying the video stream without re-encoding.
                    String[] strArr = new String[15];
                    strArr[0] = "-y";
                    strArr[1] = "-i";
                    VideoModel videoModel = addMusicActivity2.videoModel;
                    strArr[2] = videoModel != null ? videoModel.getPathVideo() : null;
                    // "-stream_loop -1" repeats the next input, the audio, without end, and
                    // "-shortest" cuts the output when the video ends. For example, 15 s of audio
                    // under a 60 s video plays four times, while under a 10 s video it stops at 10
                    // s.
                    strArr[3] = "-stream_loop";
                    strArr[4] = "-1";
                    strArr[5] = "-i";
                    strArr[6] = audioPath;
                    strArr[7] = "-shortest";
                    // The two maps take the picture only from input 0 and the sound only from
                    // input 1, so the video's own audio is dropped.
                    strArr[8] = "-map";
                    strArr[9] = "0:v";
                    strArr[10] = "-map";
                    strArr[11] = "1:a";
                    strArr[12] = "-c:v";
                    strArr[13] = "copy";
                    strArr[14] = mergedVideoPath;
                    // launch returns at once, so the scan on the next line happens while the merge
                    // is still running. The merge's own result arrives later through a mode 0
                    // task.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(addMusicActivity2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddMusicCoroutine(strArr, addMusicActivity2, mergedVideoPath, null));
                    AppLauncher.scanFile(addMusicActivity2, audioPath);
                    return;
                } else if (ReturnCode.isCancel(audioReturnCode)) {
                    AddMusicActivity.dismissLoadingDialog(addMusicActivity2);
                    return;
                } else {
                    AddMusicActivity.dismissLoadingDialog(addMusicActivity2);
                    return;
                }
        }
    }

    public AddMusicMergeTask(FFmpegSession session, AddMusicActivity addMusicActivity, String outputPath, int mode) {
        this.mode = mode;
        this.session = session;
        this.activity = addMusicActivity;
        this.outputPath = outputPath;
    }
}
