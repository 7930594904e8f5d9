package settings

import config.CacheSettings

/**
 * Remote Config settings: the minimum age of cached values before a fetch asks again.
 */
class RemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        fun build() = RemoteConfigSettings(CacheSettings.fetchIntervalSeconds)
    }
}
