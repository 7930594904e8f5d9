package callback

/**
 * The continuation of an action that waits on an interstitial: shown tells whether an ad showed.
 */
fun interface ResultCallback {
    fun onResult(shown: Boolean)
}
