/*
 * A continuation base whose context is always EmptyCoroutineContext; construction throws
 * IllegalArgumentException when a non-null completion carries any other context.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal abstract class RestrictedContinuation : ContinuationBase {
    init {
        // Compared by identity, so only the EmptyCoroutineContext object itself passes.
        require(completion == null || completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }
    constructor(completion: Continuation<Any?>?) : super(completion)

    public override val context: CoroutineContext get() = EmptyCoroutineContext
}
