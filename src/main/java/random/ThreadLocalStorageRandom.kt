/*
 * Backs JavaRandomWrapper with whatever Random this instance's implStorage returns on each
 * backingRandom call.
 */
package random

import java.util.Random

class ThreadLocalStorageRandom : JavaRandomWrapper() {
    val implStorage = ImplStorage()

    override fun backingRandom(): Random {
        return implStorage.get()
    }
}
