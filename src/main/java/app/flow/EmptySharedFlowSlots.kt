/*
 * A single shared zero-length continuation array, usable as an empty result.
 */
package app.flow

import kotlin.coroutines.Continuation

internal object EmptySharedFlowSlots {
    val empty: Array<Continuation<Unit>?> = arrayOfNulls(0)
}
