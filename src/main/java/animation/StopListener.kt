package animation

/**
 * Told when an animation run ends, cancelled or not.
 */
fun interface StopListener {
    fun onStop()
}
