package util

import android.app.Dialog

/**
 * The "loading ad" dialogs that InterstitialAd2 has made.
 */
object DialogCache {
    @JvmStatic
    var dialogs: MutableList<Dialog>? = null
}
