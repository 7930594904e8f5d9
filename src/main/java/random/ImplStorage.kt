package random

/**
 * One java.util.Random for each thread.
 */
class ImplStorage : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
