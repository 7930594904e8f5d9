/*
 * Keeps one shared reference to the emit function, typed so that callers pass the collector, the
 * value and the continuation explicitly.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal object EmitFunctionHolder {
    // FlowCollector.emit seen as a plain three-argument function
    @Suppress("UNCHECKED_CAST")
    val emitFunction: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
        FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
