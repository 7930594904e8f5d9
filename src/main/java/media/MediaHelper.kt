package media

import android.content.Context
import files.FileHelper
import java.io.File

/**
 * FileHelper under the names the GIF menu uses.
 */
object MediaHelper {
    @JvmStatic
    fun getExtension(file: File): String = FileHelper.getExtension(file)

    @JvmStatic
    fun rename(context: Context, oldPath: String, newPath: String, name: String) =
        FileHelper.onFileRenamed(context, oldPath, newPath, name)
}
