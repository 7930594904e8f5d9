package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melbeto.screen.recorder.models.MusicModel
import kotlinx.coroutines.CoroutineScope

/**
 * The device's audio for the music picker: MusicListLoader fills musics within scope.
 */
class MusicViewModel(application: Application) : AndroidViewModel(application) {
    val scope: CoroutineScope get() = viewModelScope
    val musics = MutableLiveData<List<MusicModel>>()
}
