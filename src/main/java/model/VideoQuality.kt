package model

/**
 * The qualities a video is compressed at (QualityDialog's rows); each keeps this share of the
 * source's bit rate. CompressTask's level is the quality's place here: 1 high, 2 medium, 3 low.
 */
enum class VideoQuality(val bitRateShare: Float) {
    VERY_HIGH(0.8f),
    HIGH(0.6f),
    MEDIUM(0.4f),
    LOW(0.25f),
    VERY_LOW(0.1f)
}
