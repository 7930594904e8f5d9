// Stand-in for kotlinx.coroutines' Deferred under the shrunk name that first-commit code names: the
// served Deferred under that name; k is its invokeOnCompletion.
package mc

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle

interface k0_2<out T> : Deferred<T> {
    fun k(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)
}
