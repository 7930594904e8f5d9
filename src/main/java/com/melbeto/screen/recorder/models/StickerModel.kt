package com.melbeto.screen.recorder.models

/**
 * Equality and hashing cover name, path and folder.
 */
data class StickerModel(
    val name: String = "",
    val path: String = "",
    val folder: String = ""
)
