package com.melbeto.screen.recorder.models

/**
 * Equality and hashing cover name, path and folder.
 */
data class StickerModel(
    val name: String = "",
    val path: String = "",
    val folder: String = ""
) {
    /** A sticker of the app's assets, by its path under assets/. */
    constructor(assetPath: String) : this(path = assetPath)
}
