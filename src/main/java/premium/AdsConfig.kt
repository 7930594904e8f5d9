package premium

import utils.Prefs

/**
 * Whether the user bought the removal of ads; the purchase stores it under REMOVE_ADS.
 */
object AdsConfig {
    @JvmStatic
    fun isRemoveAds(): Boolean = Prefs.getBoolean("REMOVE_ADS", false)
}
