/*
 * Slot contract: claim a slot for a flow, or hand back its waiting continuations.
 */
package app.flow

import kotlin.coroutines.Continuation

internal abstract class AbstractSharedFlowSlot<F> {
    abstract fun tryAllocate(flow: F): Boolean
    abstract fun takeWaiters(flow: Any?): Array<Continuation<Unit>?>
}
