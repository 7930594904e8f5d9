/*
 * Loads Google Mobile Ads banners into a LinearLayout and starts interstitial loading through
 * FullAdManager. loadBannerAd builds an AdView sized by sizeType and starts an asynchronous
 * request. When the ad loads, the view goes into the given layout and the AdLoadCallback is told;
 * views with a non-empty key are kept in adViews. init copies listener into FullAdManager, so
 * listener must be set before init is called.
 */
package ads2;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.HashMap;

import ads.AdLoadCallback;
import ads.AdNetwork;
import utils.Logger2;

public class AdManager {

    public static AdManager instance;

    /**
     * init copies this into FullAdManager at the moment it runs; assigning it afterwards does not
     * reach FullAdManager until init runs again.
     */
    public FullAdCallback listener;
    /**
     * When false, init returns at once; loadBannerAd does not consult this flag.
     */
    public boolean enabled = true;
    /**
     * Banner views kept by loadBannerAd under their keyManager, at most one view per key.
     */
    public HashMap<String, AdView> adViews = new HashMap<>();
    public boolean isLoading = false;


    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    public AdManager() {
        adViews = new HashMap<>();
    }

    public void init(Activity activity, String key) {
        if (!enabled) return;
        FullAdManager fullAdManager = FullAdManager.getInstance();
        if (fullAdManager.debugEnabled) {
            fullAdManager.logDebug("INIT Ad > " + key);
        }
        // The ad unit id and listener are set before loadAd, so that load uses this key and
        // reports to this listener.
        fullAdManager.adUnitId = key;
        FullAdManager.getInstance().listener = listener;
        FullAdManager.getInstance().loadAd(activity);

    }

    /**
     * sizeType picks the size: 0 or 1 is BANNER, 2 is LARGE_BANNER, 4 is an anchored adaptive banner,
     * and any other value, 3 included, is MEDIUM_RECTANGLE.
     */
    public void loadBannerAd(Activity context, String adUnitId, LinearLayout layoutAds, int sizeType, AdLoadCallback adLoadCallback,  String keyManager) {
        AdView adView = new AdView(context);
        if (sizeType == 1 || sizeType == 0) adView.setAdSize(AdSize.BANNER);
        else if (sizeType == 2) adView.setAdSize(AdSize.LARGE_BANNER);
        else if (sizeType == 4) {
            // Width comes from the system display metrics in pixels and is converted to dp by
            // dividing by density. In landscape the shorter side is used: a 2400x1080 pixel screen
            // at density 2.75 gives 1080 / 2.75 = 392 dp after truncation, the same as in
            // portrait.
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            float widthPixels = (float) displayMetrics.widthPixels;
            float density = displayMetrics.density;
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                widthPixels = (float) Math.min(displayMetrics.heightPixels, displayMetrics.widthPixels);
            }

            int adWidth = (int) (widthPixels / density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth));
        }
        else adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(adUnitId);
        Logger2.debug("loadBannerAdMob", "onAdLoaded, KEY======>>>>" + adUnitId);


        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // On failure the layout keeps its previous contents; only the error code is logged
                // and the callback told.
                Logger2.debug("loadBannerAdMob", "onAdFailedToLoad, keyManager = " + keyManager + "\terrorCode = " + loadAdError.getCode());


                if (adLoadCallback!=null) {
                    adLoadCallback.onAdFailed();

                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger2.debug("loadBannerAdMob", "onAdLoaded, keyManager = " + keyManager);
                // A View can have only one parent, so the AdView is detached before it becomes the
                // sole child of layoutAds; addView would throw otherwise.
                ViewGroup viewGroup = (ViewGroup) adView.getParent();
                if (viewGroup != null) viewGroup.removeView(adView);
                layoutAds.removeAllViews();
                layoutAds.addView(adView);
                if (adLoadCallback!=null)
                    adLoadCallback.onAdLoaded(AdNetwork.ADMOB);

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }
        });

        adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                Logger2.debug("loadBannerAdMob", "onPaidEvent()");
                if (adLoadCallback!=null) {
                    adValue.getValueMicros();
                    adValue.getCurrencyCode();
                }

            }
        });

        // loadAd returns before the ad arrives and the listener reports the result later, so the
        // view is recorded in adViews while it is still loading.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The AdView is kept only for a non-empty keyManager. A repeated key replaces the earlier
        // view in the HashMap and destroys it.
        if (keyManager != null && keyManager.length() > 0) {
            AdView replaced = adViews.put(keyManager, adView);
            if (replaced != null) replaced.destroy();

        }
    }

    /**
     * Banner events, with paid value and currency code; loadBannerAd reports through
     * AdLoadCallback instead of this interface.
     */
    public interface BannerAdListener {

        void onAdLoaded();

        void onAdFailed();

        void onPaidEvent2(long value, String code);

        void onAdClosed();

        void onAdOpened();

    }

    /**
     * What FullAdManager reports about its interstitial: loads, shows and paid events.
     */
    public interface FullAdCallback {
        void onAdLoaded();

        void onAdFailedToLoad();

        void onAdClosed();

        void onAdOpened();

        /**
         * valueMicros is the ad value in millionths of the currency unit named by currencyCode.
         */
        void onPaidEvent(long valueMicros, String currencyCode);
    }
}
