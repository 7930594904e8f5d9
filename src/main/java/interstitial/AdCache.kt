package interstitial

import com.bazooka.networklibs.core.model.Advertisement

/**
 * The navigate-ad setting used until one is cached: AdMob first, no country.
 */
object AdCache {
    @JvmStatic
    fun getDefaultAdvertisement(): Advertisement = Advertisement().apply { isAdMob = true }
}
