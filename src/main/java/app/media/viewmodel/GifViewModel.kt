/*
 * Loads GIF entries off the main thread and publishes them through LiveData. loadGifs queries
 * MediaStore's image table on the IO dispatcher, maps each row to a GifModel with a formatted byte
 * size, and sets gifs on the caller's context. removeGif drops one entry from the list in memory.
 */
package app.media.viewmodel

import android.app.Application
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.format.SizeFormat
import com.melbeto.screen.recorder.models.GifModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.RecorderPaths
import viewmodel.queryMedia

/**
 * The GIFs in RecorderPaths.gifDir as MediaStore lists them, newest first.
 */
class GifViewModel(application: Application) : AndroidViewModel(application) {
    val gifs = MutableLiveData<List<GifModel>>()
    val coroutineScope: CoroutineScope
        get() = viewModelScope

    suspend fun loadGifs() {
        gifs.value = withContext(Dispatchers.IO) {
            queryMedia(getApplication<Application>().contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, RecorderPaths.gifDir) { cursor, file ->
                GifModel(file.path, file.nameWithoutExtension, SizeFormat.format(cursor.getLong(2)), cursor.getLong(3))
            }
        }
    }

    fun removeGif(gif: GifModel) {
        // Removes entries by equals and leaves the file itself alone. A null list counts as empty.
        gifs.value = gifs.value.orEmpty() - gif
    }
}
