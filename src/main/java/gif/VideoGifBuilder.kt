package gif

import android.content.Context
import android.content.Intent
import trimmer.VideoTrimBuilder

/**
 * VideoTrimBuilder under the names ChooseVideoActivity uses for the GIF screen.
 */
class VideoGifBuilder(path: String) : VideoTrimBuilder(path) {
    val config = Config()

    inner class Config {
        var trimType: Int by options::type
        var timeRange: LongArray by options::durations
    }

    fun createIntent(context: Context, screen: Class<*>): Intent = intentFor(context, screen)
}
