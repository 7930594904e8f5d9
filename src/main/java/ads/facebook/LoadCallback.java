package ads.facebook;

/**
 * Result of a batch load. Neither method runs when loadBatch returns early.
 */
public interface LoadCallback {
    void onSuccess();

    void onFailure();
}
