/*
 * Manages one shared interstitial ad and a set of banner views for the Audience Network SDK,
 * reached through a lazily created singleton. showInterstitial creates and loads the interstitial
 * on its first call. Later calls either report readiness through the callback, reload an
 * invalidated ad, or start a six-second timeout while a load is still pending. Load events reach
 * the callback through an InterstitialListener that reads this manager's fields. loadBanner picks
 * an ad size from a numeric type, puts the banner into a given layout once it loads, and keeps it
 * under a key. The enabled flag makes both entry points return early.
 */
package ads.facebook;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;

import ads.AdLoadCallback;
import ads.AdNetwork;
import utils.Logger2;
import utils.TaskScheduler;

import java.util.HashMap;

public class FacebookAdManager {
    /**
     * Set by getInstance on its first call; the constructor is public, so other instances can also
     * exist.
     */
    public static FacebookAdManager instance;
    /**
     * enabled gates showInterstitial and loadBanner; loading is true only while a showInterstitial
     * timeout is pending.
     */
    public boolean enabled = true, loading;
    /**
     * Maps caller keys to banner views; the shown code only adds or replaces entries and never
     * removes them.
     */
    public HashMap<String, AdView> bannerViews;
    /**
     * Receives interstitial events from this class, InterstitialListener and TimeoutListener; it
     * may be null, and every use checks for that first.
     */
    public InterstitialCallback callback;

    public FacebookAdManager() {
        bannerViews = new HashMap<>();
        loading = false;
    }

    public static FacebookAdManager getInstance() {
        if (instance == null) {
            instance = new FacebookAdManager();
        }
        return instance;
    }

    /**
     * The single interstitial; null until the first showInterstitial call and again after destroy.
     */
    public com.facebook.ads.InterstitialAd interstitialAd;

    /**
     * Releases the interstitial so the next showInterstitial builds a new one; banners in
     * bannerViews are left alone.
     */
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    /**
     * Never calls show(); it makes sure an ad is loading or loaded and signals callback.onAdLoaded
     * when one is ready, while TimeoutListener does the showing.
     */
    public void showInterstitial(Activity activity, String interstitialId) {
        if (!enabled) {
            return;
        }
        if (interstitialAd != null) {
            // Loaded and still valid: readiness is reported at once and no load is started.
            if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                Logger2.info("FacebookAd", "initInterstitialAd ready for show");
                if (callback != null) {
                    callback.onAdLoaded();
                }
            } else if (interstitialAd.isAdLoaded() && interstitialAd.isAdInvalidated()) {
                Logger2.info("FacebookAd", "initInterstitialAd isAdInvalidated()");
                loadInterstitial(new InterstitialListener(this));
            } else {
                Logger2.info("FacebookAd", "initInterstitialAd still loading...");
                // The flag keeps repeated calls during one load from stacking timeouts, each
                // waiting 1000*6 = 6000 ms. The timeout clears it, loaded or not.
                if (!loading) {
                    loading = true;
                    // Reports a failure if the ad is still not loaded once the timeout has passed
                    TaskScheduler.getInstance().postDelayed(new TaskScheduler.TimeoutCallback() {
                        @Override
                        public void onTimeout() {
                            loading = false;
                            // A load that completed within the timeout stays silent here, because
                            // InterstitialListener.onAdLoaded reports it to the callback.
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                Logger2.info("FacebookAd", "initInterstitialAd ready for show (in TimeOut Progress)");
                            } else {
                                Logger2.error("FacebookAd", "initInterstitialAd TIMEOUT > Return Failed...");
                                if (callback != null) {
                                    callback.onAdFailed();
                                }
                            }
                        }
                    }, 1000*6);
                }
            }
        } else {
            // First call: builds the ad from the activity and placement id and starts loading;
            // readiness arrives later through InterstitialListener.onAdLoaded.
            interstitialAd = new com.facebook.ads.InterstitialAd(activity, interstitialId);

            loadInterstitial(new InterstitialListener(this));

            Logger2.info("FacebookAd", "initInterstitialAd NEW LOADING...");
        }
    }

    /**
     * Starts a load on the current interstitial with the given listener; InterstitialListener also
     * calls it after a dismissal. When no interstitial exists, for example after destroy, it only
     * logs.
     */
    public final void loadInterstitial(InterstitialAdListener listener) {
        if (interstitialAd != null) {
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build());
            Logger2.info("FacebookAd", "initInterstitialAd START LOAD");
        } else {
            Logger2.info("FacebookAd", "InterstitialAd is NULL");
        }
    }

    /**
     * Builds a banner of the size chosen by sizeType and loads it; on success the banner replaces
     * whatever wrapAd held. When disabled it returns after logging, without creating a view.
     */
    public void loadBanner(Activity activity, String bannerId, final LinearLayout wrapAd, int sizeType, final AdLoadCallback callback, final String key) {
        Logger2.info("AdManager", "Facebook : Start load banner");
        if (!enabled) {
            return;
        }
        AdView adView;
        // Types 0, 1 and 4 give a banner of height 50, type 2 one of height 90, and any other
        // value, e.g. 3 or -1, a rectangle of height 250.
        switch (sizeType) {
            case 0:
            case 1:
            case 4:
                adView = new AdView(activity, bannerId, AdSize.BANNER_HEIGHT_50);
                break;
            case 2:
                adView = new AdView(activity, bannerId, AdSize.BANNER_HEIGHT_90);
                break;
            default:
                adView = new AdView(activity, bannerId, AdSize.RECTANGLE_HEIGHT_250);
                break;
        }
        // A final copy so the anonymous listener below can capture the view.
        final AdView banner = adView;

        AdListener listener = new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                Logger2.info("AdManager", "Facebook : Load banner done keyManager = " + key);
                // The banner is detached first because a View can have only one parent, and
                // addView throws if it is still attached elsewhere.
                ViewGroup parent = (ViewGroup) banner.getParent();
                if (parent != null) {
                    parent.removeView(banner);
                    Logger2.info("AdManager", "Facebook : Remove adView");
                }
                wrapAd.removeAllViews();
                wrapAd.addView(banner);
                if (callback != null) {
                    callback.onAdLoaded(AdNetwork.FACEBOOK);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Logger2.error("AdManager", "Facebook : Load banner error keyManager = " + key + "\t AdError = " + adError.getErrorMessage());
                if (callback != null) {
                    callback.onAdFailed();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // Loading starts here, and its outcome arrives through the listener above.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
        // Stored as soon as loading starts, whether or not it succeeds. A repeated key replaces
        // and destroys the earlier view; null or empty keys are not stored.
        if (key != null && key.length() > 0 ) {
            AdView replaced = bannerViews.put(key, adView);
            if (replaced != null) {
                replaced.destroy();
            }
        }
    }

    /**
     * Events for the interstitial, delivered by showInterstitial's timeout, InterstitialListener
     * and TimeoutListener.
     */
    public interface InterstitialCallback {
        void onAdLoaded();

        void onAdFailed();

        void onAdClicked();

        void onInterstitialDisplayed();

        void onInterstitialDismissed();
    }
}
