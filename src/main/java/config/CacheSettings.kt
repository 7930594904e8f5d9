package config

/**
 * The Remote Config settings in force: a fetch is answered from cache while younger than
 * fetchIntervalSeconds.
 */
object CacheSettings {
    @JvmStatic
    var fetchIntervalSeconds: Long = 3600L
}
