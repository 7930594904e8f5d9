// Stand-in for kotlinx.coroutines' MutableStateFlow under the shrunk name (package pc) that
// first-commit code names: the served MutableStateFlow under that name, readable as an r_2.
package pc

import kotlinx.coroutines.flow.MutableStateFlow

interface k_2<T> : r_2<T>, MutableStateFlow<T>
