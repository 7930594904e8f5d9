package config

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Holds the app's Remote Config, whose defaults and fetch SplashActivity sets up.
 */
class RemoteConfigManager private constructor() {
    val firebaseConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    companion object {
        private val manager by lazy { RemoteConfigManager() }

        @JvmStatic
        fun getInstance(context: Context): RemoteConfigManager = manager
    }
}
