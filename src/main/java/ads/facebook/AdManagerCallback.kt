package ads.facebook

import com.bazooka.networklibs.core.model.Advertisement

/**
 * The ad facade as FacebookNativeAdManager sees it: the navigate-ad setting, whose AdMob flag it
 * raises when Audience Network times out.
 */
interface AdManagerCallback {
    val advertisement: Advertisement?
}
