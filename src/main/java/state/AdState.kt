package state

import com.bazooka.networklibs.core.model.Advertisement

/**
 * The navigate-ad setting of this run, once SplashActivity has resolved it.
 */
class AdState private constructor() {
    var navigateAd: Advertisement? = null

    companion object {
        private val state by lazy { AdState() }

        @JvmStatic
        fun getInstance(): AdState = state
    }
}
