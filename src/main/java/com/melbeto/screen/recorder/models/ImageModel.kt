package com.melbeto.screen.recorder.models

import java.io.File
import java.io.Serializable

data class ImageModel(
    var id: Long = -1L,
    var pathImage: String = "",
    var nameImage: String = "",
    var sizeImage: String = "",
    var date: Long = 0
) : Serializable {

    /**
     * An image known only by its path, as MainActivity's screenshot preview opens it.
     */
    constructor(path: String) : this(pathImage = path, nameImage = File(path).nameWithoutExtension)

    /**
     * An image found by ViewImageActivity's folder scan, dated dateCreated in milliseconds.
     */
    constructor(pathImage: String, nameImage: String, dateCreated: Long) :
        this(pathImage = pathImage, nameImage = nameImage, date = dateCreated)

    // Compares field by field; the argument is expected to be an ImageModel.
    override fun equals(other: Any?): Boolean {
        // Overrides the generated equals only; the generated hashCode still uses these same five
        // fields, so the two stay consistent.
        other as ImageModel
        return id == other.id && pathImage == other.pathImage && nameImage == other.nameImage &&
            sizeImage == other.sizeImage && date == other.date
    }
}
