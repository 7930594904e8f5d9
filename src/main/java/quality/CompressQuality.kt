package quality

/** The compress screen's name for the quality that QualityDialog returns. */
typealias CompressQuality = model.VideoQuality
