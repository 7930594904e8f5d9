// Stand-in for a kotlinx.coroutines internal class (shrunk name: its ScopeCoroutine, a job that a
// coroutine scope builder runs under) that first-commit code names; only what that code uses.
package rc

import mc.j1_2

abstract class y_2 : j1_2
