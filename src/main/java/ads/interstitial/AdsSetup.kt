package ads.interstitial

import android.app.Application
import bazooka.admob.AppOpenAdsUtils

/**
 * Ad set-up at application start: the app-open ad follows the activities, to know where it may
 * show.
 */
object AdsSetup {
    @JvmStatic
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(AppOpenAdsUtils.getInstance())
    }
}
