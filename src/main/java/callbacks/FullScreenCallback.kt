package callbacks

import bazooka.optimizeEcpm.openad.OpenAdEcpm
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Show events of OpenAdEcpm's app-open ad. A shown ad is spent, so closing it, or failing to show
 * it, drops it and asks for the next one.
 */
class FullScreenCallback(private val manager: OpenAdEcpm) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        manager.isShowing = true
        manager.lastShowTime = System.currentTimeMillis()
    }

    override fun onAdDismissedFullScreenContent() {
        drop()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        drop()
    }

    private fun drop() {
        manager.isShowing = false
        manager.appOpenAd = null
        manager.fetchAd()
    }
}
