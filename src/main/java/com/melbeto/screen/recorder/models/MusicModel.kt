/*
 * Serializable, mutable music-track record; durationEnd defaults to the duration passed in, so an
 * untrimmed track spans 0 to duration.
 */
package com.melbeto.screen.recorder.models

import java.io.Serializable

data class MusicModel(
    var id: Long = -1,
    var name: String="",
    var pathFile: String = "",
    var duration: Int = 0,
    var durationStart: Int = 0,
    var durationEnd: Int = duration,
    var sizeVideo: Long = 0,
    var date: Long = 0,
    var isSelected: Boolean = false
): Serializable
