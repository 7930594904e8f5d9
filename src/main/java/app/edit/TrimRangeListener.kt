/*
 * Listens to the trim range bar. Its a callback shows the seekbar controller. Its b callback
 * receives the new start and end in seconds: when the start has moved, it seeks the player there
 * and hides the controller. It then stores both bounds on the activity, where the seek and
 * progress code read them, and shows each as time text.
 */
package app.edit

import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity
import app.databinding.TrimViewBinding
import extensions.makeInvisible
import extensions.show
import i2.a_2
import i2.b_2
import utils.getTimeSecond

class TrimRangeListener(
    private val activity: EditVideoActivity,
    private val binding: TrimViewBinding
) : b_2, a_2 {

    /**
     * The editor registers one instance per listener slot; which slot it fills doesn't change what
     * it does.
     */
    constructor(activity: EditVideoActivity, binding: TrimViewBinding, slot: Int) : this(activity, binding)

    override fun a(min: Number, max: Number) {
        binding.seekbarController.show()
    }

    override fun b(min: Number, max: Number) {
        // Both casts need Long values; any other Number type throws ClassCastException.
        val start = min as Long
        val end = max as Long

        // This compares against the stored start before it is overwritten below. Only a moved
        // start seeks the player, so dragging just the end leaves playback where it is.
        if (activity.trimStartSeconds != start) {
            val seekTo = min.toLong() * 1000
            activity.player?.seekTo(seekTo)
            binding.seekbarController.makeInvisible()
        }
        activity.trimStartSeconds = start
        activity.trimEndSeconds = end
        activity.mBinding.tvDurationStart.text =
            getTimeSecond(start)
        activity.mBinding.tvDurationEnd.text =
            getTimeSecond(end)
    }
}
