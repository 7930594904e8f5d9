/*
 * Defers one of many unrelated calls so that it can run later as a Runnable. Each constructor
 * writes a tag to c and its arguments to the untyped fields d, e and f. run() switches on that
 * tag, casts the fields back to the types that constructor took, and makes the matching call.
 * Branches cover player event forwarding, encoder callbacks, finishing a video-to-GIF conversion,
 * RTSP transport setup and socket writes, chaining a Task, building metric messages, and handing a
 * remote-config value to a consumer. All fields are final, so every instance's state is fixed at
 * construction.
 */
package com.applovin.exoplayer2.b;

import android.app.Dialog;
import android.media.MediaFormat;
import android.util.Log;

import app.gif.ui.GifDeleteLambda;
import app.gif.ui.OpenGifViewLambda;
import dialog.GifPreviewDialog;
import dialog.loading.GifLoadingDialog;
import app.audio.BaseEncoder;
import app.audio.Encoder;
import encoder.EncoderHandler;
import utils.AppLauncher;

import com.melbeto.screen.recorder.R;
import com.melbeto.screen.recorder.views.activities.gif.VideoToGifActivity;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import o7.p0_2;

public final class e0_2 implements Runnable {
    /**
     * Branch tag written once by a constructor. It selects both the casts and the call in run(),
     * so a new constructor needs a matching case.
     */
    public final int c;
    /**
     * Receiver or first argument of the deferred call; e and f hold the rest. The real types of
     * all three depend on c.
     */
    public final Object d;
    public final Object e;
    public final Object f;

