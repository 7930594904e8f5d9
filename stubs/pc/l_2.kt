// Stand-in for kotlinx.coroutines' read-only state flow (shrunk name, package pc) that first-commit
// code builds: a view of flow that reads and collects it but cannot set it; job is the coroutine
// that the view lives in, null for none.
package pc

import mc.j1_2

class l_2<T>(flow: r_2<T>, val job: j1_2?) : r_2<T> by flow
