package com.melbeto.screen.recorder.views.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.melbeto.screen.recorder.R
import app.databinding.ItemViewBinding
import extensions.setScaledSize

/**
 * Settings row whose icon, title and end text come from XML attributes.
 */
class SettingListItemView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0, 0) {

    var binding: ItemViewBinding

    init {
        // Inflated without a parent and added below, so the root's layout params are dropped. The
        // root must be a RelativeLayout.
        val inflate = LayoutInflater.from(context).inflate(R.layout.list_setting_item_view, null, false)
        // missingId follows the lookups in order, so the exception names the first of icon, title
        // and txt_end that is absent.
        var missingId = R.id.icon
        val iconView = ViewBindings.findChildViewById<ImageView>(inflate, R.id.icon)
        var titleText: TextView? = null
        var endText: TextView? = null
        if (iconView != null) {
            missingId = R.id.title
            titleText = ViewBindings.findChildViewById(inflate, R.id.title)
            if (titleText != null) {
                missingId = R.id.txt_end
                endText = ViewBindings.findChildViewById(inflate, R.id.txt_end)
            }
        }
        if (iconView == null || titleText == null || endText == null) {
            val resourceName = inflate.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val root = inflate as RelativeLayout
        binding = ItemViewBinding(root, iconView, titleText, endText)
        addView(root)

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.SettingListItemView
        )

        // An attribute left unset yields a null drawable or text.
        binding.thumbView.setImageDrawable(
            typedArray.getDrawable(R.styleable.SettingListItemView_settingIcon)
        )
        binding.title.text =
            typedArray.getText(R.styleable.SettingListItemView_settingTitle)
        binding.txtEnd.text = typedArray.getText(R.styleable.SettingListItemView_settingEnd)
        typedArray.recycle()
        binding.thumbView.setScaledSize(64)
    }

    val icon: ImageView
        get() = binding.thumbView

    val txtEnd: TextView
        get() = binding.txtEnd

}
