/*
 * RecyclerView holder whose item view is the root of a data-binding layout.
 */
package app.iap

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T>(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root)
