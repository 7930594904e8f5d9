package random

/**
 * A RandomSource that draws from the java.util.Random that backingRandom gives.
 */
abstract class JavaRandomWrapper : RandomSource() {
    abstract fun backingRandom(): java.util.Random

    override fun nextInt(): Int = backingRandom().nextInt()
}
