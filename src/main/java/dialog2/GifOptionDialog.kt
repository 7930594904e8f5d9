/*
 * Lets the user pick one of eight EOptionGif values from a list of rows and passes the choice to
 * onSelect on OK. Each row and both buttons report touches to onViewTouched. The radio buttons are
 * disabled and only mirror the row touched last. selectedOption carries the choice from row
 * touches to the OK branch, and it starts at FPS_10 to match the radio checked in initViews.
 */
package dialog2

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.databinding.OptionsBinding
import app.iap.BaseDialog
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.enums.EOptionGif
import listener.DialogListener
import utils.AppLauncher

class GifOptionDialog(
    context: Context,
    val onSelect: (EOptionGif) -> Unit
) :
    BaseDialog<OptionsBinding>(context), DialogListener {

    /**
     * Must agree with the radio checked in initViews; changing one without the other would show
     * one option and return another.
     */
    var selectedOption: EOptionGif = EOptionGif.FPS_10

    override val layoutId: Int
        get() = R.layout.dialog_option_gif

    override fun initViews() {
        // Disabled so the radios cannot be toggled on their own; the rows take the touches and set
        // the check state in code.
        binding.optionRadio5.isEnabled = false
        binding.optionRadio7.isEnabled = false
        binding.optionRadio8.isEnabled = false
        binding.optionRadio10.isEnabled = false
        binding.optionRadio12.isEnabled = false
        binding.optionRadio20.isEnabled = false
        binding.optionRadio25.isEnabled = false
        binding.optionRadio33.isEnabled = false
        binding.optionRadio10.isChecked = true
    }

    override fun initData() {
        AppLauncher.setTouchListener(binding.optionLayout5, this)
        AppLauncher.setTouchListener(binding.optionLayout7, this)
        AppLauncher.setTouchListener(binding.optionLayout8, this)

        AppLauncher.setTouchListener(binding.optionLayout10, this)
        AppLauncher.setTouchListener(binding.optionLayout12, this)
        AppLauncher.setTouchListener(binding.optionLayout20, this)
        AppLauncher.setTouchListener(binding.optionLayout25, this)
        AppLauncher.setTouchListener(binding.optionLayout33, this)
        AppLauncher.setTouchListener(binding.okText, this)
        AppLauncher.setTouchListener(binding.cancelText, this)
    }

    override fun initListeners() {

    }

    override fun onViewTouched(view: View?, event: MotionEvent) {
        // Every touch, OK and Cancel included, unchecks all eight radios first, so after a row
        // touch exactly one radio is checked.
        binding.optionRadio5.isChecked = false
        binding.optionRadio7.isChecked = false
        binding.optionRadio8.isChecked = false
        binding.optionRadio10.isChecked = false
        binding.optionRadio12.isChecked = false
        binding.optionRadio20.isChecked = false
        binding.optionRadio25.isChecked = false
        binding.optionRadio33.isChecked = false

        // For example, touching ll_option_20 checks optionRadio20 and sets FPS_20; a following OK
        // then dismisses and calls onSelect with FPS_20.
        when (view?.id) {
            R.id.ll_option_5 -> {
                binding.optionRadio5.isChecked = true
                selectedOption = EOptionGif.FPS_5
            }


            R.id.ll_option_7 -> {
                binding.optionRadio7.isChecked = true
                selectedOption = EOptionGif.FPS_7
            }

            R.id.ll_option_8 -> {
                binding.optionRadio8.isChecked = true
                selectedOption = EOptionGif.FPS_8
            }

            R.id.ll_option_10 -> {
                binding.optionRadio10.isChecked = true
                selectedOption = EOptionGif.FPS_10
            }

            R.id.ll_option_12 -> {
                binding.optionRadio12.isChecked = true
                selectedOption = EOptionGif.FPS_12
            }

            R.id.ll_option_20 -> {
                binding.optionRadio20.isChecked = true
                selectedOption = EOptionGif.FPS_20
            }

            R.id.ll_option_25 -> {
                binding.optionRadio25.isChecked = true
                selectedOption = EOptionGif.FPS_25
            }

            R.id.ll_option_33 -> {
                binding.optionRadio33.isChecked = true
                selectedOption = EOptionGif.FPS_33
            }

            R.id.tv_ok -> {
                dismiss()
                onSelect.invoke(selectedOption)
            }

            // Cancel calls nothing, and selectedOption keeps its value for as long as this
            // instance lives.
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }

}
