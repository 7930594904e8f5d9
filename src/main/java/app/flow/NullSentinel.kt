/*
 * A marker object meaning no value was recorded, distinct from null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

internal object NullSentinel {
    val NULL_SENTINEL = kotlinx.coroutines.internal.Symbol("NULL")
}
