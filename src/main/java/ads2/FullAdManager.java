/*
 * Keeps a single shared interstitial ad and its load state. loadAd either reports an ad that is
 * already held through listener.onAdLoaded or, when nothing is held or loading, starts a load.
 * That load's InterstitialLoadCallback stores the result back into interstitialAd and clears
 * loading. All logging here is gated by debugEnabled.
 */
package ads2;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import utils.Logger2;

public class FullAdManager {
    public static FullAdManager instance;
    public AdManager.FullAdCallback listener = null;
    public InterstitialAd interstitialAd = null;
    /**
     * True from the start of a load until InterstitialLoadCallback reports its result; while true,
     * loadAd starts no second request.
     */
    public boolean loading = false;
    public boolean debugEnabled = false;
    public String adUnitId = "";

    /**
     * Static form of logDebug, used by the callback classes that hold a manager reference.
     */
    public static void log(FullAdManager manager, String text) {
        if (manager.debugEnabled) {
            Logger2.debug("AdmobFullAdUtils", text);
        }
    }


    public static FullAdManager getInstance() {
        if (instance == null) {
            instance = new FullAdManager();
        }
        return instance;
    }


    public final void logDebug(String message) {
        if (debugEnabled) {
            Logger2.debug("AdmobFullAdUtils", message);
        }
    }


    public final void logInfo(String message) {
        if (debugEnabled) {
            Logger2.info("AdmobFullAdUtils", message);
        }
    }


    public void loadAd(Activity activity) {
        logInfo("startLoad()");
        if (activity == null) {
            logInfo("startLoad() > Activity NULL");
        } else {

            // Example: loading true and no ad held gives false, so nothing is reported now and the
            // pending load's callback reports later; an ad held gives true and onAdLoaded fires at
            // once.
            boolean adAvailable = true;
            if (loading || interstitialAd != null) {
                if (interstitialAd == null) {
                    adAvailable = false;
                }
                String message = "mAdIsLoading = " + loading;
                logDebug(message);

                message = "mInterstitialAd AVAILABLE = " + adAvailable;
                logDebug(message);
                if (adAvailable) {
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
            } else {
                // Set before the request so a loadAd call made during the load takes the branch
                // above.
                loading = true;
                logInfo("loadFullAd()");

                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(
                        activity,
                        adUnitId,
                        adRequest,
                        new InterstitialLoadCallback(this));
                logDebug("starting New LOAD Full AD >>>");
            }
        }
    }
}
