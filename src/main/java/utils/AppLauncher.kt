package utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import listener.DialogListener
import java.io.File
import java.net.URLConnection

/**
 * Small app-wide helpers: touch binding, folders and the media scanner, text and network checks,
 * image loading, and opening the store, other apps and files.
 */
object AppLauncher {

    /**
     * Reports each tap on view to listener when the finger lifts. The view shows as pressed while
     * touched. A click made without touch (performClick, as accessibility services do) is
     * reported with a lift event of its own.
     */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun setTouchListener(view: View, listener: DialogListener) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.isPressed = true
                MotionEvent.ACTION_CANCEL -> v.isPressed = false
                MotionEvent.ACTION_UP -> {
                    v.isPressed = false
                    listener.onViewTouched(v, event)
                }
            }
            true
        }
        view.setOnClickListener { v ->
            val now = SystemClock.uptimeMillis()
            listener.onViewTouched(v, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        }
    }

    /**
     * The same tap binding, for a block that takes the tapped view.
     */
    @JvmStatic
    fun bindClick(view: View, listener: (View) -> Unit) {
        setTouchListener(view) { v, _ -> listener(v) }
    }

    @JvmStatic
    fun createFolder(path: String): Boolean = File(path).mkdirs()

    /**
     * Asks the media scanner to index the file or folder at path, so lists reading MediaStore
     * show it.
     */
    @JvmStatic
    fun scanFile(context: Context?, path: String?) {
        if (context == null || path == null) return
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun fileExists(path: String?): Boolean = path != null && File(path).exists()

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * The rating dialog leads to the store, so it is offered only while the device is online.
     */
    @JvmStatic
    fun shouldShowRateDialog(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun loadImage(context: Context, imageView: ImageView, drawableRes: Int) {
        Glide.with(context).load(drawableRes).into(imageView)
    }

    @JvmStatic
    fun loadImage(context: Context, imageView: ImageView, path: String?, placeholderRes: Int, errorRes: Int) {
        Glide.with(context).load(path).placeholder(placeholderRes).error(errorRes).into(imageView)
    }

    @JvmStatic
    fun setIconDrawable(activity: Activity, img: ImageView, drawableId: Int) {
        img.setImageDrawable(ContextCompat.getDrawable(activity, drawableId))
    }

    /**
     * Opens the store page of packageName in the store app, or in the browser without one.
     */
    @JvmStatic
    fun openAppStore(context: Context?, packageName: String?) {
        if (context == null) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    /**
     * Starts the app packageName, or opens its store page when it is not installed.
     */
    @JvmStatic
    fun launchApp(context: Context?, packageName: String) {
        if (context == null) return
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) context.startActivity(launch) else openAppStore(context, packageName)
    }

    /**
     * Lets the user pick an app to view the file at path, handed over through the FileProvider.
     */
    @JvmStatic
    fun openFile(context: Context?, path: String?) {
        if (context == null || path == null) return
        val file = File(path)
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, URLConnection.guessContentTypeFromName(file.name) ?: "*/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null))
    }
}

fun View.setClickListener(listener: DialogListener) {
    AppLauncher.setTouchListener(this, listener)
}
