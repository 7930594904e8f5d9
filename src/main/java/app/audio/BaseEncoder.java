package app.audio;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * Base of the recording encoders (AacEncoder, AvcSurfaceEncoder): the codec they name, the
 * format they configure it with, and the callbacks that the encoder handler hands their events to.
 */
public abstract class BaseEncoder implements Encoder {
    /**
     * The codec to create by name; null lets the format's MIME type choose one.
     */
    public final String codecName;

    protected BaseEncoder(String codecName) {
        this.codecName = codecName;
    }

    /**
     * The format the codec is configured with.
     */
    public abstract MediaFormat toFormat();

    /**
     * Runs between the codec's configure and start; an encoder fed from a Surface creates it here.
     */
    public void configureInputSurface(MediaCodec encoder) {
    }

    /**
     * Also told when the codec's output format is known, before its first buffer.
     */
    public interface Callback extends Encoder.Callback {
        void onOutputFormatChanged(BaseEncoder codec, MediaFormat format);
    }

    /**
     * Told of each encoded buffer: the codec's output buffer index and its info.
     */
    public interface BufferListener {
        void onBufferAvailable(BaseEncoder codec, int index, MediaCodec.BufferInfo info);
    }
}
