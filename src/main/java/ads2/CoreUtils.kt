/*
 * Groups small standalone helpers: span replacement, null and negative-value checks, float math, a
 * lenient boolean read from ContentValues, and a hand-built form of the coroutine create and
 * intercept steps. The coroutine helpers reach Kotlin's internal classes, Result.Failure and
 * ContinuationImpl with its intercepted field, which the suppressions above let this file use.
 * None of the functions keeps state of its own; the only thing stored is the intercepted
 * continuation, cached on the continuation object passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ads2

import android.content.ContentValues
import android.text.Spannable
import kotlin.math.roundToInt
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

object CoreUtils {
    /**
     * getSpans returns every span of the same class that overlaps the range. Only those with
     * exactly the same start, end and flags are removed, so a bold span at [2,5) gets replaced,
     * while one at [2,6) stays beside the new span.
     */
    fun replaceSpan(spannable: Spannable, span: Any, start: Int, end: Int, flags: Int) {
        val spans =
            spannable.getSpans(start, end, span.javaClass)
        for (existing in spans) {
            if (spannable.getSpanStart(existing) == start &&
                spannable.getSpanEnd(existing) == end &&
                spannable.getSpanFlags(existing) == flags
            ) {
                spannable.removeSpan(existing)
            }
        }
        spannable.setSpan(span, start, end, flags)
    }

    fun checkElement(obj: Any?, index: Int): Any? {
        // Returns obj unchanged when it is non-null, so callers can check and use the value in one
        // expression.
        return obj ?: throw NullPointerException(
            MessageBuilder.concat(
                20,
                "at index ",
                index
            )
        )
    }

    /**
     * Checks only the first length slots, so length must not exceed objects.size. It throws at the
     * first null and otherwise returns the same array.
     */
    fun checkElements(objects: Array<Any?>, length: Int): Array<Any?> {
        for (i in 0 until length) {
            checkElement(objects[i], i)
        }
        return objects
    }

    fun checkEntry(key: Any?, value: Any?) {
        // The key is checked first, so an entry with both key and value null reports the null-key
        // message.
        if (key == null) {
            throw NullPointerException(
                "null key in entry: null=" + value
            )
        }
        if (value == null) {
            throw NullPointerException(
                "null value in entry: " + key
                        + "=null"
            )
        }
    }

    fun checkNonNegative(value: Int, name: String): Int {
        if (value < 0) {
            throw IllegalArgumentException(name + " cannot be negative but was: " + value)
        }
        return value
    }

    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        // Computed in double through hypot, then narrowed back to Float.
        return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble())
            .toFloat()
    }

    /**
     * factor 0 gives f1, 1 gives f2, and 0.5 gives the midpoint; factor is not clamped, so 2
     * extrapolates past f2.
     */
    fun lerp(f1: Float, f2: Float, factor: Float): Float {
        return factor * f2 + (1f - factor) * f1
    }

    fun roundToEvenBucket(value: Double, step: Double): Int {
        // Example: value 100 and step 0.5 give 50 / 16 = 3.125, which rounds to 3.
        val size = (value * step / 16).roundToInt()
        // Infix and binds looser than arithmetic, so this is (size*16 + 1) and ~1. Clearing bit 0
        // gives back size*16, which is 48 in the example above.
        return size * 16 + 1 and 1.inv()
    }

    fun toUInt(uInt32: Long): Int {
        // Only 0..Int.MAX_VALUE passes; values on either side throw a plain Exception.
        if (uInt32 > 0x7FFFFFFF) {
            throw Exception("uInt32 value is too large")
        } else if (uInt32 < 0) {
            throw Exception("uInt32 value is too large")
        }
        return uInt32.toInt()
    }

    fun getBoolean(values: ContentValues, key: String): Boolean {
        // A missing key or a stored null both read as false.
        val value = values.get(key) ?: return false
        return try {
            value as Boolean
        } catch (e: ClassCastException) {
            if (value is CharSequence) {
                // Boolean.valueOf accepts "true" in any case; the string "1" also counts as true.
                java.lang.Boolean.valueOf(value.toString()) || "1" == value
            } else if (value is Number) {
                // Truncates first, so 0.5 becomes 0 and reads false.
                value.toInt() != 0
            } else {
                false
            }
        }
    }

    // Returns the cached intercepted continuation, asking the context's interceptor once if needed.
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> {
        val continuationImpl = continuation as? ContinuationImpl
        var result: Continuation<*> = continuation
        if (continuationImpl != null) {
            var intercepted = continuationImpl.intercepted
            if (intercepted == null) {
                val context = continuationImpl.context
                // With no interceptor in the context, the continuation itself is cached, so later
                // calls skip the lookup.
                intercepted = context[ContinuationInterceptor]?.interceptContinuation(continuationImpl)
                    ?: continuationImpl
                continuationImpl.intercepted = intercepted
            }
            result = intercepted
        }
        return result as Continuation<T>
    }

    // Wraps block in a continuation that runs it on the first resume and returns the result on the second.
    fun <R, T> createCoroutine(
        block: (R, Continuation<T>) -> Any?,
        value: R,
        completion: Continuation<T>,
    ): Continuation<Unit> {
        // A suspend lambda builds its own continuation through create; any other function gets the
        // two-state wrapper below.
        return if (block is BaseContinuationImpl) {
            block.create(value, completion)
        } else {
            val context = completion.context
            // An empty context takes RestrictedContinuationImpl; otherwise ContinuationImpl keeps
            // the completion's context, so interceptors still apply.
            if (context === EmptyCoroutineContext) object : RestrictedContinuationImpl(
                completion as Continuation<Any?>
            ) {
                var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? {
                    return when (label) {
                        // The first resume runs block. If block suspends, the later resume enters
                        // label 1, and that resume's value becomes the result.
                        0 -> {
                            label = 1
                            throwOnFailure(result)
                            block(value, this as Continuation<T>)
                        }

                        1 -> {
                            label = 2
                            throwOnFailure(result)
                            result.getOrThrow()
                        }

                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
                }
            } as Continuation<Unit> else object : ContinuationImpl(
                completion as Continuation<Any?>, context
            ) {
                var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? {
                    return when (label) {
                        0 -> {
                            label = 1
                            throwOnFailure(result)
                            block(value, this as Continuation<T>)
                        }

                        1 -> {
                            label = 2
                            throwOnFailure(result)
                            result.getOrThrow()
                        }

                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
                }
            } as Continuation<Unit>
        }
    }

    fun isMainLooperAvailable(): Boolean {
        // Goes through reflection so the call can be made even where the Android Looper class is
        // absent; a missing class or method gives false, and so does a null main looper.
        return try {
            Class.forName("android.os.Looper")
                .getDeclaredMethod("getMainLooper")
                .invoke(null) != null
        } catch (e: ReflectiveOperationException) {
            false
        }
    }

    fun toFailure(exception: Throwable): Any {
        // Wraps the exception in the boxed failure form that Result keeps internally.
        return Result.Failure(exception)
    }

    fun throwOnFailure(result: Any?) {
        // Takes the raw boxed result, so any value that is not a Failure passes through silently.
        if (result is Result.Failure) {
            throw result.exception
        }
    }

    // The form a continuation's resume value takes in invokeSuspend.
    @JvmName("throwOnResultFailure")
    fun throwOnFailure(result: Result<Any?>) {
        // Rethrows a failed result and does nothing for a success. The JvmName keeps its JVM
        // signature apart from the Any? overload.
        result.getOrThrow()
    }
}
