package encoder;

import app.audio.BaseEncoder;

/**
 * Hands an encoder's events on to its callback.
 */
public final class EncoderHandler {
    private EncoderHandler() {
    }

    /**
     * Holds the callback that the events go to; null drops them.
     */
    public static final class CallbackWrapper {
        public BaseEncoder.Callback callback;
    }
}
