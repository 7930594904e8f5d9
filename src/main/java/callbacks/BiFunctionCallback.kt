/*
 * Generic callback interface taking two typed arguments and returning R.
 */
package callbacks

// --- Generic 2-arg callback ---------------------------------------------

interface BiFunctionCallback<P1, P2, R> : Function<R> {
    operator fun invoke(first: P1, second: P2): R
}
