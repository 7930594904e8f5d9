/*
 * Loads every audio row from MediaStore as MusicModel entries and publishes the list to
 * MusicViewModel.musics. invoke runs the query on Dispatchers.IO and sets the LiveData after
 * withContext returns to the launching dispatcher.
 */
package viewmodel

import android.app.Application
import android.provider.MediaStore
import com.melbeto.screen.recorder.models.MusicModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Reads the device's audio from MediaStore, newest first, off the main thread, and hands the list
 * to the view model's musics.
 */
class MusicListLoader(
    private val viewModel: MusicViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // LiveData accepts value only on the main thread, so this must be launched from a
        // main-thread scope such as the view model's.
        viewModel.musics.value = withContext(Dispatchers.IO) { query() }
    }

    private fun query(): List<MusicModel> {
        val musics = ArrayList<MusicModel>()
        // This column order fixes the cursor indexes read below: 0 id, 1 name, 2 path, 3 duration,
        // 4 size, 5 date added.
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_ADDED
        )
        // No selection, so all audio is listed, newest first. A null cursor leaves the list empty,
        // and use closes the cursor.
        viewModel.getApplication<Application>().contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Audio.Media.DATE_ADDED + " DESC"
        )?.use {
            while (it.moveToNext()) {
                // A null name or path becomes an empty string.
                musics.add(
                    MusicModel(
                        id = it.getLong(0),
                        name = it.getString(1) ?: "",
                        pathFile = it.getString(2) ?: "",
                        duration = it.getInt(3),
                        sizeVideo = it.getLong(4),
                        date = it.getLong(5)
                    )
                )
            }
        }
        return musics
    }
}
