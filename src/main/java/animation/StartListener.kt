package animation

/**
 * Told when an animation run starts.
 */
fun interface StartListener {
    fun onStart()
}
