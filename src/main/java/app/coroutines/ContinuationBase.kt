package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Base of the continuations here: holds the completion that is resumed once this one finishes.
 */
abstract class ContinuationBase(val completion: Continuation<Any?>?) : Continuation<Any?> {
    /**
     * Called once this continuation is done, so that it can let go of what it holds.
     */
    protected open fun releaseIntercepted() {
    }
}

/**
 * Stands where a released continuation was, and can't be resumed.
 */
internal object CompletedContinuation : Continuation<Any?> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        error("This continuation is already complete")
    }
}
