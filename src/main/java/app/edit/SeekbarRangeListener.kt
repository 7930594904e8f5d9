/*
 * Handles a seek from the trim view's seekbar, with the position in seconds. A position strictly
 * inside the trim range seeks the player there. A position outside the range sets the seekbar's i
 * to the nearer bound and calls its a(). Before the start, it also moves the player to the trim
 * start, but only while playWhenReady is true.
 */
package app.edit

import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity
import app.databinding.TrimViewBinding
import i2.d_2

class SeekbarRangeListener(
    private val activity: EditVideoActivity,
    private val binding: TrimViewBinding
) : d_2 {

    override fun a(value: Number) {
        // The cast needs a Long; any other Number type throws ClassCastException.
        val seekTime = value as Long
        val endTrim = activity.trimEndSeconds
        val startTrim = activity.trimStartSeconds
        if (seekTime < endTrim && seekTime > startTrim) {
            // The player takes milliseconds. For example, with a trim of 5 to 20, a seek to 12
            // moves the player to 12000.
            val seekTo = seekTime * 1000
            activity.player?.seekTo(seekTo)
            return
        }

        val crystalSeekbar = binding.seekbarController
        // A position exactly on either bound matches neither branch, so it changes nothing.
        if (seekTime > endTrim) {
            crystalSeekbar.i = endTrim.toFloat()
            crystalSeekbar.a()
        } else if (seekTime < startTrim) {
            crystalSeekbar.i = startTrim.toFloat()
            crystalSeekbar.a()

            val playWhenReady = activity.player?.playWhenReady
            if (playWhenReady == true) {
                val trim = activity.trimStartSeconds
                activity.player?.seekTo(trim * 1000)
            }
        }
    }
}
