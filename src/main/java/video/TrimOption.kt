package video

/**
 * What a trim screen is opened with, as VideoTrimBuilder hands it over in JSON: the trim mode
 * and its range in seconds. a and b are the same two values under the names
 * VideoToGifActivity reads.
 */
class TrimOption(var mode: Int = 0, var range: LongArray = longArrayOf(0, 0)) {
    val a: Int
        get() = mode
    val b: LongArray
        get() = range
}
