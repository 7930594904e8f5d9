/*
 * Lists music tracks and previews them through a single MediaPlayer and Handler that the adapter
 * owns and every row shares. Row and apply-button clicks go to MusicTouchListener instances. A
 * holder's playMusic resets the shared player and loads the track from its file. It attaches a
 * MusicPreparedListener carrying the start and end times, then prepares synchronously. stopMusic
 * stops the shared player no matter which row calls it.
 */
package app.adapter

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import app.iap.BindingViewHolder
import app.databinding.MusicItemBinding
import app.format.TimeFormat
import utils.Logger2
import utils.setClickListener
import extensions.hide
import extensions.setScaledSize
import extensions.show
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.MusicModel
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class MusicAdapter(
    @JvmField val onItemSelected: (MusicModel, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by every row; currentPosition is an index into this list, and -1 means no row is
     * current.
     */
    var items: ArrayList<MusicModel> = ArrayList()
    @JvmField var currentPosition = -1
    lateinit var context: Context
    /**
     * Nullable; playMusic creates a new player when this is null.
     */
    @JvmField var mediaPlayer: MediaPlayer? = MediaPlayer()
    /**
     * Bound to the main looper; playMusic clears every pending callback and message on it before
     * loading a new track.
     */
    @JvmField var handler: Handler? = Handler(Looper.getMainLooper())

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) items.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val musicHolder: MusicViewHolder = holder as MusicViewHolder
        val item = items[position]
        musicHolder.binding.thumbImage.setScaledSize(64)
        // The row and the apply button pass item and holder in opposite orders, which selects a
        // different MusicTouchListener constructor for each.
        musicHolder.itemView.setClickListener(
            MusicTouchListener(this, musicHolder, item)
        )

        musicHolder.binding.tvApply.setClickListener(
            MusicTouchListener(this, item, musicHolder)
        )
        musicHolder.binding.setMusic(item)

        musicHolder.binding.tvDuration.text = TimeFormat.format(item.duration)
        // Only the row whose layoutPosition equals currentPosition shows the apply button; with
        // currentPosition at -1 every row hides it.
        if (currentPosition == musicHolder.layoutPosition) {
            musicHolder.binding.tvApply.show()
        } else {
            musicHolder.binding.tvApply.hide()
        }
        // The completion listener is replaced on every bind, so it always refers to the holder
        // bound most recently.
        mediaPlayer?.setOnCompletionListener(PlaybackCompletionListener(musicHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<MusicItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_music,
            parent, false
        )
        return MusicViewHolder(binding)
    }

    inner class MusicViewHolder(
        val binding: MusicItemBinding
    ) : BindingViewHolder<MusicModel>(binding) {

        @JvmField var selected = ObservableBoolean(true)

        /**
         * startTime and endTime are passed unchanged to MusicPreparedListener along with the
         * player, adapter and holder.
         */
        fun playMusic(startTime: Int, endTime: Int, music: MusicModel) {
            var inputStream: FileInputStream? = null
            try {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                }
                handler?.removeCallbacksAndMessages(null)
                mediaPlayer?.run {
                    // reset returns the player to the idle state, which setDataSource requires
                    // when a previous track was loaded.
                    reset()
                    val musicFile = File(music.pathFile)
                    if (!musicFile.exists()) {
                        // With no file on disk, nothing is loaded and every row is rebound.
                        stopMusic()
                        this@MusicAdapter.notifyDataSetChanged()
                    } else {
                        inputStream = FileInputStream(musicFile)
                        val fdForMusic = (inputStream as FileInputStream).fd
                        // Closing the stream in finally is allowed because setDataSource with a
                        // FileDescriptor lets the caller close it once the call returns.
                        setDataSource(fdForMusic)
                        setOnPreparedListener(
                            MusicPreparedListener(
                                endTime, this, startTime,
                                this@MusicAdapter, this@MusicViewHolder
                            )
                        )
                        // The prepared listener is attached before prepare(), which blocks until
                        // preparation finishes or throws.
                        prepare()
                    }
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    // On the missing-file path inputStream stays null, so the safe call skips
                    // close.
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }

        fun stopMusic() {
            Logger2.log("MusicAdapter", "stop music with position = $layoutPosition  mCurrent = ${currentPosition}")
            try {
                // Stops the shared player, so calling it from any row stops whatever is playing.
                mediaPlayer?.stop()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

    }

}
