package app.media.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melbeto.screen.recorder.models.AlbumVideoModel
import com.melbeto.screen.recorder.models.VideoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodel.queryVideos
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The device's videos for ChooseVideoActivity, newest first, and the same videos grouped by
 * folder into albums.
 */
class ChooseVideoViewModel(application: Application) : AndroidViewModel(application) {
    val videos = MutableLiveData<List<VideoModel>>()
    val albums = MutableLiveData<List<AlbumVideoModel>>()
    val scope: CoroutineScope
        get() = viewModelScope

    suspend fun allVideos(): List<VideoModel> =
        withContext(Dispatchers.IO) { queryVideos(getApplication<Application>().contentResolver, null) }
}

/**
 * The blocks ChooseVideoActivity launches on the view model's scope: the video grid, the albums.
 */
fun VideoListLoader(viewModel: ChooseVideoViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.videos.value = viewModel.allVideos() }

fun AlbumListLoader(viewModel: ChooseVideoViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.albums.value = viewModel.allVideos().groupBy { File(it.pathVideo).parent.orEmpty() }
        .map { (folder, videos) -> AlbumVideoModel(folder, File(folder).name, ArrayList(videos)) }
}
