/*
 * Describes one GIF file with its path, name, size as text, and date.
 */
package com.melbeto.screen.recorder.models

import java.io.Serializable

data class GifModel(
    var pathGif: String = "",
    var nameGif: String = "",
    var sizeGif: String = "",
    var date: Long = 0
) : Serializable
