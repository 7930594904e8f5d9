/*
 * Shows StickerModel entries in a RecyclerView as asset images loaded with Glide, marking the row
 * at selectedPosition with a check image. Rows come from stickers, also reachable as items. Each
 * bind hooks a click that passes the sticker and its current layoutPosition to onItemSelected.
 * Unlike the name list, a tap does not change selectedPosition here, so callers must set that
 * field and refresh the adapter to move the mark.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.iap.BindingViewHolder
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.StickerModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.databinding.ItemStickerBinding
import utils.AppLauncher
import extensions.hide
import extensions.show

class StickerAdapter(
    @JvmField val onItemSelected: ((StickerModel, Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context? = null
    val stickers = java.util.ArrayList<StickerModel>()
    /**
     * -1 matches no row, so no mark shows until a caller sets this.
     */
    @JvmField var selectedPosition = -1

    /** The stickers shown, under the name the editor uses. */
    val items: java.util.ArrayList<StickerModel>
        get() = stickers

    override fun getItemCount(): Int {
        return if (stickers.size > 0) {
            stickers.size
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ItemStickerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_sticker,
            parent,
            false
        )
        return StickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as StickerViewHolder
        val sticker = stickers[position]
        AppLauncher.bindClick(
            view = holder.itemView,
            listener = {
                onItemSelected?.invoke(sticker, holder.layoutPosition)
            })

        // Compared against layoutPosition rather than the position argument.
        holder.binding.ivSelected.visibility =
            if (holder.layoutPosition == selectedPosition) View.VISIBLE else View.GONE
        // Both views are set on every bind, so a recycled row never keeps the state of the sticker
        // it showed before.
        holder.binding.ivNone.hide()
        holder.binding.ivFilterEffect.show()
        // Skipped while context is null; onCreateViewHolder sets it before any holder it creates
        // is bound.
        context?.let {
            // placeholder image for every fallback state, cropped with rounded corners
            val requestOptions = RequestOptions().placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder)
                .fallback(R.drawable.img_placeholder).transform(CenterCrop(), RoundedCorners(10))
            Glide.with(it)
                .asDrawable()
                .load(Uri.parse("file:///android_asset/${sticker.path}"))
                .apply(requestOptions)
                .thumbnail(1.0f)
                .into(holder.binding.ivFilterEffect)
        }

    }

    inner class StickerViewHolder(val binding: ItemStickerBinding) :
        BindingViewHolder<StickerModel>(binding)
}
