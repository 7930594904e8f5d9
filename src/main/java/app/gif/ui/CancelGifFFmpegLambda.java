package app.gif.ui;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The GIF loading dialog's cancel: stops the running ffmpeg session, whose completion then reports
 * a cancel. It holds no state, so one instance serves every dialog.
 */
public final class CancelGifFFmpegLambda implements Function0<Unit> {
    public static final CancelGifFFmpegLambda INSTANCE = new CancelGifFFmpegLambda();

    @Override
    public final Unit invoke() {
        FFmpegKitConfig.nativeFFmpegCancel(0);
        return Unit.INSTANCE;
    }
}
