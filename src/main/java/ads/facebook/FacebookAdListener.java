/*
 * Load listener for a single NativeAd request made by FacebookNativeAdManager.reloadAds. It keeps
 * every argument of that request, so on load AdLoadedTask can fill the same container with the
 * same holder and index. It passes success or failure on to the caller's AdCallback.
 */
package ads.facebook;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import utils.Logger2;
import utils.TaskScheduler;

public class FacebookAdListener implements NativeAdListener {

    public final FacebookNativeAdManager manager;
    public final AdCallback callback;
    public final Activity activity;
    public final NativeAd nativeAd;
    public final RelativeLayout adHolder;
    public final int adIndex;
    public final LinearLayout containerView;

    public FacebookAdListener(FacebookNativeAdManager manager, AdCallback callback, Activity activity, NativeAd nativeAd, RelativeLayout adHolder, int adIndex, LinearLayout containerView) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        this.nativeAd = nativeAd;
        this.adHolder = adHolder;
        this.adIndex = adIndex;
        this.containerView = containerView;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Logger2.info("FacebookAdvanced", ">> onMediaDownloaded");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the message reaches the callback; the error code appears only in the log.
        String errorMessage = adError.getErrorMessage();
        Logger2.warn("FacebookAdvanced", "reloadAds onError = " + errorMessage + ";errorCode = " + adError.getErrorCode());
        if (callback != null) {
            callback.onError(errorMessage);
        }
    }

    @Override
    public void onAdLoaded(final Ad loadedAd) {
        Logger2.info("FacebookAdvanced", "onAdLoaded");

        // The view fill is posted as a task rather than done here. onSuccess below is reported as
        // soon as the task is posted, without waiting for the fill.
        TaskScheduler.getInstance().post(new AdLoadedTask(this, loadedAd));

        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
