package app.flow

internal object NullSentinel {
    /**
     * Compared by identity, so an emitted null is never mistaken for it.
     */
    val NULL_SENTINEL = com.google.ads.mediation.applovin.a_2("NULL")
}
