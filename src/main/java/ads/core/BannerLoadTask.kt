package ads.core

import android.app.Activity
import android.widget.LinearLayout
import ads.AdLoadCallback
import ads.AdNetwork
import ads.facebook.FacebookAdManager
import ads2.AdManager

/**
 * Loads a banner of the controller's network into container, kept under key. size is read as
 * AdManager.loadBannerAd and FacebookAdManager.loadBanner read it.
 */
class BannerLoadTask(
    private val controller: AdController,
    private val activity: Activity,
    private val container: LinearLayout?,
    private val size: Int,
    private val callback: AdLoadCallback?,
    private val key: String,
) : Runnable {
    override fun run() {
        val container = container ?: return
        if (controller.network == AdNetwork.ADMOB) {
            AdManager.getInstance().loadBannerAd(activity, AdController.BANNER_ID, container, size, callback, key)
        } else {
            FacebookAdManager.getInstance()
                .loadBanner(activity, AdController.FACEBOOK_BANNER_ID, container, size, callback, key)
        }
    }
}
