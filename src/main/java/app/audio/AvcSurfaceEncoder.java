/*
 * Describes an H.264 encoder fed through a Surface: toFormat builds the MediaFormat from the
 * shared VideoEncoder settings, and configureInputSurface obtains the codec's input Surface and
 * keeps it in a public field.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import app.encoder.VideoEncoder;

public class AvcSurfaceEncoder extends BaseEncoder {
    /**
     * Supplies size, bit rate and frame rate read each time toFormat runs.
     */
    public final VideoEncoder config;

    public AvcSurfaceEncoder(VideoEncoder config){
        super(null);
        this.config = config;
    }

    @Override
   public MediaFormat toFormat() {
        MediaFormat format = MediaFormat.createVideoFormat(
                "video/avc",
                this.config.savedWidth,
                this.config.savedHeight);
        // MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface: input comes from a Surface
        format.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger("bitrate", this.config.bitRate);
        format.setInteger("frame-rate", this.config.frameRate);
        // The interval is in seconds, so at 30 frames per second a key frame comes roughly every
        // 30th frame.
        format.setInteger("i-frame-interval", 1);
        // Repeat the last frame after 20 ms (value in microseconds) without new input
        format.setInteger("repeat-previous-frame-after", 20000);
        Log.d("toFormat", "1  mimeType  " + this.config.mimeType);
        Log.d("toFormat", "1  width  " + this.config.savedWidth);
        Log.d("toFormat", "1  height  " + this.config.savedHeight);
        Log.d("toFormat", "1  bitrate  0");
        Log.d("toFormat", "1  frameRate  0");
        Log.d("toFormat", "1  iframeInterval  0");
        return format;
    }

    @Override
    public void configureInputSurface(MediaCodec encoder) {
        // MediaCodec allows this only after configure and before start.
        this.inputSurface = encoder.createInputSurface();
    }
    /**
     * Stays null until configureInputSurface runs; frames drawn into it become encoder input.
     */
    public Surface inputSurface;
}
