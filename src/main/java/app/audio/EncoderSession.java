package app.audio;

/**
 * What a recording encoder's output goes to.
 */
public final class EncoderSession {
    private EncoderSession() {
    }

    /**
     * Holds the listener that the encoder's output buffers go to; null drops them.
     */
    public static final class CallbackHolder {
        public BaseEncoder.BufferListener listener;
    }
}
