/*
 * Decides whether to show an app-open ad each time ON_START fires, using the activity that
 * activity lifecycle callbacks last reported as started or resumed. Its gates run in order: an ad
 * already showing, a loaded ad younger than 4 hours, and a fixed 50-second interval since the last
 * show. When all pass and neither the current nor the stopped activity looks like an ad activity,
 * it attaches FullScreenCallback and PaidEventListener built from this instance and shows on
 * currentActivity. If the ad is missing or expired, it calls fetchAd, which logs which of its
 * three cases applies. State lives in public fields that outside code can read and set.
 */
package bazooka.optimizeEcpm.openad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import strategy.AdEcpmStrategy;

import callbacks.FullScreenCallback;
import callbacks.PaidEventListener;

import utils.Logger2;

import java.util.Date;

public class OpenAdEcpm implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "OpenAdEcpm";

    // region ---- DECLARE VARIABLE ----
    private final int timeLimitMillis = 50000;
    /**
     * Judged by isAdAvailable together with loadTime; a null value means no ad.
     */
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity = null;
    public Activity stoppedActivity = null;
    /**
     * Cleared by both load outcomes in the constructor's callback.
     */
    public boolean isLoading = false;
    /**
     * Read as the first gate in onStart; nothing in this class sets it.
     */
    public boolean isShowing = false;
    public long loadTime = 0;
    /**
     * Epoch millis of the last show. A value of 0 makes isOverTimeLimit return true.
     */
    public long lastShowTime = 0;
    /**
     * Counts consecutive load failures: onAdFailedToLoad increments it and a successful load
     * resets it to 0.
     */
    public int failedLoadCount = 0;
    // endregion

    public OpenAdEcpm() {
        AdEcpmStrategy adStrategy = AdEcpmStrategy.WATERFALL_ECPM;
        // The load callback is created here but never handed to a loader.
        new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd openAd) {
                Logger2.debug(LOG_TAG, "onAdLoaded");
                failedLoadCount = 0;
                appOpenAd = openAd;
                // The timestamp starts the 4-hour window in isAdAvailable.
                loadTime = (new Date()).getTime();
                isLoading = false;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Logger2.debug(LOG_TAG, "onAdFailedToLoad");
                ++failedLoadCount;
                isLoading = false;
                // Always ends in a NullPointerException.
                throw null;
            }
        };
    }


    // region ---- LOAD AD ----
    public void fetchAd() {
        // A pending load takes priority over a fresh ad, so neither later branch runs while
        // isLoading is set.
        if (isLoading) {
            Logger2.info(LOG_TAG, "fetchAd > RELOAD is Loading... > Stop load");
        } else if (isAdAvailable()) {
            Logger2.info(LOG_TAG, "fetchAd > AD AVAILABLE > READY FOR SHOW");
        } else {
            Logger2.info(LOG_TAG, "START startLoadAd() RELOAD AD");
        }
    }
    // endregion

    // region ---- ALLOW SHOW ----
    public final boolean isAdAvailable() {
        // A loaded ad counts as available for 4 hours.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /**
     * Example: with the limit at 50,000 ms, a show 30,000 ms ago returns false and one 50,000 ms
     * ago returns true.
     */
    public final boolean isOverTimeLimit() {
        if (lastShowTime == 0) return true;
        long dateDifference = (new Date()).getTime() - this.lastShowTime;
        Logger2.debug(LOG_TAG, "isOverTimeLimit = " + dateDifference);
        Logger2.debug(LOG_TAG, "isOverTimeLimit > LIMIT = " + timeLimitMillis);
        // The int limit is widened to long for this comparison.
        return dateDifference >= timeLimitMillis;
    }
    // endregion

    // region ---- SHOW AD ----
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Logger2.debug(LOG_TAG, ">> ON_START() << :false");
        Logger2.info(LOG_TAG, "showAdIfAvailable()");
        // Unlike a removal flag check, the first gate here is isShowing. Only a missing or expired
        // ad leads to fetchAd.
        if (isShowing || !isAdAvailable() || !isOverTimeLimit()) {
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
            // A substring match on local class names, applied to both the current and the stopped
            // activity, blocks the show.
            if (currentActivity != null) isShowingAd = currentActivity.getLocalClassName().contains("AdActivity") || currentActivity.getLocalClassName().contains("AudienceNetworkActivity");
            if (stoppedActivity != null) isShowingAd = isShowingAd || stoppedActivity.getLocalClassName().contains("AdActivity") || stoppedActivity.getLocalClassName().contains("AudienceNetworkActivity");
            if (isShowingAd) {
                Logger2.info(LOG_TAG, "Can't Show! This is an Ad Activity class!");
                return;
            }
            if (currentActivity != null) {
                Logger2.debug(LOG_TAG, "APP OPEN: Start Show Ad.... :" + currentActivity.getLocalClassName());
                // Outside any inner class, OpenAdEcpm.this is the same object as this. Fresh
                // callbacks are attached before each show.
                appOpenAd.setFullScreenContentCallback(new FullScreenCallback(OpenAdEcpm.this));
                appOpenAd.setOnPaidEventListener(new PaidEventListener(OpenAdEcpm.this));
                Logger2.info(LOG_TAG, "currentActivity > " + currentActivity.getClass().getSimpleName());
                // appOpenAd is non-null here because isAdAvailable passed in the gate above.
                appOpenAd.show(currentActivity);
            } else {
                Logger2.info(LOG_TAG, "APP OPEN: Activity NULL");
            }
        }
    }
    // endregion

    // region ---- ACTIVITY LIFECYCLE ----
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
        // Start and resume both assign it, so the latest foreground activity is the show target.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Logger2.info(LOG_TAG, "onActivityPaused:" + activity.getLocalClassName());

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Never cleared in this class, so a stale value keeps feeding the ad-activity check in
        // onStart.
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
        // Nulled on any activity's destroy, so onStart logs instead of showing until the next
        // start or resume.
        currentActivity = null;
    }
    // endregion
}
