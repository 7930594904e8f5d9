package video

/**
 * What a trim screen is opened with, as VideoTrimBuilder hands it over in JSON: the trim mode
 * and its range in seconds.
 */
class TrimOption(var mode: Int = 0, var range: LongArray = longArrayOf(0, 0))
