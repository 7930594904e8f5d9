// Stand-in for the Kotlin standard library's CoroutineContext under the shrunk name that first-commit
// code names.
package vb

typealias f_2 = kotlin.coroutines.CoroutineContext
