/*
 * Turns a Play services Task completion into a coroutine result. If the task has an exception, the
 * continuation resumes with it. A cancelled task cancels the continuation, and otherwise the
 * continuation resumes with the task result.
 */
package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ContinuationListener<TResult>(val continuation: CancellableContinuation<TResult>) : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) continuation.cancel(null)
            else continuation.resume(task.result)
        } else {
            continuation.resumeWithException(exception)
        }
    }
}
