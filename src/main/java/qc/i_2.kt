/*
 * A fold step that compares each element of a coroutine context against the same key in state.g
 * and counts the matches. A non-Job element that differs yields Int.MIN_VALUE; a matching one adds
 * one. For the Job, it climbs parents past jobs of type y_2 until it reaches the stored Job, and
 * raises an error if it never does.
 */
package qc

import kotlinx.coroutines.Job
import rc.y_2
import kotlin.coroutines.CoroutineContext

class i_2(val state: g_2<*>) :
    (Int, CoroutineContext.Element) -> Int {
    override fun invoke(count: Int, context: CoroutineContext.Element): Int {
        val key = context.key
        val previousChild = state.g[key]
        return if (key !== Job) {
            // Int.MIN_VALUE stays far below zero through later increments, so one mismatch keeps
            // the total from equaling a real count.
            if (context !== previousChild) Int.MIN_VALUE else count + 1
        } else {
            previousChild as Job?
            // Walk up through scope coroutines until the collecting job is reached
            var thisJob: Job? = context as Job
            while (true) {
                if (thisJob == null) break
                // The walk stops at the stored Job, at the first job that is not a y_2, or when no
                // parent is left.
                if (thisJob === previousChild || thisJob !is y_2) break
                thisJob = thisJob.parent
            }
            if (thisJob !== previousChild) error(
                "Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of $thisJob, expected child of $previousChild.\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )
            // When no Job is stored, the Job element is not counted.
            if (previousChild == null) count else count + 1
        }
    }
}
