package app.gif.ui

import android.text.format.DateUtils
import app.databinding.TrimViewBinding
import com.melbeto.screen.recorder.views.activities.gif.VideoToGifActivity
import i2.a_2
import i2.b_2

/**
 * The trim range bar's listener, in seconds: start goes to trimLength (the GIF's -ss) and end to
 * selectedDuration. kind 0 is registered for the thumbs' release, which also moves the player and
 * the playhead to the start; kind 1 for their moves.
 */
class GifRangeListener(
    private val activity: VideoToGifActivity,
    private val binding: TrimViewBinding,
    kind: Int
) : a_2, b_2 {

    override fun a(min: Number, max: Number) {
        b(min, max)
        activity.player?.seekTo(activity.trimLength * 1000)
        binding.seekbarController.i = activity.trimLength.toFloat()
        binding.seekbarController.a()
    }

    override fun b(min: Number, max: Number) {
        activity.trimLength = min.toLong()
        activity.selectedDuration = max.toLong()
        activity.mBinding.tvDurationStart.text = DateUtils.formatElapsedTime(activity.trimLength)
        activity.mBinding.tvDurationEnd.text = DateUtils.formatElapsedTime(activity.selectedDuration)
    }
}
