/*
 * Gathers independent helpers: HTTP Basic headers and request-method checks, codec initialisation
 * buffers, reading a flow's first value, list and comparator utilities, checked long-to-int
 * conversion, split APK config naming and long hashing. Only the two top-level vars hold state,
 * and that state is shared process-wide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media

import android.view.LayoutInflater
import app.flow.NullSentinel
import java.io.File
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.Objects
import java.util.SortedSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import okio.ByteString.Companion.toByteString
import com.google.common.collect.Ordering
import w6.h0_2

var adManager: AdManager? = null

var inflater: LayoutInflater? = null

fun buildBasicAuth(login: String?, password: String?): String {
  // Joins the credentials as login:password in ISO-8859-1 and Base64-encodes them, so "a" and "b"
  // give "Basic YTpi". A null argument is written as the text null.
  return try {
    "Basic " + "$login:$password".toByteArray(charset("ISO-8859-1")).toByteString().base64()
  } catch (e: UnsupportedEncodingException) {
    throw AssertionError()
  }
}

/**
 * Returns the header itself, the codec delay derived from header bytes 10..11
 * at 48 kHz, and the seek pre-roll, each delay encoded as 8 bytes.
 */
fun buildCodecPrivateData(codecPrivateData: ByteArray): List<ByteArray> {
  val initializationData: MutableList<ByteArray> = ArrayList(3)

  val sampleRate = 48000L
  // Bytes 10 and 11 form a little-endian sample count, converted to nanoseconds at 48000 per
  // second. For example, 0x38 and 0x01 give 312 samples, and 312 * 1e9 / 48000 = 6,500,000 ns. The
  // array must hold at least 12 bytes.
  val codecDelayNs = ((codecPrivateData[11].toInt() and 0xFF shl 8) or (codecPrivateData[10].toInt() and 0xFF)).toLong() * 1000000000 / sampleRate
  // The seek pre-roll is a fixed 80 ms, in nanoseconds.
  val seekPreRollNs = 80000000L
  initializationData.add(codecPrivateData)
  initializationData.add(longToBytes(codecDelayNs))
  initializationData.add(longToBytes(seekPreRollNs))
  return initializationData
}

fun longToBytes(valueLong: Long): ByteArray {
  // Bytes follow the device's native order rather than a fixed one.
  val bb = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder())
  bb.putLong(valueLong)
  return bb.array()
}

fun <T> wrapFlow(flow: MutableStateFlow<T>): StateFlow<T> = pc.l_2(flow, null)

/** Collects the flow until its first value arrives and returns that value. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<T>.firstElement(): T {
  // The sentinel lets a first value of null be told apart from a flow that finished without
  // emitting.
  var result: Any? = NullSentinel.NULL_SENTINEL
  val collector = object : FlowCollector<T> {
    override suspend fun emit(value: T) {
      result = value
      // Throwing stops upstream collection right after the first value is stored.
      throw AbortFlowException(this)
    }
  }
  try {
    collect(collector)
  } catch (e: AbortFlowException) {
    // An abort raised by a different collector, such as a nested firstElement, is rethrown rather
    // than swallowed.
    if (e.owner !== collector) throw e
  }
  if (result !== NullSentinel.NULL_SENTINEL) return result as T
  else throw NoSuchElementException("Expected at least one element")
}

inline fun <T> List<T>.lastIndex(): Int {
  return size - 1
}

fun hasSameComparator(comparator: Comparator<*>?, anotherAggregate: Iterable<*>): Boolean {
  Objects.requireNonNull(comparator)
  Objects.requireNonNull(anotherAggregate)
  return if (anotherAggregate is SortedSet<*>) {
    var anotherComparator: Comparator<*>? = anotherAggregate.comparator()
    // A null comparator means natural ordering and is replaced by Ordering.natural() before
    // comparing.
    if (anotherComparator == null) anotherComparator = Ordering.natural<Comparable<Any>>()
    comparator == anotherComparator
  } else if (anotherAggregate is h0_2<*>) {
    comparator == anotherAggregate.comparator()
  } else {
    false
  }
}

fun toIntExact(value: Long): Int {
  // Values outside the 32-bit range, such as 2147483648, throw instead of wrapping.
  if (value > Int.MAX_VALUE || value < Int.MIN_VALUE) {
    throw RuntimeException(
      "A cast to int has gone wrong. Please contact the mp4parser discussion group ($value)"
    )
  }
  return value.toInt()
}

fun <T> singletonList2(element: T): List<T> {
  return Collections.singletonList<T>(element)
}

fun <T> listOfVarargs(vararg array: T): List<T> {
  return if (array.size > 0) array.asList() else emptyList()
}

/** Alternates the characters of [a] and [b]; [a] may be at most one character longer. */
fun interleave(a: String, b: String): String {
  // For example, "ace" and "bd" give "abcde". A b longer than a, or an a longer by two or more,
  // throws.
  val diff = a.length - b.length
  if (diff < 0 || diff > 1) {
    throw IllegalArgumentException("Invalid input received")
  } else {
    val n = a.length + b.length
    val sb = StringBuilder(n)
    for (i in a.indices) {
      sb.append(a[i])
      if (b.length > i) {
        sb.append(b[i])
      }
    }
    return sb.toString()
  }
}

fun <T> List<T>.toSingletonOrEmpty(): List<T> {
  // A list of two or more elements is returned as the same instance, not copied.
  return when (size) {
    0 -> emptyList()
    1 -> singletonList2(this[0])
    else -> this
  }
}

fun allowsRequestBody(method: String): Boolean {
  // The check is case-sensitive, so a lower-case "get" counts as allowing a body.
  return !method.equals("GET") && !method.equals("HEAD")
}

/** Holds a single element as itself and several elements in an ArrayList. */
fun accumulate(accumulator: Any?, element: Any?): Any? {
  var accumulator = accumulator
  // For example, (null, "x") returns "x", and ("x", "y") returns a new list [x, y]. A later call
  // with "z" then appends to that list in place.
  when (accumulator) {
    null -> return element
    is ArrayList<*> -> {
      (accumulator as java.util.AbstractCollection<Any?>).add(element)
      return accumulator
    }
    else -> {
      accumulator = ArrayList<Any?>(4).apply {
        add(accumulator)
        add(element)
      }
    }
  }
  return accumulator
}

fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

/** Given a split's apk file, returns the config name.  */
fun getSplitConfigName(file: File): String {
  if (!file.name.endsWith(".apk")) {
    throw IllegalArgumentException("Non-apk found in splits directory.")
  }

  // Strips an optional _digits suffix together with .apk, so "base-xxhdpi_2.apk" becomes
  // "base-xxhdpi", which then maps to "config.xxhdpi".
  val fileName = file.name.replaceFirst("(_\\d+)?\\.apk".toRegex(), "")
  return if (fileName == "base-master" || fileName == "base-main") {
    ""
  } else if (fileName.startsWith("base-")) {
    fileName.replace("base-", "config.")
  } else {
    // For example, "feature-xxhdpi" becomes "feature.config.xxhdpi". "feature-master" becomes
    // "feature.config.master" and then "feature".
    fileName
      .replace("-", ".config.")
      .replace(".config.master", "")
      .replace(".config.main", "")
  }
}

fun Long.hashLong(): Int {
  // Folds the high 32 bits into the low 32 by XOR, so 0x100000001 gives 1 xor 1 = 0.
  return (this xor (this ushr 32)).toInt()
}