    @Override
    public final void run() {
        // A tag without its own case lands in default, whose cast to BiConsumer holds only for the
        // tag-19 constructor.
        switch (c) {
            case 0:
                // Cases 0 to 3 pass d, e and f straight to a static method on the class of d, with
                // d as the first argument.
                g_2.a_2.f((g_2.a_2) d, (com.applovin.exoplayer2.v_2) this.e, (com.applovin.exoplayer2.c.h_2) this.f);
                return;
            case 1:
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) d,
                        (com.applovin.exoplayer2.d.g_2) this.e, (Exception) this.f);
                return;
            case 2:
                com.applovin.exoplayer2.h.q_2.a_2.c((com.applovin.exoplayer2.h.q_2.a_2) d,
                        (com.applovin.exoplayer2.h.q_2) this.e, (com.applovin.exoplayer2.h.m_2) this.f);
                return;
            case 3:
                com.applovin.exoplayer2.m.n_2.a_2.c((com.applovin.exoplayer2.m.n_2.a_2) d,
                        (com.applovin.exoplayer2.v_2) this.e, (com.applovin.exoplayer2.c.h_2) this.f);
                return;
            case 4:
                {
                    EncoderHandler.CallbackWrapper wrapper = (EncoderHandler.CallbackWrapper) d;
                    Encoder encoder = (Encoder) this.e;
                    Exception exception = (Exception) this.f;
                    Encoder.Callback callback = wrapper.callback;
                    // The wrapper's callback may be null. In that case the encoder error is
                    // dropped instead of thrown.
                    if (callback != null) {
                        callback.onError(encoder, exception);
                    }
                    return;
                }
            case 5:
                {
                    EncoderHandler.CallbackWrapper wrapper = (EncoderHandler.CallbackWrapper) d;
                    BaseEncoder codec = (BaseEncoder) this.e;
                    MediaFormat mediaFormat = (MediaFormat) this.f;
                    BaseEncoder.Callback callback = wrapper.callback;
                    // As in case 4, a missing callback means the format change is skipped without
                    // notice.
                    if (callback != null) {
                        callback.onOutputFormatChanged(codec, mediaFormat);
                    }
                    return;
                }
            case 6:
                {
                    Dialog loadingGifDialog = (GifLoadingDialog) d;
                    FFmpegSession result = (FFmpegSession) this.e;
                    VideoToGifActivity activity = (VideoToGifActivity) this.f;
                    // Both checks fail at once if the dialog or activity captured at construction
                    // is null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingGifDialog, "$loadingGifDialog");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The loading dialog is shown if it is not already open, so it appears even
                    // when the session ends before it was opened. With a null result nothing below
                    // runs, and the dialog stays open.
                    if (!loadingGifDialog.isShowing()) {
                        loadingGifDialog.show();
                    }
                    if (result != null) {
                        ReturnCode status = result.getReturnCode();
                        // Success opens a preview of the output. Cancel and failure only log and
                        // dismiss the loading dialog.
                        if (ReturnCode.isSuccess(status)) {
                            Log.e("VideoToGifActivity", "apply: SUCCESS");
                            loadingGifDialog.dismiss();
                            AppLauncher.scanFile(activity, activity.outputPath);
                            GifPreviewDialog previewDialog = new GifPreviewDialog(activity, new GifDeleteLambda(activity), new OpenGifViewLambda(activity));
                            // The preview is stored in activity.loadingDialog and then shown
                            // through that field. From here on, that field refers to the preview
                            // rather than to a loading dialog.
                            activity.loadingDialog = previewDialog;
                            String outputPath = activity.outputPath;
                            // Name and thumbnail are filled in only when outputPath is set and the
                            // file exists; otherwise the preview opens without them. With a null
                            // path, filePath also stays unset.
                            if (outputPath != null) {
                                previewDialog.filePath = outputPath;
                                File file = new File(outputPath);
                                if (file.exists()) {
                                    previewDialog.getBinding().tvName.setText(file.getName());
                                    // The same drawable serves as both the placeholder and the
                                    // error image.
                                    AppLauncher.loadImage(previewDialog.getContext(), previewDialog.getBinding().ivThumb, outputPath, R.drawable.mylibsutil_bg_null,
                                            R.drawable.mylibsutil_bg_null);
                                }
                            }
                            Dialog dialog = activity.loadingDialog;
                            if (dialog != null) {
                                dialog.show();
                            }
                        } else if (ReturnCode.isCancel(status)) {
                            Log.e("VideoToGifActivity", "apply: CANCEL");
                            loadingGifDialog.dismiss();
                        } else {
                            Log.e("VideoToGifActivity", "apply: FAILURE");
                            loadingGifDialog.dismiss();
                        }
                    }
                    return;
                }
            case 7:
                {
                    com.google.android.exoplayer2.u_2 queue = (com.google.android.exoplayer2.u_2) d;
                    com.google.common.collect.e_2.a_2 builder = (com.google.common.collect.e_2.a_2) this.e;
                    com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId = (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) this.f;
                    // Passes the result of builder.f() and the period id to the queue's c field.
                    // The builder is read only when the runnable runs, not at construction.
                    queue.c.U(builder.f(), periodId);
                    return;
                }
            case 8:
                {
                    com.google.android.exoplayer2.audio.c_2.a_2 dispatcher = (com.google.android.exoplayer2.audio.c_2.a_2) d;
                    com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) this.e;
                    DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.f;
                    com.google.android.exoplayer2.audio.c_2 listener = dispatcher.b;
                    int ignored = com.google.android.exoplayer2.util.b_2.a;
                    // Makes two calls in order: first with the format alone, then with the format
                    // and its decoder-reuse evaluation. Case 14 does the same for the video
                    // listener.
                    listener.x(format);
                    dispatcher.b.q(format, evaluation);
                    return;
                }
            case 9:
                {
                    com.google.android.exoplayer2.drm.c_2.a_2 dispatcher = (com.google.android.exoplayer2.drm.c_2.a_2) d;
                    com.google.android.exoplayer2.drm.c_2 listener = (com.google.android.exoplayer2.drm.c_2) this.e;
                    Exception exception = (Exception) this.f;
                    // Cases 9 and 10 pass the dispatcher's a and b fields ahead of the third
                    // argument. Only the listener and that argument are captured for each call.
                    listener.Q(dispatcher.a, dispatcher.b, exception);
                    return;
                }
            case 10:
                {
                    com.google.android.exoplayer2.source.k_2.a_2 dispatcher = (com.google.android.exoplayer2.source.k_2.a_2) d;
                    com.google.android.exoplayer2.source.k_2 listener = (com.google.android.exoplayer2.source.k_2) this.e;
                    MediaLoadData loadData = (MediaLoadData) this.f;
                    listener.M(dispatcher.a, dispatcher.b, loadData);
                    return;
                }
            case 12:
                {
                    com.google.android.exoplayer2.source.rtsp.c_2 channel = (com.google.android.exoplayer2.source.rtsp.c_2) d;
                    String transport = (String) this.e;
                    com.google.android.exoplayer2.source.rtsp.b_2 dataChannel = (com.google.android.exoplayer2.source.rtsp.b_2) this.f;
                    com.google.android.exoplayer2.source.rtsp.i_2.d_2 loadInfo = (com.google.android.exoplayer2.source.rtsp.i_2.d_2) ((androidx.navigation.dynamicfeatures.fragment.ui.a_2) channel.c).d;
                    // The transport string is stored on the load info, reached through channel.c,
                    // before any listener is registered.
                    loadInfo.c = transport;
                    com.google.android.exoplayer2.source.rtsp.k_2.b_2 listener = dataChannel.e();
                    // Only when the data channel returns a listener is that listener put into the
                    // client's map under the channel id, with x set to true. e() on the owner runs
                    // in both cases.
                    if (listener != null) {
                        com.google.android.exoplayer2.source.rtsp.g_2 client = loadInfo.this$0.f;
                        int channelId = dataChannel.b();
                        client.l.e.put(channelId, listener);
                        loadInfo.this$0.x = true;
                    }
                    loadInfo.this$0.e();
                    return;
                }
            case 13:
                {
                    com.google.android.exoplayer2.source.rtsp.k_2.g_2 sender = (com.google.android.exoplayer2.source.rtsp.k_2.g_2) d;
                    byte[] data = (byte[]) this.e;
                    List message = (List) this.f;
                    Objects.requireNonNull(sender);
                    // A failed write is caught so it never escapes run(). The exception itself is
                    // neither rethrown nor recorded here.
                    try {
                        sender.c.write(data);
                    } catch (Exception ex) {
                        if (!sender.this$0.h) {
                            Objects.requireNonNull(sender.this$0.c);
                        }
                    }
                    return;
                }
            case 14:
                {
                    com.google.android.exoplayer2.video.d_2.a_2 dispatcher = (com.google.android.exoplayer2.video.d_2.a_2) d;
                    com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) this.e;
                    DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.f;
                    com.google.android.exoplayer2.video.d_2 listener = dispatcher.b;
                    int ignored = com.google.android.exoplayer2.util.b_2.a;
                    listener.v(format);
                    dispatcher.b.l(format, evaluation);
                    return;
                }
            case 15:
                {
                    Callable callable = (Callable) d;
                    Executor executor = (Executor) this.e;
                    TaskCompletionSource source = (TaskCompletionSource) this.f;
                    ExecutorService service = p0_2.a;
                    // Calls the callable on the running thread and chains onto the Task it
                    // returns, using the given executor. An exception from call(), from the cast
                    // of a non-Task result, or from a null result fails the completion source
                    // instead of escaping run().
                    try {
                        ((Task) callable.call()).continueWith(executor, new androidx.navigation.dynamicfeatures.fragment.ui.a_2(source));
                    } catch (Exception ex) {
                        source.setException(ex);
                    }
                    return;
                }
            case 16:
                {
                    v8.d_2 transport = (v8.d_2) d;
                    x8.h_2 metric = (x8.h_2) this.e;
                    x8.d_2 state = (x8.d_2) this.f;
                    p8.a_2 logger = v8.d_2.t;
                    Objects.requireNonNull(transport);
                    // Cases 16 to 18 differ only in the static setter (E, D or C) that puts the
                    // metric into builder.d. In each case the builder and the state are then
                    // passed to transport.e.
                    x8.i_2.b_2 builder = x8.i_2.H();
                    builder.o();
                    x8.i_2.E(builder.d, metric);
                    transport.e(builder, state);
                    return;
                }
            case 17:
                {
                    v8.d_2 transport = (v8.d_2) d;
                    x8.m_2 metric = (x8.m_2) this.e;
                    x8.d_2 state = (x8.d_2) this.f;
                    p8.a_2 logger = v8.d_2.t;
                    Objects.requireNonNull(transport);
                    x8.i_2.b_2 builder = x8.i_2.H();
                    builder.o();
                    x8.i_2.D(builder.d, metric);
                    transport.e(builder, state);
                    return;
                }
            case 18:
                {
                    v8.d_2 transport = (v8.d_2) d;
                    x8.g_2 metric = (x8.g_2) this.e;
                    x8.d_2 state = (x8.d_2) this.f;
                    p8.a_2 logger = v8.d_2.t;
                    Objects.requireNonNull(transport);
                    x8.i_2.b_2 builder = x8.i_2.H();
                    builder.o();
                    x8.i_2.C(builder.d, metric);
                    transport.e(builder, state);
                    return;
                }
            default:
                {
                    BiConsumer consumer = (BiConsumer) d;
                    String key = (String) this.e;
                    com.google.firebase.remoteconfig.internal.c_2 container = (com.google.firebase.remoteconfig.internal.c_2) this.f;
                    Pattern pattern = a9.c_2.e;
                    // Key and container are passed to the consumer unchanged and as one pair.
                    consumer.accept(key, container);
                    return;
                }
        }
    }

    /**
     * Tag 6. Its run() shows and dismisses dialogs, which Android allows only on the main thread.
     */
    public e0_2(GifLoadingDialog loadingGifDialog, FFmpegSession result, VideoToGifActivity activity) {
        c = 6;
        d = loadingGifDialog;
        this.e = result;
        this.f = activity;
    }

    public e0_2(g_2.a_2 dispatcher, com.applovin.exoplayer2.v_2 e, com.applovin.exoplayer2.c.h_2 f) {
        c = 0;
        d = dispatcher;
        this.e = e;
        this.f = f;
    }

    public e0_2(com.applovin.exoplayer2.d.g_2.a_2 dispatcher, com.applovin.exoplayer2.d.g_2 e, Exception f) {
        c = 1;
        d = dispatcher;
        this.e = e;
        this.f = f;
    }

    public e0_2(com.applovin.exoplayer2.h.q_2.a_2 dispatcher, com.applovin.exoplayer2.h.q_2 e, com.applovin.exoplayer2.h.m_2 f) {
        c = 2;
        d = dispatcher;
        this.e = e;
        this.f = f;
    }

    public e0_2(com.applovin.exoplayer2.m.n_2.a_2 dispatcher, com.applovin.exoplayer2.v_2 e, com.applovin.exoplayer2.c.h_2 f) {
        c = 3;
        d = dispatcher;
        this.e = e;
        this.f = f;
    }

    public e0_2(com.google.android.exoplayer2.audio.c_2.a_2 dispatcher, com.google.android.exoplayer2.Format e, DecoderReuseEvaluation f) {
        c = 8;
        d = dispatcher;
        this.e = e;
        this.f = f;
    }

    public e0_2(com.google.android.exoplayer2.drm.c_2.a_2 dispatcher, com.google.android.exoplayer2.drm.c_2 e, Exception f) {
        c = 9;
        d = dispatcher;
        this.e = e;
        this.f = f;
    }

    public e0_2(com.google.android.exoplayer2.source.k_2.a_2 dispatcher, com.google.android.exoplayer2.source.k_2 e, MediaLoadData f) {
        c = 10;
        d = dispatcher;
        this.e = e;
        this.f = f;
    }

    /**
     * Tag 12. The channel's c field must be the navigation-package a_2 type, because run() casts
     * it before reading the load info from it.
     */
    public e0_2(com.google.android.exoplayer2.source.rtsp.c_2 channel, String e,
            com.google.android.exoplayer2.source.rtsp.b_2 f) {
        c = 12;
        d = channel;
        this.e = e;
        this.f = f;
    }

    public e0_2(com.google.android.exoplayer2.source.rtsp.k_2.g_2 sender, byte[] e, List f) {
        c = 13;
        d = sender;
        this.e = e;
        this.f = f;
    }

    public e0_2(com.google.android.exoplayer2.u_2 queue, com.google.common.collect.e_2.a_2 e,
            com.google.android.exoplayer2.source.MediaSource.MediaPeriodId f) {
        c = 7;
        d = queue;
        this.e = e;
        this.f = f;
    }

    public e0_2(com.google.android.exoplayer2.video.d_2.a_2 dispatcher, com.google.android.exoplayer2.Format e, DecoderReuseEvaluation f) {
        c = 14;
        d = dispatcher;
        this.e = e;
        this.f = f;
    }

    /**
     * Tag 19 has no case of its own and is handled by the default branch.
     */
    public e0_2(BiConsumer consumer, String e, com.google.firebase.remoteconfig.internal.c_2 f) {
        c = 19;
        d = consumer;
        this.e = e;
        this.f = f;
    }

    public e0_2(EncoderHandler.CallbackWrapper wrapper, BaseEncoder e, MediaFormat f) {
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

    /**
     * Tag 15. The callable is not invoked at construction, only when run() executes.
     */
    public e0_2(Callable callable, Executor e, TaskCompletionSource f) {
        c = 15;
        d = callable;
        this.e = e;
        this.f = f;
    }

    public e0_2(v8.d_2 transport, x8.g_2 e, x8.d_2 f) {
        c = 18;
        d = transport;
        this.e = e;
        this.f = f;
    }

    public e0_2(v8.d_2 transport, x8.h_2 e, x8.d_2 f) {
        c = 16;
        d = transport;
        this.e = e;
        this.f = f;
    }

    public e0_2(v8.d_2 transport, x8.m_2 e, x8.d_2 f) {
        c = 17;
        d = transport;
        this.e = e;
        this.f = f;
    }
}
