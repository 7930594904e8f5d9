/*
 * Shows an AdMob app-open ad when the app comes back to the foreground, using the activity that
 * activity lifecycle callbacks report as current. The ON_START handler runs its gates in order:
 * ads removed, an ad already showing, a fresh loaded ad, and the minimum interval since the last
 * show. If every gate passes, it attaches full-screen and paid-event callbacks built from this
 * instance and shows the ad. If the ad is missing or expired, fetchAd loads a new one into the
 * public fields through one shared load callback. The activity callbacks must have set
 * currentActivity first, or neither loading nor showing happens.
 */
package bazooka.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ads2.AdFullScreenCallback;
import ads2.AdPaidEventListener;

import ads.core.AdController;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import utils.Logger2;

import java.util.Date;

public class AppOpenAdsUtils implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenAdsUtils";
    /**
     * Minimum minutes between shows, read on each isOverTimeLimit call. It is public and static,
     * so a change applies at the next check.
     */
    public static int timeLimitMinutes = 1;

    /**
     * Created lazily by getInstance, but public, so code elsewhere can also assign it.
     */
    public static AppOpenAdsUtils instance;

    /**
     * Set in this class only by onAdLoaded, and never cleared here. isAdAvailable judges it
     * together with loadTime.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * The load context and show target, updated on every start or resume and nulled on any
     * destroy.
     */
    public Activity currentActivity = null;
    /**
     * Checked in onStart so no ad is shown while the last stopped activity has an ad-like class
     * name.
     */
    public Activity stoppedActivity = null;
    /**
     * When true, fetchAd and onStart only log.
     */
    public boolean isAdRemoved = false;
    /**
     * Set just before a load and cleared by both load outcomes, so fetchAd never starts a second
     * load while one is pending.
     */
    public boolean isLoading = false;
    public boolean isShowing = false;
    public long loadTime = 0;
    /**
     * Epoch millis of the last show. A value of 0 means never shown, which isOverTimeLimit treats
     * as past the limit.
     */
    public long lastShowTime = 0;
    private final AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public AppOpenAdsUtils() {
        // fetchAd hands this callback to each load.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd openAd) {
                Logger2.debug(LOG_TAG, "onAdLoaded");
                // The timestamp is taken at load time and starts the 4-hour freshness window that
                // isAdAvailable checks.
                loadTime = (new Date()).getTime();
                appOpenAd = openAd;
                isLoading = false;
                super.onAdLoaded(openAd);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Logger2.debug(LOG_TAG, "onAdFailedToLoad");
                // A failure leaves appOpenAd as it was, and clearing the flag lets the next
                // fetchAd retry.
                isLoading = false;
                super.onAdFailedToLoad(loadAdError);
            }
        };
    }

    /**
     * Synchronized so two threads calling it for the first time cannot both create an instance.
     */
    public static synchronized AppOpenAdsUtils getInstance() {
        if (instance == null) {
            instance = new AppOpenAdsUtils();
        }
        return instance;
    }

    /**
     * With lastShowTime at 0, the next onStart passes the interval gate at once.
     */
    public void clearCacheTime() {
        Logger2.info(LOG_TAG, "Destroy > Clear cache time & listener");
        lastShowTime = 0;
    }

    /**
     * Checks run in priority order. Removal wins over a load in progress, which wins over a fresh
     * ad; only with none of them is a new ad loaded, in the current activity.
     */
    public void fetchAd() {
        if (isAdRemoved) {
            Logger2.info(LOG_TAG, "fetchAd > STOP LOAD > Ad REMOVED");
        } else if (isLoading) {
            Logger2.info(LOG_TAG, "fetchAd > RELOAD is Loading... > Stop load");
        } else if (isAdAvailable()) {
            Logger2.info(LOG_TAG, "fetchAd > AD AVAILABLE > READY FOR SHOW");
        } else {
            Logger2.info(LOG_TAG, "START fetchAd() RELOAD AD");
            // Without an activity, isLoading stays false, so a later call can still start the
            // load.
            if (currentActivity != null) {
                isLoading = true;
                AppOpenAd.load(currentActivity, AdController.APP_OPEN_ID, new AdRequest.Builder().build(), loadCallback);
            }
        }
    }

    /**
     * Example: for an ad loaded at time t, a check at t+14,399,999 ms returns true and one at
     * t+14,400,000 ms returns false.
     */
    public final boolean isAdAvailable() {
        // A loaded ad counts as available for 4 hours.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    public final boolean isOverTimeLimit() {
        if (lastShowTime == 0) return true;
        // Widened to long before the multiply, so large minute values cannot overflow int.
        // Example: 1 minute gives 60,000 ms, so a show 45,000 ms ago returns false and one 60,000
        // ms ago returns true.
        long limit = timeLimitMinutes;
        long dateDifference = (new Date()).getTime() - this.lastShowTime;
        Logger2.debug(LOG_TAG, "isOverTimeLimit = " + dateDifference);
        return dateDifference >= limit * DateUtils.MINUTE_IN_MILLIS;
    }

    /**
     * Gates, in order: ads removed, an ad already showing, no fresh ad, then the minimum interval.
     * Only a missing or expired ad leads to fetchAd.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Logger2.debug(LOG_TAG, ">> ON_START() <<");
        Logger2.info(LOG_TAG, "showAdIfAvailable()");
        if (isAdRemoved) {
            Logger2.info(LOG_TAG, "Ad is REMOVED...");
        } else if (isShowing || !isAdAvailable() || !isOverTimeLimit()) {
            Logger2.info(LOG_TAG, "showAdIfAvailable >> Can not show AD. Not Ready");
            if (isShowing) {
                Logger2.info(LOG_TAG, "Ad is showing...");
            } else if (!isAdAvailable()) {
                Logger2.debug(LOG_TAG, "Ad is null or Ad is Expired. RELOAD");
                fetchAd();
            } else if (!isOverTimeLimit()) {
                Logger2.debug(LOG_TAG, "Ad is available. But in time limit!");
            }
        } else {
            Logger2.debug(LOG_TAG, "APP OPEN: Ad can SHOW");

            Logger2.debug(LOG_TAG, "APP OPEN: isAdFullShowed: false");
            boolean isShowingAd = false;
            // Substring match on local class names. It also catches subclasses and any name that
            // merely contains these words.
            if (currentActivity != null) isShowingAd = currentActivity.getLocalClassName().contains("AdActivity") || currentActivity.getLocalClassName().contains("AudienceNetworkActivity");
            if (stoppedActivity != null) isShowingAd = isShowingAd || stoppedActivity.getLocalClassName().contains("AdActivity") || stoppedActivity.getLocalClassName().contains("AudienceNetworkActivity");
            if (isShowingAd) {
                Logger2.info(LOG_TAG, "Can't Show! This is an Ad Activity class!");
                return;
            }
            if (currentActivity != null) {
                Logger2.debug(LOG_TAG, "APP OPEN: Start Show Ad.... :" + currentActivity.getLocalClassName());
                // New callback objects are attached before each show and are given this instance.
                appOpenAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
                appOpenAd.setOnPaidEventListener(new AdPaidEventListener(this));
                // appOpenAd is non-null here because isAdAvailable passed in the gate above.
                appOpenAd.show(currentActivity);
            } else {
                Logger2.info(LOG_TAG, "APP OPEN: Activity NULL");
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Logger2.info(LOG_TAG, "onActivityCreated: " + activity.getLocalClassName());
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Logger2.info(LOG_TAG, "onActivityStarted: " + activity.getLocalClassName());
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Logger2.info(LOG_TAG, "onActivityResumed: " + activity.getLocalClassName());
        // Start and resume both assign it, so the most recent foreground activity wins.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Logger2.info(LOG_TAG, "onActivityPaused:" + activity.getLocalClassName());

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Kept after the stop and never cleared in this class.
        stoppedActivity = activity;
        Logger2.info(LOG_TAG, "onActivityStopped: " + activity.getLocalClassName());
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Logger2.info(LOG_TAG, "onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Logger2.info(LOG_TAG, "onActivityDestroyed: " + activity.getLocalClassName());
        // Cleared whichever activity is destroyed, so loading and showing wait until the next
        // start or resume.
        currentActivity = null;
    }
}
