package settings

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.CacheSettings
import java.util.concurrent.Callable

/**
 * Puts settings in force for config, on the config's executor.
 */
class ApplySettingsCallable(
    private val config: FirebaseRemoteConfig,
    private val settings: RemoteConfigSettings,
) : Callable<Void?> {
    override fun call(): Void? {
        CacheSettings.fetchIntervalSeconds = settings.minimumFetchIntervalInSeconds
        return null
    }
}
