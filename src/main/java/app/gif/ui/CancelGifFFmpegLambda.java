package app.gif.ui;

import app.edit.CancelEncodingTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The GIF loading dialog's cancel under the name the GIF screen uses: CancelEncodingTask, which
 * stops the running ffmpeg session, whose completion then reports a cancel.
 */
public final class CancelGifFFmpegLambda {
    public static final Function0<Unit> INSTANCE = CancelEncodingTask.INSTANCE;

    private CancelGifFFmpegLambda() {
    }
}
