package ads.facebook;

/**
 * Result of a batch load. Neither method runs when loadAds2 returns early.
 */
public interface LoadCallback {
    void onSuccess();

    void onFailure();
}
