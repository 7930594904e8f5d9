package com.melbeto.screen.recorder.models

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

) : Serializable
