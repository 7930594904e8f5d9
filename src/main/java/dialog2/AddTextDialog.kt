/*
 * Collects a line of text and an optional colour for it, then hands both to onConfirm. Touches on
 * OK, Cancel and the colour row go through AppLauncher to onViewTouched, which picks a branch by
 * view id alone. The colour row opens a separate skydoves ColorPickerDialog. Its OK callback
 * writes selectedColor and tints ivColor, and the value waits in that field until OK on this
 * dialog passes it on. The soft keyboard is opened in initViews and closed in dismiss.
 */
package dialog2

import android.content.Context
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.ColorPickerDialogBinding
import app.iap.BaseDialog
import extensions.setScaledSize
import com.melbeto.screen.recorder.R
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import listener.DialogListener
import utils.AppLauncher

class AddTextDialog(
    context: Context,
    val onConfirm: (String, ColorEnvelope?) -> Unit
) :
    BaseDialog<ColorPickerDialogBinding>(context), DialogListener {

    /**
     * Stays null until the picker returns a colour, so onConfirm receives null when the user never
     * confirmed a colour.
     */
    var selectedColor: ColorEnvelope? = null

    override val layoutId: Int
        get() = R.layout.dialog_add_text

    override fun initViews() {
        binding.edtText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.edtText, 0)
    }

    override fun initData() {
        AppLauncher.setTouchListener(binding.tvOk, this)
        AppLauncher.setTouchListener(binding.tvCancel, this)
        AppLauncher.setTouchListener(binding.llChooseColor, this)
    }

    override fun initListeners() {
        binding.ivColor.setScaledSize(64)
    }

    /**
     * Hides the keyboard before super.dismiss, so the edit field's window token is used while the
     * dialog window still exists.
     */
    override fun dismiss() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.edtText.windowToken, 0)
        super.dismiss()
    }

    override fun onViewTouched(view: View?, event: MotionEvent) {
        when (view?.id) {
            R.id.tv_ok -> {
                dismiss()
                // Read after dismiss, since the binding still holds the field; the trimmed text is
                // passed on even when it is empty.
                val text = binding.edtText.text.toString().trim()
                onConfirm.invoke(text, selectedColor)
            }
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.ll_choose_color -> {
                val colorPickerDialogBuilder = ColorPickerDialog.Builder(context)
                colorPickerDialogBuilder.setTitle("Choose Color Text")
                val okText = context.getString(R.string.text_ok)
                val okListener =
                    object : ColorEnvelopeListener {
                        override fun onColorSelected(selectedColor: ColorEnvelope?, fromUser: Boolean) {
                            selectedColor?.let {
                                // The listener parameter shadows the field, hence the qualified
                                // this; a null envelope is skipped and the earlier choice is kept.
                                this@AddTextDialog.selectedColor = it
                                binding.ivColor.setColorFilter(it.color)
                            }
                        }
                    }
                // OK button
                colorPickerDialogBuilder.setPositiveButton(okText, okListener)
                val cancelText = context.getString(R.string.text_cancel)
                val cancelListener = DismissListener()
                // Cancel button
                colorPickerDialogBuilder.setNegativeButton(cancelText, cancelListener)
                colorPickerDialogBuilder.attachAlphaSlideBar(true)
                colorPickerDialogBuilder.attachBrightnessSlideBar(true)
                // Converts 12 dp to pixels for the picker's bottom space; for example, a density
                // of 2.75 gives 33.
                val recommendedSize = Math.round(
                    colorPickerDialogBuilder.getContext().resources.displayMetrics.density * 12
                )
                colorPickerDialogBuilder.setBottomSpace(recommendedSize)
                val alertDialog = colorPickerDialogBuilder.create()
                alertDialog.show()
            }
        }
    }

    /**
     * Closes only the dialog whose button was clicked, so selectedColor and this dialog stay as
     * they are.
     */
    class DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }
}
