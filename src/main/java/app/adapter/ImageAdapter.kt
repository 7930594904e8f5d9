/*
 * Shows a grid of square image thumbnails from imageList and highlights the row whose
 * layoutPosition equals selectedPosition. updateImages swaps the list and the selection together
 * and then redraws every row. Clicks on each row go to a SelectionClickListener built from the
 * adapter and the holder. onCreateViewHolder captures the context, and binding later casts that
 * context to Activity.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.iap.BindingViewHolder
import app.databinding.BaseSelectableItemBinding
import app.media.viewmodel.loadImage
import utils.setClickListener
import extensions.makeInvisible
import extensions.show
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.ImageModel

/**
 * itemSize is truncated to Int and used for both width and height, so 120.7 gives a 120 by 120
 * cell.
 */
class ImageAdapter(val itemSize: Float, @JvmField val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var imageList: ArrayList<ImageModel> = ArrayList()
    @JvmField
    var selectedPosition: Int = -1
    /**
     * Set in onCreateViewHolder, which always runs before a holder is bound; binding casts it to
     * Activity, so a non-Activity context throws ClassCastException.
     */
    lateinit var context: Context

    /**
     * The caller's list is stored by reference, not copied; notifyDataSetChanged rebinds all rows
     * because both the items and the highlighted row may change.
     */
    fun updateImages(list: ArrayList<ImageModel>, selectedPosition: Int) {
        this.imageList = list
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (imageList.size > 0) imageList.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageHolder = holder as ImageViewHolder
        val item = imageList[position]
        imageHolder.itemView.setClickListener(
            SelectionClickListener(
                this, imageHolder
            )
        )

        // Reassigning the edited params, rather than only mutating them, makes the view request a
        // new layout.
        imageHolder.binding.layoutRelative.layoutParams = imageHolder.binding.layoutRelative.layoutParams.also {
            it.height = itemSize.toInt()
            it.width = itemSize.toInt()
        }
        if (selectedPosition == imageHolder.layoutPosition) {
            imageHolder.binding.viewSelected.show()
        } else {
            imageHolder.binding.viewSelected.makeInvisible()
        }

        imageHolder.binding.imageThumb.loadImage(
            context as Activity, item.pathImage,
            scaleReq = 20
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return ImageViewHolder(
            DataBindingUtil.inflate<BaseSelectableItemBinding>(
                LayoutInflater.from(parent.context), R.layout.item_view_image,
                parent, false
            )
        )
    }

    inner class ImageViewHolder(val binding: BaseSelectableItemBinding) :
        BindingViewHolder<ImageModel>(binding)
}
