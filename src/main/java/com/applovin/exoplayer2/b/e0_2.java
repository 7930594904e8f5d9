package com.applovin.exoplayer2.b;

import android.app.Dialog;
import android.media.MediaFormat;
import android.util.Log;

import app.gif.ui.GifDeleteLambda;
import app.gif.ui.OpenGifViewLambda;
import app.databinding.ShareDeleteBase;
import dialog.GifPreviewDialog;
import dialog.loading.GifLoadingDialog;
import app.audio.AudioCodec;
import app.audio.Encoder;
import encoder.EncoderHandler;
import utils.AppLauncher;

import com.melbeto.screen.recorder.R;
import com.melbeto.screen.recorder.views.activities.gif.VideoToGifActivity;

import java.io.File;

/**
 * One Runnable type for many deferred calls that hold up to three objects. Only the constructors
 * set c, and c selects the branch. Each branch casts d, e and f to the types its constructor took.
 * A new variant therefore needs both a constructor and a case, with a tag no other constructor
 * uses.
 */
public final class e0_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    @Override
    public final void run() {
        switch (c) {
            case 4:
                {
                    EncoderHandler.CallbackWrapper wrapper = (EncoderHandler.CallbackWrapper) d;
                    Encoder encoder = (Encoder) this.e;
                    Exception exception = (Exception) this.f;
                    Encoder.Callback callback = wrapper.callback;
                    // With no callback set, the error is dropped and not reported anywhere else.
                    if (callback != null) {
                        callback.onError(encoder, exception);
                    }
                    return;
                }
            case 5:
                {
                    EncoderHandler.CallbackWrapper wrapper = (EncoderHandler.CallbackWrapper) d;
                    AudioCodec codec = (AudioCodec) this.e;
                    MediaFormat mediaFormat = (MediaFormat) this.f;
                    AudioCodec.Callback callback = wrapper.callback;
                    // Same rule as tag 4: the format change is dropped when no callback is set.
                    if (callback != null) {
                        callback.onOutputFormatChanged(codec, mediaFormat);
                    }
                    return;
                }
            case 6:
                {
                    Dialog loadingGifDialog = (GifLoadingDialog) d;
                    s.b_2 result = (s.b_2) this.e;
                    VideoToGifActivity activity = (VideoToGifActivity) this.f;
                    u.b_2.i(loadingGifDialog, "$loadingGifDialog");
                    u.b_2.i(activity, "this$0");
                    // Checked so that a repeated run does not call show on a dialog that is
                    // already showing.
                    if (!loadingGifDialog.isShowing()) {
                        loadingGifDialog.show();
                    }
                    // A null result leaves the loading dialog showing and does nothing else.
                    if (result != null) {
                        s.h_2 status = result.k;
                        if (s.h_2.b(status)) {
                            Log.e("VideoToGifActivity", "apply: SUCCESS");
                            // The loading dialog closes before the preview is built and shown, so
                            // the two are never shown together.
                            loadingGifDialog.dismiss();
                            GifPreviewDialog previewDialog = new GifPreviewDialog(activity, new OpenGifViewLambda(activity), new GifDeleteLambda(activity));
                            // The preview replaces whatever loadingDialog held, and that field is
                            // what gets shown below.
                            activity.loadingDialog = previewDialog;
                            String outputPath = activity.outputPath;
                            // With no path, or with a path whose file does not exist, the preview
                            // still opens, just without a name or image.
                            if (outputPath != null) {
                                previewDialog.filePath = outputPath;
                                File file = new File(outputPath);
                                if (file.exists()) {
                                    ((ShareDeleteBase) previewDialog.getBinding()).tvName.setText(file.getName());
                                    AppLauncher.loadImage(previewDialog.getContext(), ((ShareDeleteBase) previewDialog.getBinding()).ivThumb, outputPath, R.drawable.mylibsutil_bg_null,
                                            R.drawable.mylibsutil_bg_null);
                                }
                            }
                            Dialog dialog = activity.loadingDialog;
                            if (dialog != null) {
                                dialog.show();
                            }
                        } else if (s.h_2.a(status)) {
                            Log.e("VideoToGifActivity", "apply: CANCEL");
                        } else {
                            Log.e("VideoToGifActivity", "apply: FAILURE");
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Tag 6, the GIF result branch. The arguments are the loading dialog, the result (which may be
     * null) and the activity.
     */
    public e0_2(GifLoadingDialog loadingGifDialog, s.b_2 result, VideoToGifActivity activity) {
        c = 6;
        d = loadingGifDialog;
        this.e = result;
        this.f = activity;
    }

    public e0_2(EncoderHandler.CallbackWrapper wrapper, AudioCodec e, MediaFormat f) {
        c = 5;
        d = wrapper;
        this.e = e;
        this.f = f;
    }

    public e0_2(EncoderHandler.CallbackWrapper wrapper, Encoder e, Exception f) {
        c = 4;
        d = wrapper;
        this.e = e;
        this.f = f;
    }
}
