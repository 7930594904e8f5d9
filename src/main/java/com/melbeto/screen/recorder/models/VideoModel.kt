/*
 * Serializable, mutable record of one saved video whose equality and hash cover all six
 * constructor properties alike.
 */
package com.melbeto.screen.recorder.models

import java.io.Serializable

data class VideoModel(
    var id: Long = -1,
    var pathVideo: String = "",
    var nameVideo: String = "",
    var durationVideo: Int = 0,
    var sizeVideo: Long = 0,
    var date: Long = 0
): Serializable {

    override fun equals(other: Any?): Boolean {
        // Null or any other type is never equal.
        if (other !is VideoModel) return false
        return id == other.id && pathVideo == other.pathVideo && nameVideo == other.nameVideo &&
                durationVideo == other.durationVideo && sizeVideo == other.sizeVideo && date == other.date
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field, keeping hashes consistent with
        // equals.
        var result = id.hashCode()
        result = 31 * result + pathVideo.hashCode()
        result = 31 * result + nameVideo.hashCode()
        result = 31 * result + durationVideo
        result = 31 * result + sizeVideo.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }
}
