package com.melbeto.screen.recorder.start

import android.Manifest
import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import storage.RecorderPaths
import java.io.File

/**
 * The device's media provider as the tests need it: one table of files shown through MediaStore's
 * collections (video/media, images/media, audio/media, file), and the delete request that the system asks the
 * user to confirm; confirmDelete() plays the user who agrees.
 */
class TestMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    private val toDelete = mutableListOf<Uri>()

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, media TEXT, _data TEXT, " +
                "_display_name TEXT, title TEXT, _size INTEGER, date_added INTEGER, duration INTEGER)"
        )
        return true
    }

    /** The rows of uri's collection (or its one row), within selection. */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String, Array<String>> {
        val parts = mutableListOf<String>()
        val all = mutableListOf<String>()
        val segments = uri.pathSegments
        if (segments[1] != "file") {
            parts += "media = ?"; all += segments[1]
        }
        segments.last().toLongOrNull()?.let { parts += "_id = $it" }
        selection?.let { parts += "($it)"; all += args.orEmpty() }
        return Pair(parts.joinToString(" AND ").ifEmpty { "1" }, all.toTypedArray())
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val (w, a) = where(uri, selection, args)
        return db.query("files", projection, w, a, null, null, sort)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values).apply { put("media", uri.pathSegments[1]) }
        return ContentUris.withAppendedId(uri, db.insert("files", null, row))
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val (w, a) = where(uri, selection, args)
        return db.update("files", values, w, a)
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val (w, a) = where(uri, selection, args)
        return db.delete("files", w, a)
    }

    override fun getType(uri: Uri): String? = null

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        check(method == "create_delete_request")
        val clip = extras!!.getParcelable<ClipData>("clip_data")!!
        for (i in 0 until clip.itemCount) toDelete += clip.getItemAt(i).uri
        val request = PendingIntent.getActivity(context, 0, Intent("delete_request"), PendingIntent.FLAG_IMMUTABLE)
        return Bundle().apply { putParcelable("result", request) }
    }

    fun confirmDelete() {
        for (uri in toDelete) {
            query(uri, arrayOf(MediaColumns.DATA), null, null, null).use { if (it.moveToFirst()) File(it.getString(0)).delete() }
            delete(uri, null, null)
        }
        toDelete.clear()
    }

    companion object {
        /**
         * Registers the provider and grants the app the media permissions a user gave it. The
         * app's folders start empty (RecorderPaths keeps the first test's folders for the run).
         */
        fun install(): TestMediaStore {
            File(RecorderPaths.recorderDir).deleteRecursively()
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
            )
            return Robolectric.setupContentProvider(TestMediaStore::class.java, "media")
        }

        /** Writes a file into dir and registers it, as the media scan would, added daysAgo days ago. */
        fun add(collection: Uri, dir: String, name: String, daysAgo: Int = 0): File {
            val file = File(dir, name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048) { it.toByte() }) }
            scan(collection, file, daysAgo = daysAgo)
            return file
        }

        /**
         * A video that ffmpeg makes in the video folder from its test pattern and a tone, with the
         * options given, registered as the media scan would; the platform's retriever knows its
         * length and size.
         */
        fun video(name: String, seconds: Int, size: String, rate: Int, vararg options: String): File {
            val file = File(RecorderPaths.videoDir, name).apply { parentFile!!.mkdirs() }
            ffmpeg("-f", "lavfi", "-i", "testsrc=duration=$seconds:size=$size:rate=$rate", "-f", "lavfi",
                "-i", "sine=duration=$seconds", "-shortest", *options, file.path)
            val (width, height) = size.split("x")
            ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "${seconds * 1000}")
            ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, width)
            ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, height)
            scan(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file, seconds * 1000)
            return file
        }

        /** Registers a file that is there, as the media scan does, with the duration it reads in it. */
        fun scan(collection: Uri, file: File, durationMillis: Int = 5_000, daysAgo: Int = 0): Uri =
            RuntimeEnvironment.getApplication().contentResolver.insert(collection, ContentValues().apply {
                put(MediaColumns.DATA, file.path)
                put(MediaColumns.DISPLAY_NAME, file.name)
                put(MediaColumns.SIZE, file.length())
                put(MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000 - daysAgo * 86_400L)
                put(MediaColumns.DURATION, durationMillis)
            })!!
    }
}
