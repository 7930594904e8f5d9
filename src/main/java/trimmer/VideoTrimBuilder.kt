package trimmer

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import video.TrimOption

/**
 * Builds the intent that opens a trim screen on one video: its path under trim_video_uri and its
 * TrimOption, as JSON, under trim_video_option. Set options, then prepare(), then intentFor.
 */
open class VideoTrimBuilder(private val path: String) {
    val options = Options()
    private var option = TrimOption()

    class Options {
        var type = 0
        var durations = longArrayOf(0, 0)
    }

    fun prepare() {
        option = TrimOption(options.type, options.durations.copyOf())
    }

    fun intentFor(context: Context?, screen: Class<*>): Intent =
        Intent(context, screen)
            .putExtra("trim_video_uri", path)
            .putExtra("trim_video_option", Gson().toJson(option))
}
