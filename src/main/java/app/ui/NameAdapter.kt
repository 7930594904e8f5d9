/*
 * Shows name strings in a RecyclerView, one text row each, and marks the last tapped row with a
 * divider. Rows come from names, which callers fill through items. A tap stores the row's position
 * in selectedPosition, redraws every row so only that one shows its divider, then passes the name
 * and position to onItemSelected.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.iap.BindingViewHolder
import com.melbeto.screen.recorder.R
import app.databinding.NameDividerBase
import utils.AppLauncher

class NameAdapter(
    @JvmField val onItemSelected: ((String, Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder; null until the first row is created.
     */
    private var context: Context? = null
    private val names = ArrayList<String>()
    /**
     * Public, so callers can also preset or clear the marked row; -1 marks none.
     */
    @JvmField var selectedPosition = -1

    /** The tab names shown, under the name the editor uses. */
    val items: ArrayList<String>
        get() = names

    override fun getItemCount(): Int {
        // An empty list gives 0, the same result as names.size.
        return if (names.isNotEmpty()) {
            names.size
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<NameDividerBase>(
            LayoutInflater.from(parent.context),
            R.layout.item_name_sticker,
            parent,
            false
        )
        return NameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as NameViewHolder
        val sticker = names[position]
        // The name is captured at bind time, but layoutPosition is read at tap time, so the
        // reported position follows the row if it has moved since binding.
        AppLauncher.bindClick(
            view = holder.itemView,
            listener = {
                selectedPosition = holder.layoutPosition
                notifyDataSetChanged()
                onItemSelected?.invoke(sticker, holder.layoutPosition)
            })


        // The divider shows only on the row at selectedPosition, the row last tapped. It starts at
        // -1, which matches no row, so every divider begins hidden.
        holder.binding.divider.visibility = if (holder.layoutPosition == selectedPosition)
            View.VISIBLE else View.GONE
        holder.binding.tvName.text = sticker
    }

    inner class NameViewHolder(val binding: NameDividerBase) :
        BindingViewHolder<String>(binding)
}
