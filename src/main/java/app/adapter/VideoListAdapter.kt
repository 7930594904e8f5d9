/*
 * Shows recorded videos grouped under day headers, taking every row from displayList.
 * getItemViewType tags each entry as header or video. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the holder to the same kind. Each video row gets two
 * VideoTouchListener instances, one for the whole row and one for the more icon. The row's date,
 * size and duration are formatted on every bind.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.iap.BindingViewHolder
import app.databinding.HeaderBindingBase
import app.databinding.ItemVideoBinding
import app.format.SizeFormat
import app.format.TimeFormat
import app.media.viewmodel.loadImage
import utils.setClickListener
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.VideoModel
import java.text.SimpleDateFormat
import app.adapter.DateUtils.currentDate

class VideoListAdapter(
    @JvmField val onItemClick: (VideoModel, Int) -> Unit,
    @JvmField val onMenuClick: (View, VideoModel, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var videos: ArrayList<VideoModel> = ArrayList()
    /**
     * Rows come only from this list, which mixes String day headers with VideoModel entries;
     * videos is not read when binding.
     */
    val displayList = ArrayList<Any>()

    lateinit var context: Context
    override fun getItemCount(): Int {
        return if (displayList.isNotEmpty()) displayList.size else 0
    }

    // 0: day header, 1: video
    override fun getItemViewType(position: Int): Int {
        // An entry of any other type gets -1; onCreateViewHolder then inflates a video layout, and
        // binding sets nothing on it because neither branch matches.
        return when (displayList[position]) {
            is String -> 0
            is VideoModel -> 1
            else -> {
                -1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val model = displayList[position]) {

            is String -> {
                val headerHolder = holder as DayHeaderViewHolder
                headerHolder.binding.headerText.text = model

            }

            is VideoModel -> {
                val videoHolder = holder as VideoViewHolder
                // The same listener class is used twice; only the last argument differs, 0 for the
                // row and 1 for ivMore.
                videoHolder.itemView.setClickListener(VideoTouchListener(this, model, videoHolder, 0))
                videoHolder.binding.ivMore.setClickListener(
                    VideoTouchListener(this, model, videoHolder, 1)
                )
                videoHolder.binding.setVideoModel(model)
                videoHolder.binding.ivThumbVideo.loadImage(
                    context as Activity,
                    model.pathVideo,
                    scaleReq = 20
                )

                val date = model.date
                // A new formatter is built on each bind with the default locale and time zone; hh
                // with a gives 12-hour time with an AM/PM marker.
                val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm a")
                // The returned object only serves as a holder; its time is overwritten below, so
                // its initial value never reaches the text.
                val netDate = (currentDate(sdf))
                // a 10-digit value is in seconds, otherwise milliseconds
                netDate.time = if (date.toString().length == 10) {
                    // For example, 1700000000 has 10 digits and becomes 1700000000000
                    // milliseconds, while a 13-digit value is used unchanged.
                    date * 1000
                } else {
                    date
                }


                videoHolder.binding.tvDate.text = sdf.format(netDate)
                videoHolder.binding.tvSize.text = SizeFormat.format(model.sizeVideo)
                videoHolder.binding.tvDuration.text = TimeFormat.format(model.durationVideo)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Only view type 0 becomes a header; every other value, including -1, becomes a video
        // holder.
        return if (viewType == 0) {
            DayHeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_day_header,
                    parent, false
                )
            )
        } else {

            VideoViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_video,
                    parent, false
                )
            )
        }
    }

    inner class DayHeaderViewHolder(val binding: HeaderBindingBase) :
        BindingViewHolder<String>(binding)

    inner class VideoViewHolder(val binding: ItemVideoBinding) :
        BindingViewHolder<VideoModel>(binding)

}
