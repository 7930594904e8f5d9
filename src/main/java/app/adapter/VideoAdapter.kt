/*
 * Lists VideoModel items in a RecyclerView, each row showing a thumbnail, a formatted duration and
 * a formatted size. onCreateViewHolder caches the parent's context. onBindViewHolder casts that
 * context to Activity to load the thumbnail from the video's path, so the hosting context must be
 * an Activity. Row taps call onItemClick with the video captured at bind time and the row's layout
 * position at tap time.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.format.TimeFormat
import app.format.SizeFormat
import app.iap.BindingViewHolder
import app.media.viewmodel.loadImage
import utils.AppLauncher
import com.melbeto.screen.recorder.R
import app.databinding.VideoItemBaseBinding
import com.melbeto.screen.recorder.models.VideoModel

class VideoAdapter(@JvmField val onItemClick: (VideoModel, Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val videos: ArrayList<VideoModel> = ArrayList()
    val items: ArrayList<VideoModel>
        get() = videos
    @JvmField var context: Context? = null
    override fun getItemCount(): Int {
        return if (videos.size > 0) videos.size else 0
    }

    inner class VideoViewHolder(@JvmField val binding: VideoItemBaseBinding) : BindingViewHolder<VideoModel>(binding)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoViewHolder = holder as VideoViewHolder
        val video = videos[position]
        AppLauncher.bindClick(videoViewHolder.itemView) {
            // layoutPosition is read when the tap happens, not when the row is bound.
            onItemClick(video, videoViewHolder.layoutPosition)
        }
        videoViewHolder.binding.setVideo(video)
        /**
         * context is read without a null check, because it is set in onCreateViewHolder, which
         * RecyclerView runs before binding any holder it creates.
         */
        videoViewHolder.binding.thumbnailView.loadImage(context as Activity ,video.pathVideo, scaleReq = 10 )
        /**
         * TimeFormat and SizeFormat turn the model's raw duration and byte values into display
         * text.
         */
        videoViewHolder.binding.durationText.text = TimeFormat.format(video.durationVideo)
        videoViewHolder.binding.sizeText.text = SizeFormat.format(video.sizeVideo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // The layout is inflated as a generic binding and then cast, so item_choose_video must
        // produce an VideoItemBaseBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_choose_video,
            parent,
            false
        ) as VideoItemBaseBinding
        return VideoViewHolder(binding)
    }

    companion object {
        /**
         * Matches the 0 that RecyclerView reports by default, since this adapter does not override
         * getItemViewType.
         */
        const val VIEW_TYPE = 0
    }
}
