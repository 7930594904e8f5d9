package ads.core

import android.app.Activity
import interstitial.InterstitialAds

/**
 * Loads the interstitial that the controller later shows.
 */
class InterstitialLoadTask(private val controller: AdController, private val activity: Activity) : Runnable {
    override fun run() {
        if (controller.showFull) InterstitialAds.getInstance().loadAd(activity, null)
    }
}
