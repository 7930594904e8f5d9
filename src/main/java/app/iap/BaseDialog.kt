/*
 * Base for dialogs that inflate a data-binding layout into a titleless window with a transparent
 * background, then run the subclass hooks in order: views, data, listeners.
 */
package app.iap

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melbeto.screen.recorder.R

/**
 * With the default flag 2 the theme is always ThemeDialog and style is ignored; style applies only
 * when that bit is clear, as with flag 0.
 */
abstract class BaseDialog<VB : ViewDataBinding>(
    context: Context,
    style: Int = R.style.ThemeDialog,
    flag: Int = 2
) : Dialog(
    context,
    // bit 2 of the flag selects the default dialog theme
    if (flag and 2 != 0) R.style.ThemeDialog else style
) {

    lateinit var binding: VB

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // This runs inside the base constructor, before subclass property initializers, so
        // layoutId and the hooks must not rely on subclass fields.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        setContentView(binding.root)

        initViews()
        initData()
        initListeners()
    }

    abstract val layoutId: Int

    abstract fun initViews()

    abstract fun initData()

    abstract fun initListeners()
}
