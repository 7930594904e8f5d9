package ads.core

import android.app.Activity
import android.view.ViewGroup
import ads.AdLoadCallback
import ads.AdNetwork
import ads.facebook.AdManagerCallback
import ads.facebook.FacebookAdManager
import ads.facebook.TimeoutListener
import ads2.AdManager
import ads2.FullAdManager
import ads2.FullScreenCallback
import ads2.InterstitialPaidListener
import ads2.NativeAdManager
import com.bazooka.networklibs.core.model.Advertisement
import timer.FullAdTimer
import utils.TaskScheduler

/**
 * The app's ad switch board: which formats may show, which network serves them, the tasks that
 * load them and the interstitial shown before an action. BaseActivity.applyRemoveAds turns every
 * format off.
 */
class AdController private constructor() : AdManagerCallback {

    /** The networks in the order they are asked for an ad. */
    class Config(@JvmField var primary: AdNetwork?, @JvmField var secondary: AdNetwork?)

    var config: Config? = null

    /** The navigate-ad setting SplashActivity reads; it names the network when no config does. */
    override var advertisement: Advertisement? = null
    var adsEnabled = true
    var showFull = true
    var showNative = true
    var showBanner = true
    var showReward = true
    var showAppOpen = true

    /** Whether a short "loading ad" dialog comes before an interstitial. */
    var useDialog = true

    val network: AdNetwork
        get() = config?.primary
            ?: if (advertisement?.isAdMob == false) AdNetwork.FACEBOOK else AdNetwork.ADMOB

    fun execute(task: Runnable) {
        task.run()
    }

    /**
     * Releases the ads that a screen loaded under key.
     */
    fun releaseAds(key: String?) {
        if (key == null) return
        AdManager.getInstance().adViews.remove(key)?.let {
            (it.parent as ViewGroup?)?.removeView(it)
            it.destroy()
        }
        FacebookAdManager.getInstance().bannerViews.remove(key)?.let { (it.parent as ViewGroup?)?.removeView(it) }
        NativeAdManager.getInstance().adsByKey.remove(key)?.destroy()
    }

    /**
     * Shows the interstitial the network holds. callback hears onAdShown and onDismissed, or
     * onAdFailed when there is none to show.
     */
    fun showInterstitial(activity: Activity, callback: AdLoadCallback) {
        val network = network
        val events = ShowEvents(callback)
        if (adsEnabled && showFull && network == AdNetwork.ADMOB) {
            val manager = FullAdManager.getInstance()
            val ad = manager.interstitialAd
            if (ad != null) {
                manager.listener = events
                ad.setFullScreenContentCallback(FullScreenCallback(manager, activity))
                ad.setOnPaidEventListener(InterstitialPaidListener(manager))
                ad.show(activity)
                return
            }
        } else if (adsEnabled && showFull) {
            val manager = FacebookAdManager.getInstance()
            val ad = manager.interstitialAd
            if (ad != null && ad.isAdLoaded && !ad.isAdInvalidated) {
                manager.callback = events
                TaskScheduler.getInstance().post(TimeoutListener(manager))
                return
            }
        }
        callback.onAdFailed(network)
    }

    /** An interstitial showed: the next one waits for the timer's interval. */
    fun onAdShown() {
        FullAdTimer.getInstance().lastShowTime = System.currentTimeMillis()
    }

    /** Hands the show events of either network to the caller's callback. */
    private inner class ShowEvents(val callback: AdLoadCallback) :
        AdManager.FullAdCallback, FacebookAdManager.InterstitialCallback {
        override fun onAdOpened() = onInterstitialDisplayed()

        override fun onInterstitialDisplayed() {
            onAdShown()
            callback.onAdShown()
        }

        override fun onAdClosed() = callback.onDismissed()

        override fun onInterstitialDismissed() = callback.onDismissed()

        override fun onAdLoaded() {}

        override fun onAdFailedToLoad() {}

        override fun onAdFailed() {}

        override fun onAdClicked() {}

        override fun onPaidEvent(valueMicros: Long, currencyCode: String?) {}
    }

    companion object {
        const val BANNER_ID = "ca-app-pub-3940256099942544/6300978111"
        const val INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712"
        const val NATIVE_ID = "ca-app-pub-3940256099942544/2247696110"
        const val APP_OPEN_ID = "ca-app-pub-3940256099942544/9257395921"
        const val FACEBOOK_BANNER_ID = "IMG_16_9_APP_INSTALL#banner"
        const val FACEBOOK_INTERSTITIAL_ID = "IMG_16_9_APP_INSTALL#interstitial"
        const val FACEBOOK_NATIVE_ID = "IMG_16_9_APP_INSTALL#native"

        private val controller by lazy { AdController() }

        @JvmStatic
        fun getInstance(): AdController = controller
    }
}
