/*
 * Shares one file through an ACTION_SEND intent shown in the system chooser. The single instance
 * from getInstance holds no state, so each call stands alone, and a null context or path does
 * nothing.
 */
package util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import java.net.URLConnection

/**
 * Shares a file with the app the user picks, handed over through the FileProvider.
 */
class ShareHelper private constructor() {

    fun share(context: Context?, path: String?) {
        if (context == null || path == null) return
        val file = File(path)
        // The authority is the package name plus .provider, so the manifest's FileProvider must
        // declare it with a path covering the file, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType(URLConnection.guessContentTypeFromName(file.name) ?: "*/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null))
    }

    companion object {
        private val helper = ShareHelper()

        @JvmStatic
        fun getInstance(): ShareHelper = helper
    }
}
