// Stand-in for kotlinx.coroutines' Job under the shrunk name that first-commit code names (b_2 is its
// context key); only the members that code uses.
package mc

import kotlin.coroutines.CoroutineContext

interface j1_2 : CoroutineContext.Element {
    val parent: j1_2?

    companion object b_2 : CoroutineContext.Key<j1_2>
}
