package compress

/** The quality a compression keeps, under the compressor's name. */
typealias CompressionLevel = model.VideoQuality

/** How CompressManager.compressVideo compresses: at level, and whether the source goes after. */
data class CompressOptions(
    val level: CompressionLevel,
    val deleteOriginal: Boolean
)
