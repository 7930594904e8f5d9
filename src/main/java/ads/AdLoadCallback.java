package ads;

/**
 * What a banner load or an interstitial show reports. Each event is a no-op here, so a screen
 * overrides only those it needs.
 */
public abstract class AdLoadCallback {
    public void onAdLoaded() {
    }

    public void onAdLoaded(AdNetwork network) {
    }

    public void onAdFailed() {
    }

    /**
     * No ad of network could be shown.
     */
    public void onAdFailed(AdNetwork network) {
    }

    public void onAdShown() {
    }

    public void onAdClosed() {
    }

    /**
     * The shown ad was closed.
     */
    public void onDismissed() {
    }
}
