/*
 * Offers the removal of ads and runs onConfirm when the remove button is touched.
 */
package dialog2

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.databinding.RemoveAdsDialogBinding
import app.iap.BaseDialog
import extensions.setScaledSize
import com.melbeto.screen.recorder.R
import listener.DialogListener
import utils.AppLauncher

class RemoveAdsDialog(
    context: Context,
    val onConfirm: () -> Unit,
) : BaseDialog<RemoveAdsDialogBinding>(context), DialogListener {


    override val layoutId: Int
        get() = R.layout.dialog_remove_ads

    override fun initViews() {

    }

    override fun initData() {
        // Only the cancel icon and the remove button report to onViewTouched; the image is sized
        // but gets no touch listener here.
        AppLauncher.setTouchListener(binding.icCancel, this)
        AppLauncher.setTouchListener(binding.btnRemoveAds, this)

    }

    override fun initListeners() {
        binding.imDialogRemoveAds.setScaledSize(990, 512)
        binding.icCancel.setScaledSize(120)
    }

    override fun onViewTouched(view: View?, event: MotionEvent) {
        // Any routed touch closes the dialog first; the cancel icon does nothing more, and
        // onConfirm runs after the dialog is gone.
        dismiss()
        when (view?.id) {
            R.id.ic_cancel -> {

            }

            R.id.btn_remove_ads -> {
                onConfirm.invoke()
            }

        }
    }


}
