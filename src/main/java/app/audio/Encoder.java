package app.audio;

public interface Encoder {
    /**
     * Receives the encoder that failed together with the exception it raised.
     */
    interface ErrorListener {
        void onError(Encoder encoder, Exception exception);
    }
}
