/*
 * Decides whether to show a full-screen interstitial ad and reports the outcome through a
 * ResultCallback. It answers false at once when ads are removed or when the FullAdTimer interval
 * has not yet elapsed. Otherwise it builds an AdLoadCallback that sets the shared showingAd flag,
 * logs an analytics event with the activity's class name, and on dismissal reports whether the ad
 * was really shown. When AdController's useDialog is set, a transparent loading dialog is posted
 * first and the ad request waits 800 ms, with the dialog dismissed just before showing.
 */
package ads.interstitial

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import androidx.appcompat.app.AlertDialog

import com.melbeto.screen.recorder.R

import ads.AdLoadCallback
import ads.AdNetwork

import util.DialogCache
import utils.TaskScheduler

import premium.AdsConfig

import ads.core.AdController

import com.google.firebase.analytics.FirebaseAnalytics

import callback.ResultCallback

import timer.FullAdTimer

class InterstitialAd2 {
    companion object {
        /**
         * Shared static flag, exposed to Java as a plain field; it becomes true in onAdShown and
         * is reset on each early return and after onDismissed.
         */
        @JvmField
        var showingAd = false

        fun show(activity: Activity, callback: ResultCallback?) {
            if (AdsConfig.isRemoveAds()) {
                showingAd = false
                callback?.onResult(false)
                return
            }

            val timer: FullAdTimer = FullAdTimer.getInstance()
            // Skip the ad while the configured interval has not yet passed
            if (timer.intervalTime != 0L && !timer.isIntervalPassed(timer.lastShowTime)) {
                showingAd = false
                callback?.onResult(false)
                return
            }
            showingAd = false
            val showCallback = object : AdLoadCallback() {
                override fun onAdFailed(network: AdNetwork) {
                    // On failure showingAd stays false, and the caller gets false just as on the
                    // early returns.
                    callback?.onResult(false)
                }

                override fun onAdLoaded() {
                }

                override fun onDismissed() {
                    // The flag is read before it is cleared, so the caller gets true only if
                    // onAdShown ran during this show; swapping the two lines would always report
                    // false.
                    callback?.onResult(showingAd)
                    showingAd = false
                }

                override fun onAdShown() {
                    showingAd = true
                    val className = activity::class.simpleName
                    val bundle = Bundle()
                    bundle.putString("cls_name_log", className)
                    val analytics = FirebaseAnalytics.getInstance(activity)
                    if (analytics != null) {
                        analytics.logEvent("INTERSTITIAL_ADS", bundle)
                    }
                }
            }
            if (AdController.getInstance().useDialog) {
                var dialog: AlertDialog? = null
                // If the activity is finishing, no dialog is built, but the delayed ad request
                // below still runs with a null dialog.
                if (!activity.isFinishing) {
                    if (DialogCache.dialogs == null) {
                        DialogCache.dialogs = ArrayList()
                    }
                    dialog = AlertDialog.Builder(activity, R.style.AppThemeDialog)
                        .setCancelable(false)
                        .setView(R.layout.lib_show_ad_dialog)
                        .create()
                    // The window calls run right after create(), before the posted show(), because
                    // a window feature must be requested before the dialog's content is shown.
                    dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val shownDialog = dialog
                    // The show is posted, so the activity may finish in between; hence isFinishing
                    // is checked again inside the task.
                    TaskScheduler.getInstance().post {
                        if (!activity.isFinishing) {
                            shownDialog.show()
                        }
                    }
                }
                val loadingDialog = dialog
                // After 800 ms the loading dialog, if any, is closed and the interstitial is
                // requested with the callback above.
                TaskScheduler.getInstance().postDelayed({
                    loadingDialog?.dismiss()
                    AdController.getInstance().showInterstitial(activity, showCallback)
                }, 800L)
            } else {
                AdController.getInstance().showInterstitial(activity, showCallback)
            }
        }
    }
}
