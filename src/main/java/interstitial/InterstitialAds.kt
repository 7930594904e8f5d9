package interstitial

import android.app.Activity
import ads.AdNetwork
import ads.core.AdController
import ads.facebook.FacebookAdManager
import ads2.AdManager
import ads2.FullAdManager
import com.bazooka.networklibs.core.model.Advertisement

/**
 * Loads the interstitial that AdController shows before an action, from the network that the
 * navigate-ad setting names. The loaded ad stays with that network's manager.
 */
class InterstitialAds private constructor() {
    private var listener: AdManager.FullAdCallback? = null

    /** A screen starts with no listener from an earlier one. */
    fun init(activity: Activity) {
        listener = null
    }

    /** Hears how AdMob loads go. */
    fun setListener(listener: AdManager.FullAdCallback?) {
        this.listener = listener
    }

    fun setAdvertisement(advertisement: Advertisement?) {
        AdController.getInstance().advertisement = advertisement
    }

    /** Loads adUnitId, or the app's interstitial when null. */
    fun loadAd(activity: Activity, adUnitId: String?) {
        if (AdController.getInstance().network == AdNetwork.ADMOB) {
            AdManager.getInstance().listener = listener
            AdManager.getInstance().init(activity, adUnitId ?: AdController.INTERSTITIAL_ID)
        } else {
            FacebookAdManager.getInstance().showInterstitial(activity, adUnitId ?: AdController.FACEBOOK_INTERSTITIAL_ID)
        }
    }

    /** Drops the held AdMob interstitial and the listener. */
    fun release() {
        FullAdManager.getInstance().interstitialAd = null
        listener = null
    }

    companion object {
        private val ads by lazy { InterstitialAds() }

        @JvmStatic
        fun getInstance(): InterstitialAds = ads
    }
}
