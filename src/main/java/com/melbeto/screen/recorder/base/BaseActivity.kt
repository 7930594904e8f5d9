/*
 * Base class for data-bound screens that also drives ad loading, ad removal after purchase, and
 * analytics logging. onCreate inflates the layout through data binding. Unless the remove-ads flag
 * is set, it then starts interstitial loading and runs initView, initData, initListener and
 * onPostInit in that order. Subclasses call loadBanner to fill a container and trackEvent or
 * logEvent for events. handlePurchaseSuccess persists the removal and switches every ad manager
 * off, then notifies the UI through EventBus and a toast.
 */
package com.melbeto.screen.recorder.base

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ads.AdLoadCallback
import ads.AdNetwork
import ads.core.AdController
import ads.core.BannerLoadTask
import ads.core.InterstitialLoadTask
import ads.facebook.FacebookAdManager
import ads.facebook.ToastUtil
import ads.interstitial.AnalyticsEvent
import ads2.AdManager
import bazooka.admob.AppOpenAdsUtils
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.MessageEvent
import e1.a_2
import interstitial.InterstitialAds
import org.greenrobot.eventbus.EventBus
import premium.AdsConfig
import utils.Logger2
import utils.AppLauncher
import utils.Prefs

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    // region Fields
    lateinit var mBinding: VB

    /**
     * Returns the same key that applyRemoveAds writes to Prefs, so subclasses can read the stored
     * flag without the companion constant.
     */
    val removeAdsKey: String
        get() = REMOVE_ADS
    // endregion

    // region Lifecycle
    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initListener()

    abstract fun initData()

    /**
     * Optional hook that runs last in onCreate, after listeners are attached; the default does
     * nothing.
     */
    open fun onPostInit() {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding is lateinit, so touching it before this line (for example from a field
        // initializer) throws UninitializedPropertyAccessException.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Setting the lifecycle owner lets LiveData-backed binding expressions update and stop
        // with this activity's lifecycle.
        mBinding.lifecycleOwner = this
        if (!AdsConfig.isRemoveAds()) {
            // Set up the interstitial loader while the ad config is incomplete
            val config = AdController.getInstance().config
            // The fallback loader runs when config is null or either network slot is missing; a
            // config with primary set but secondary null still triggers it.
            if (!(config != null && config.primary != null && config.secondary != null)) {
                InterstitialAds.getInstance().init(this)
                InterstitialAds.getInstance().setListener(null)
                InterstitialAds.getInstance().loadAd(this, null)
            }
            val adManager = AdController.getInstance()
            if (adManager.adsEnabled) {
                Logger2.log("AdManager", "Start load initInterstitialAd")
                // Both the interstitial flag and a live network are required; otherwise loading is
                // skipped and only a log line is written.
                if (adManager.showFull && AppLauncher.isNetworkAvailable(this)) {
                    Logger2.log("AdManager", "Start callLoadAd()")
                    adManager.execute(InterstitialLoadTask(adManager, this))
                } else {
                    Logger2.log("AdManager", "isShowFull = false or network not connect : Stop load initInterstitialAd")
                }
            }
        }
        // Views are set up before data and listeners, unlike BaseActivityScreen, which attaches
        // listeners before loading data.
        initView()
        initData()
        initListener()
        onPostInit()
    }
    // endregion

    // region Analytics
    fun logEvent(event: AnalyticsEvent) {
        // No parameter bundle is sent, so only the event name is recorded.
        logAnalyticsEvent(this, event, null)
    }

    /**
     * Unlike the AnalyticsEvent overload, this records nothing; it hands the name to releaseAds,
     * and it does nothing once ads are removed.
     */
    fun trackEvent(eventName: String?) {
        if (!AdsConfig.isRemoveAds()) {
            AdController.getInstance().releaseAds(eventName)
        }
    }

    /**
     * Screens name their analytics events; they are logged like logEvent's.
     */
    fun trackEvent(event: AnalyticsEvent) = logEvent(event)

    /**
     * The status is always persisted, but only true changes the ad managers; passing false stores
     * false without re-enabling any ad type.
     */
    fun applyRemoveAds(status: Boolean) {
        Prefs.putBoolean(REMOVE_ADS, status)
        AppOpenAdsUtils.getInstance().isAdRemoved = status
        if (status) {
            // Disable all ad managers
            val manager = AdController.getInstance()
            // The value is copied from AdController to AdManager and FacebookAdManager, so all
            // three end up disabled together.
            val disableAll = false
            manager.adsEnabled = disableAll
            AdManager.getInstance().enabled = manager.adsEnabled
            FacebookAdManager.getInstance().enabled = manager.adsEnabled

            // Explicitly disable each ad type
            AdController.getInstance().showFull = false // Interstitial
            AdController.getInstance().showNative = false
            AdController.getInstance().showBanner = false
            AdController.getInstance().showReward = false
            AdController.getInstance().showAppOpen = false
        }
    }

    // endregion
    // region Ad Handling
    fun loadBanner(containerBanner: LinearLayout?, keyBanner: String) {
        // Returns before creating a callback, so the container keeps whatever background it
        // already had.
        if (AdsConfig.isRemoveAds()) {
            return
        }

        val adManager = AdController.getInstance()
        // Each call gets its own listener bound to this container, so separate banners style their
        // own layouts.
        val callback: AdLoadCallback = BannerAdListener(containerBanner)

        Logger2.log("AdManager", "Start create banner")
        if (adManager.adsEnabled && adManager.showBanner && AppLauncher.isNetworkAvailable(this)) {
            adManager.execute(BannerLoadTask(adManager, this, containerBanner, 4, callback, keyBanner))
        } else {
            Logger2.log("AdManager", "isShowBanner = false or network not connect. Stop create banner")
        }
    }

    fun preloadAppOpenAd() {
        AppOpenAdsUtils.getInstance().fetchAd()
    }
    // endregion
    // region Callback Implementations
    /**
     * Banner Ad Callback Implementation
     */
    class BannerAdListener(private val containerBanner: LinearLayout?) : AdLoadCallback() {
        override fun onAdLoaded(loadedNetwork: AdNetwork?) {
            if (containerBanner != null) {
                // A Facebook fill gets the bordered drawable; any other network, including a null
                // value, gets a plain black background. A null container is ignored.
                if (loadedNetwork == AdNetwork.FACEBOOK) {
                    containerBanner.setBackgroundResource(R.drawable.border_facebook_ad_banner)
                } else {
                    containerBanner.setBackgroundColor(Color.BLACK)
                }
            }
        }

        /**
         * Failures and closes leave the container unchanged.
         */
        override fun onAdFailed() {
        }

        override fun onAdClosed() {
        }
    }
    // endregion
    companion object {
        // region Constants
        const val REMOVE_ADS: String = "REMOVE_ADS"
        // endregion

        // region Utility Methods
        @JvmStatic
        fun handlePurchaseSuccess(activity: BaseActivity<*>) {
            // Ads are disabled before the UI is notified, so subscribers handling the event
            // already see the remove-ads flag set.
            activity.applyRemoveAds(true)
            // Notify UI about successful purchase
            EventBus.getDefault().post(MessageEvent(11))
            ToastUtil.show(R.string.iap_purchase_successfully)
        }

        @JvmStatic
        fun logAnalyticsEvent(activity: BaseActivity<*>, event: AnalyticsEvent, params: Bundle?) {
            // The enum constant's name is sent as the event name; params may be null, as logEvent
            // passes.
            a_2.c(activity).h(event.name, params)
        }
        // endregion
    }
}
