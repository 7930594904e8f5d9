package app.audio;

import android.media.MediaFormat;

/**
 * Base of the recording encoders (AacEncoder, AvcSurfaceEncoder): here only the callback that the
 * encoder handler hands their events to.
 */
public abstract class AudioCodec implements Encoder {
    /**
     * Also told when the codec's output format is known, before its first buffer.
     */
    public interface Callback extends Encoder.Callback {
        void onOutputFormatChanged(AudioCodec codec, MediaFormat format);
    }
}
