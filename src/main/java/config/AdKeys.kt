package config

import java.util.concurrent.atomic.AtomicInteger

/**
 * Keys under which a screen keeps the ads it loads; AdController.releaseAds(key) releases them.
 */
object AdKeys {
    private val count = AtomicInteger()

    /** A key no other screen has. */
    @JvmStatic
    fun newKey(): String = "ads_" + count.incrementAndGet()
}
