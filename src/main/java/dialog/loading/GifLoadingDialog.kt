package dialog.loading

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.databinding.CancelProgressBindingBase
import app.iap.BaseDialog
import com.melbeto.screen.recorder.R
import listener.DialogListener
import utils.AppLauncher

/**
 * Shown while a GIF is made; it stays up until the run ends or Cancel is tapped, which closes it
 * and calls onCancel.
 */
class GifLoadingDialog(
    context: Context,
    val onCancel: () -> Unit
) : BaseDialog<CancelProgressBindingBase>(context), DialogListener {

    override val layoutId: Int
        get() = R.layout.dialog_loading_gif

    override fun initViews() {
        setCancelable(false)
    }

    override fun initData() {
        AppLauncher.setTouchListener(binding.cancelText, this)
    }

    override fun initListeners() {

    }

    override fun onViewTouched(view: View?, event: MotionEvent) {
        if (view?.id == R.id.tv_cancel) {
            dismiss()
            onCancel()
        }
    }
}
