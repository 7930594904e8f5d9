/*
 * Holds an album's path, name and video list, and is Serializable so it can be written with Java
 * serialization.
 */
package com.melbeto.screen.recorder.models

import java.io.Serializable

data class AlbumVideoModel(
    var pathAlbum: String? = "",
    val nameAlbum: String? = "",
    val listVideo: ArrayList<VideoModel>? = null
) : Serializable
