package files

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import java.io.File

/**
 * File-name helpers for the list menus' rename.
 */
object FileHelper {
    @JvmStatic
    fun getExtension(file: File): String = file.extension

    /**
     * Renames oldPath to newPath. False, with nothing changed, when another file already has
     * newPath (renameTo would replace it) or the storage refuses.
     */
    @JvmStatic
    fun rename(oldPath: String, newPath: String): Boolean =
        (newPath == oldPath || !File(newPath).exists()) && File(oldPath).renameTo(File(newPath))

    /**
     * Points the MediaStore row of oldPath at the renamed file, so the lists find it under its
     * new name.
     */
    @JvmStatic
    fun onFileRenamed(context: Context, oldPath: String, newPath: String, name: String) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, newPath)
            put(MediaStore.MediaColumns.DISPLAY_NAME, File(newPath).name)
            put(MediaStore.MediaColumns.TITLE, name)
        }
        context.contentResolver.update(
            MediaStore.Files.getContentUri("external"), values,
            MediaStore.MediaColumns.DATA + "=?", arrayOf(oldPath)
        )
    }
}
