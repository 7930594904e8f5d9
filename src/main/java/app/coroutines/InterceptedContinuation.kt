/*
 * Gives a continuation base class a coroutine context, taken from its completion or passed in
 * explicitly, and once finished hands any wrapped continuation back to the context's interceptor
 * for release.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

public abstract class InterceptedContinuation : ContinuationBase {
    constructor(completion: Continuation<Any?>?) : super(completion) {
        _context = completion?.context
    }

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        _context = context
    }

	@Transient
    private var intercepted: Continuation<Any?>? = null


    /**
     * Throws NullPointerException when _context is null, as after a null completion with no
     * explicit context.
     */
    override val context: CoroutineContext
		get() = _context!!

    @JvmField
    public val _context: CoroutineContext?

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Skips the release when the stored continuation is this object itself; the !! below
        // throws if the context has no ContinuationInterceptor.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedContinuation
    }
}
