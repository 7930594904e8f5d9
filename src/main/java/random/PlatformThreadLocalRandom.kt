/*
 * Backs JavaRandomWrapper with the current thread's ThreadLocalRandom, fetched anew each time
 * backingRandom is called.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class PlatformThreadLocalRandom : JavaRandomWrapper() {

    override fun backingRandom(): Random {
        return ThreadLocalRandom.current()
    }

}
