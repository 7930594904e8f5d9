// Stand-in for a kotlinx.coroutines internal class (shrunk name: its ScopeCoroutine, a job that a
// coroutine scope builder runs under) that first-commit code names; only what that code uses.
package rc

import kotlinx.coroutines.Job

abstract class y_2 : Job
