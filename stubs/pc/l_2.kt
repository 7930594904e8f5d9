// Stand-in for kotlinx.coroutines' read-only state flow (shrunk name, package pc) that first-commit
// code builds: a view of flow that reads and collects it but cannot set it; job is the coroutine
// that the view lives in, null for none.
package pc

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

class l_2<T>(flow: StateFlow<T>, val job: Job?) : StateFlow<T> by flow
