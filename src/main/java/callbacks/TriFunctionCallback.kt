/*
 * Generic callback interface taking three typed arguments and returning R.
 */
package callbacks

// --- Generic 3-arg callback ---------------------------------------------

interface TriFunctionCallback<P1, P2, P3, R> : Function<R> {
    operator fun invoke(first: P1, second: P2, third: P3): R
}
