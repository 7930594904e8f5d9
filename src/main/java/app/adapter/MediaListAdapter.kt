/*
 * Shows images grouped under day headers in one RecyclerView, backed by a mixed list where a
 * String entry is a header row and an ImageModel entry is an image row. getItemViewType maps these
 * entries to 0 and 1. onCreateViewHolder inflates the header layout for 0 and the image layout for
 * any other type. onBindViewHolder casts the holder to match the entry it finds. Only displayList
 * drives the rows, and images, also reachable as mediaList, is not read while binding.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.iap.BindingViewHolder
import app.media.viewmodel.loadImage
import utils.AppLauncher
import com.melbeto.screen.recorder.R
import app.databinding.HeaderBindingBase
import app.databinding.ImageItemBinding
import com.melbeto.screen.recorder.models.ImageModel

import java.text.SimpleDateFormat
import java.util.ArrayList

class MediaListAdapter(
    @JvmField val onItemClick: (ImageModel, Int) -> Unit,
    @JvmField val onItemAction: (View, ImageModel, Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var images: ArrayList<ImageModel> = ArrayList()
    /**
     * Delegates to the images property reference, so reading or assigning mediaList reads or
     * replaces images itself.
     */
    var mediaList: ArrayList<ImageModel> by this::images
    @JvmField val displayList: ArrayList<Any> =
        ArrayList() // Store headers and images

    @JvmField var context: Context? = null
    /**
     * Counts headers and images together, so two headers and five images give 7.
     */
    override fun getItemCount(): Int {
        return if (displayList.isNotEmpty()) displayList.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when (displayList[position]) {
            is String -> 0 // Header
            is ImageModel -> 1 // Image
            else -> -1
        }
    }

    inner class DayHeaderViewHolder(@JvmField val binding: HeaderBindingBase) :
        BindingViewHolder<String>(binding) {

    }

    inner class ImageViewHolder(@JvmField val binding: ImageItemBinding) :
        BindingViewHolder<ImageModel>(binding) {

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // RecyclerView creates each holder from getItemViewType for this same entry, so each
        // branch's cast matches its entry type.
        when (val item = displayList[position]) {
            is String -> {

                // Bind Header
                val headerViewHolder = holder as DayHeaderViewHolder
                headerViewHolder.binding.headerText.text = item
            }

            is ImageModel -> {
                val imageViewHolder = holder as ImageViewHolder

                // Bind Image
                val image = item as ImageModel
                AppLauncher.bindClick(imageViewHolder.itemView) {
                    // layoutPosition counts header rows too, so it indexes displayList, not
                    // images. For example, the first image after one header reports 1.
                    onItemClick(image, imageViewHolder.layoutPosition)
                }

                AppLauncher.bindClick(imageViewHolder.binding.ivMore) {
                    onItemAction(it, image, imageViewHolder.layoutPosition)
                }


                imageViewHolder.binding.setImage(image)
                // The stored context must be an Activity for this cast. It is set in
                // onCreateViewHolder, which runs before this holder is bound.
                imageViewHolder.binding.ivThumbImage.loadImage(context as Activity, image.pathImage, scaleReq = 20)
                imageViewHolder.binding.dateText.text = image.date.let { time ->
                    val format = SimpleDateFormat("MM/dd/yyyy hh:mm a")
                    val date = DateUtils.currentDate(format)
                    // Timestamps with 10 digits are in seconds, others in milliseconds
                    if (time.toString().length == 10) {
                        // As in the GIF list, 1234567890 becomes 1234567890000 ms.
                        date.time = time * 1000
                    } else date.time = time
                    format.format(date)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Type 0 gets the header layout, and every other type, including -1, falls to the image
        // layout.
        return if (viewType == 0) {
            // Header View

            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_day_header,
                parent,
                false
            ) as HeaderBindingBase
            DayHeaderViewHolder(binding)
        } else {
            // Image View
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_image,
                parent,
                false
            ) as ImageItemBinding
            ImageViewHolder(binding)
        }

    }

}
