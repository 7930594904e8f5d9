/*
 * Lists GifModel items in a RecyclerView, plays each file as an animated GIF through Glide and
 * shows a formatted timestamp. A row tap goes to onItemClick. A tap on the more icon goes to
 * onItemAction, which also receives the argument that bindClick passes in. The context cached in
 * onCreateViewHolder is what lets onBindViewHolder start the Glide load.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.iap.BindingViewHolder
import utils.AppLauncher
import com.melbeto.screen.recorder.R
import app.databinding.GifItemBinding
import com.melbeto.screen.recorder.models.GifModel
import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.ArrayList

class GifAdapter(
    @JvmField val onItemClick: (GifModel, Int) -> Unit,
    @JvmField val onItemAction: (View, GifModel, Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared var, so the whole list can be swapped; the adapter itself only reads it.
     */
    @JvmField var gifs: ArrayList<GifModel> = ArrayList()
    val items: ArrayList<GifModel>
        get() = gifs
    @JvmField var context: Context? = null
    override fun getItemCount(): Int {
        return if (gifs.size > 0) gifs.size else 0
    }

    inner class GifViewHolder(@JvmField val binding: GifItemBinding) : BindingViewHolder<GifModel>(binding)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val gifViewHolder = holder as GifViewHolder
        val gif = gifs[position]
        AppLauncher.bindClick(gifViewHolder.itemView) {
            // The gif is captured at bind time, while layoutPosition is read at tap time.
            onItemClick(gif, gifViewHolder.layoutPosition)
        }
        AppLauncher.bindClick(gifViewHolder.binding.ivMore) {

            onItemAction(it, gif, gifViewHolder.layoutPosition)

        }
        gifViewHolder.binding.setGif(gif)
        context?.let {
            // asGif makes Glide decode pathGif as an animated GIF into ivThumbGif. If no context
            // has been stored yet, the load is skipped.
            Glide.with(it).asGif()
                .load(gif.pathGif).into(gifViewHolder.binding.ivThumbGif)
        }
        /**
         * The pattern uses the default locale and time zone. "hh" is a 12-hour clock and "a" its
         * AM/PM marker.
         */
        gifViewHolder.binding.dateText.text = gif.date.let { time ->
            val format = SimpleDateFormat("MM/dd/yyyy hh:mm a")
            // The Date returned here only serves as a holder, because both branches below
            // overwrite its time.
            val date = DateUtils.currentDate(format)
            // Timestamps with 10 digits are in seconds, others in milliseconds
            if (time.toString().length == 10) {
                // Example: 1234567890 has 10 digits and becomes 1234567890000 ms, while
                // 1234567890123 has 13 digits and is used unchanged.
                date.time = time * 1000
            } else date.time = time
            format.format(date)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context= parent.context
        val binding = DataBindingUtil.inflate<GifItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_gif,
            parent,
            false
        )
        return GifViewHolder(binding)
    }
}
