package app.gif.ui

import app.databinding.TrimViewBinding
import com.melbeto.screen.recorder.views.activities.gif.VideoToGifActivity
import i2.d_2

/**
 * The playhead bar's listener: the player seeks to the second let go, kept inside the trim range;
 * outside it the thumb goes back to the nearest bound.
 */
class GifRangeChangeListener(
    private val activity: VideoToGifActivity,
    private val binding: TrimViewBinding
) : d_2 {

    override fun a(value: Number) {
        val second = value.toLong().coerceIn(activity.trimLength, activity.selectedDuration)
        activity.player?.seekTo(second * 1000)
        if (second != value.toLong()) {
            binding.seekbarController.i = second.toFloat()
            binding.seekbarController.a()
        }
    }
}
