/*
 * Builds the fixed folder paths under the public DCIM directory once, when the object is first
 * used. The subfolder paths end with a separator, so file names can be appended directly.
 */
package storage

import android.content.Context
import android.os.Environment
import java.io.File

object RecorderPaths {
    private val separator: String = File.separator
    /**
     * Has no trailing separator, unlike the three subfolder paths built from it.
     */
    val recorderDir: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() +
                separator + "Recorder"
    val videoDir: String = recorderDir + separator + "Video" + separator
    val imageDir: String = recorderDir + separator + "Image" + separator
    val gifDir: String = recorderDir + separator + "Gif" + separator
    val videoCompressPrefix: String = "${videoDir}VideoCompress_"


    var imageSuffixes = arrayOf(
        ".PNG",
        ".JPEG",
        ".jpg",
        ".png",
        ".jpeg",
        ".JPG",
        ".GIF",
        ".gif"
    )

    /**
     * Built with a literal slash; on Android File.separator is also a slash, so this equals
     * videoDir.
     */
    val videoDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() +
            "/Recorder/Video/"

    /**
     * The app's own folder for work files of the editors, such as trimmed parts; no trailing
     * separator.
     */
    fun rootDir(context: Context): String = context.filesDir.absolutePath

}
