package app.audio;

public interface Encoder {
    /**
     * Receives the encoder that failed together with the exception it raised.
     */
    interface ErrorListener {
        void onError(Encoder encoder, Exception exception);
    }

    /**
     * The callback an encoder reports to; its errors arrive as an ErrorListener's.
     */
    interface Callback extends ErrorListener {
    }
}
