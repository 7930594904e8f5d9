/*
 * Suspends until a Task finishes and then returns its result or throws. A task that is already
 * complete is handled at once, without suspending.
 */
package tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException

internal suspend fun <T> Task<T>.await(): T {
    // fast path
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                // The cancellation exception is thrown only when there is no exception and the
                // task was cancelled.
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    // The listener runs on the thread that completes the task, through DirectExecutor. Cancelling
    // the coroutine does not cancel the task.
    return suspendCancellableCoroutine { cancellableContinuation ->
        addOnCompleteListener(DirectExecutor, ContinuationListener(cancellableContinuation))
    }
}
