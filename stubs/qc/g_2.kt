// Stand-in for a kotlinx.coroutines internal class (shrunk name: the flow collector that checks where
// values are emitted from) that first-commit code names; g is the context the flow is collected in.
package qc

import kotlin.coroutines.CoroutineContext

class g_2<T>(@JvmField val g: CoroutineContext)
