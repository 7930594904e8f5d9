/*
 * Shows a permission prompt with two buttons and reports which one was touched to a
 * PermissionListener.
 */
package dialog2

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.databinding.DialogBinding
import app.iap.BaseDialog
import extensions.setScaledSize
import com.melbeto.screen.recorder.R
import listener.DialogListener
import utils.AppLauncher

class PermissionDialog(
    context: Context,
    val listener: PermissionListener
) :
    BaseDialog<DialogBinding>(context), DialogListener {


    override val layoutId: Int
        get() = R.layout.dialog_permission

    override fun initViews() {
        binding.dialogIcon.setScaledSize(600, 300)
    }

    override fun initData() {
        AppLauncher.setTouchListener(binding.nextButton, this);
        AppLauncher.setTouchListener(binding.okButton, this)
    }

    override fun initListeners() {

    }

    override fun onViewTouched(view: View?, event: MotionEvent) {
        // Dismisses before the callback for any routed touch, so onNext or onOk runs with the
        // dialog already closed; btn_next maps to onNext and btn_ok to onOk.
        dismiss()
        when (view?.id) {
            R.id.btn_next -> listener.onNext()
            R.id.btn_ok -> listener.onOk()
        }
    }

    /**
     * Implemented by the caller to react to each of the two buttons.
     */
    interface PermissionListener {
        fun onNext()
        fun onOk()
    }
}
