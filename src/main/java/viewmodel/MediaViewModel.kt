package viewmodel

import android.app.Application
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.format.SizeFormat
import com.melbeto.screen.recorder.models.ImageModel
import com.melbeto.screen.recorder.models.VideoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.RecorderPaths
import java.io.File

/**
 * The recorder's videos and images: the MediaStore rows under RecorderPaths.videoDir and
 * imageDir whose files exist, newest first, dated in seconds and keyed by their MediaStore ids.
 */
class MediaViewModel(application: Application) : AndroidViewModel(application) {
    val videoLiveData = MutableLiveData<List<VideoModel>>()
    val imageLiveData = MutableLiveData<List<ImageModel>>()
    val scope: CoroutineScope
        get() = viewModelScope

    fun loadVideos() {
        scope.launch {
            videoLiveData.value = withContext(Dispatchers.IO) {
                queryVideos(getApplication<Application>().contentResolver, RecorderPaths.videoDir)
            }
        }
    }

    suspend fun loadImages() {
        imageLiveData.value = withContext(Dispatchers.IO) {
            queryMedia(getApplication<Application>().contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, RecorderPaths.imageDir) { cursor, file ->
                ImageModel(cursor.getLong(0), file.path, file.nameWithoutExtension, SizeFormat.format(cursor.getLong(2)), cursor.getLong(3))
            }
        }
    }

    /**
     * Takes a video that is gone (deleted by the system's request or by the app) off the list.
     */
    fun deleteVideo(video: VideoModel) {
        videoLiveData.value = videoLiveData.value.orEmpty() - video
    }

    fun deleteImage(image: ImageModel) {
        imageLiveData.value = imageLiveData.value.orEmpty() - image
    }
}

/**
 * The videos under folder, or every video on the device when folder is null.
 */
fun queryVideos(resolver: ContentResolver, folder: String?): List<VideoModel> =
    queryMedia(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, folder, MediaStore.Video.Media.DURATION) { cursor, file ->
        VideoModel(cursor.getLong(0), file.path, file.nameWithoutExtension, cursor.getInt(4), cursor.getLong(2), cursor.getLong(3))
    }

/**
 * Reads _ID, DATA, SIZE, DATE_ADDED (and extra, if given) of the rows under folder, newest
 * first, skipping rows whose file is gone.
 */
fun <T> queryMedia(resolver: ContentResolver, collection: Uri, folder: String?, extra: String? = null, make: (Cursor, File) -> T): List<T> {
    val columns = listOfNotNull(
        MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.DATE_ADDED, extra
    ).toTypedArray()
    val selection = if (folder == null) null else MediaStore.MediaColumns.DATA + " LIKE ?"
    val args = if (folder == null) null else arrayOf("$folder%")
    val list = ArrayList<T>()
    resolver.query(collection, columns, selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { cursor ->
        while (cursor.moveToNext()) {
            val file = File(cursor.getString(1) ?: continue)
            if (file.isFile) list.add(make(cursor, file))
        }
    }
    return list
}
