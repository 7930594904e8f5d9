package com.melbeto.screen.recorder.models

import java.io.File
import java.io.Serializable

/**
 * Every field is val, so a changed item needs copy().
 */
data class ItemViewInfo(
    val id:Int = -1,
    val name: String = "",
    val pathFolder: String = "",
    val pathFile: String = "",
    val lastModified: Long = 0,
    val size: Long = 0,
    val type: String = "",
    val isEmpty: Boolean = false

) : Serializable {

    /**
     * A video's details as ViewVideoActivity gives them: uri is the file's path again.
     */
    constructor(name: String, path: String, uri: String, dateAdded: Long, size: Long, typeViewInfo: String) :
        this(name = name, pathFolder = File(path).parent.orEmpty(), pathFile = path, lastModified = dateAdded, size = size, type = typeViewInfo)

    /**
     * An image's details as ViewImageActivity gives them: thumnailString is the file's path again.
     */
    constructor(id: Int, itemPath: String, thumnailString: String, dateCreated: Long, itemSize: Long, itemType: String) :
        this(id, File(itemPath).name, File(itemPath).parent.orEmpty(), itemPath, dateCreated, itemSize, itemType)
}
