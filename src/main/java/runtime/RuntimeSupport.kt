package runtime

import random.PlatformThreadLocalRandom
import random.RandomSource

/**
 * What the platform offers; current is the one that runs.
 */
object RuntimeSupport {
    val current: RuntimeSupport
        get() = this

    /**
     * The platform has ThreadLocalRandom, so the default source draws from it.
     */
    fun defaultRandom(): RandomSource = PlatformThreadLocalRandom()
}
