package state

/** The compress screen's name for the compressor's running flag. */
typealias CompressState = compress.CompressState
