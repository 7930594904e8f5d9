// Stand-in for kotlinx.coroutines' StateFlow under the shrunk name (package pc) that first-commit
// code names: the served StateFlow under that name.
package pc

import kotlinx.coroutines.flow.StateFlow

interface r_2<out T> : StateFlow<T>
