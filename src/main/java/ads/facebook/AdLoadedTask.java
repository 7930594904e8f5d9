/*
 * Deferred step that fills a container with a native ad once that ad has loaded.
 * FacebookAdListener posts it to TaskScheduler from onAdLoaded. When it runs, it reads the
 * listener's activity, layout holder, index and container, then hands the view work to
 * FacebookNativeAdManager.fillAdView.
 */
package ads.facebook;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.melbeto.screen.recorder.R;
import com.facebook.ads.Ad;

import tracking.ErrorTracker;
import utils.Logger2;
import utils.TaskScheduler;

public class AdLoadedTask implements TaskScheduler.TimeoutCallback {

    public final FacebookAdListener listener;
    public final Ad loadedAd;

    public AdLoadedTask(FacebookAdListener listener, Ad loadedAd) {
        this.listener = listener;
        this.loadedAd = loadedAd;
    }

    @Override
    public void onTimeout() {
        // Skips the fill if the activity is gone or finishing, or if the loaded ad is not the same
        // instance this listener was created for. The comparison is by reference.
        if (listener.activity != null && !listener.activity.isFinishing() && listener.nativeAd == loadedAd) {
            Logger2.debug("FacebookAdvanced", "onAdLoaded > fill & show Ads " + System.currentTimeMillis());

            LayoutInflater inflater = LayoutInflater.from(listener.activity);

            // Index 2 picks the 300dp layout and any other index picks the native layout. A holder
            // passed in by the caller is reused instead of inflating a new layout.
            if (listener.adIndex == 2) {
                RelativeLayout adLayout = listener.adHolder != null ? listener.adHolder : (RelativeLayout) inflater.inflate(R.layout.facebook_advanced_layout_300dp, listener.containerView, false);

                try {
                    FacebookNativeAdManager.fillAdView(listener.manager, listener.activity, listener.nativeAd, listener.adIndex, adLayout, listener.containerView);
                } catch (Exception e) {
                    e.printStackTrace();
                    String activityName = "Activity: ";
                    if (listener.activity != null) {
                        activityName = listener.activity.getClass().getSimpleName();
                    }
                    ErrorTracker.report(activityName, e.getMessage());
                }
            } else {
                RelativeLayout adLayout = listener.adHolder != null ? listener.adHolder : (RelativeLayout) inflater.inflate(R.layout.facebook_advanced_layout_native, listener.containerView, false);
                try {
                    FacebookNativeAdManager.fillAdView(listener.manager, listener.activity, listener.nativeAd, listener.adIndex, adLayout, listener.containerView);
                } catch (Exception e) {
                    e.printStackTrace();
                    String activityName = "Activity: ";
                    if (listener.activity != null) {
                        activityName = listener.activity.getClass().getSimpleName();
                    }
                    ErrorTracker.report(activityName, e.getMessage());
                }
            }

        }
    }
}
