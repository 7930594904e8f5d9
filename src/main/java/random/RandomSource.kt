package random

import runtime.RuntimeSupport
import java.io.Serializable

abstract class RandomSource {

    abstract fun nextInt(): Int

    // Shared instance that hands every call to the runtime's default source
    companion object SerializedRandom : RandomSource(), Serializable {
        /**
         * Resolved once when the companion is first loaded, and every later call reuses this
         * source.
         */
        val defaultSource: RandomSource = RuntimeSupport.current.defaultRandom()

        override fun nextInt(): Int = defaultSource.nextInt()
    }
}
