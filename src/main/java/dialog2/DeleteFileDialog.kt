/*
 * Asks to confirm a file deletion and runs onConfirm only when OK is touched.
 */
package dialog2

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.databinding.BaseTwoButtonBinding
import app.iap.BaseDialog
import com.melbeto.screen.recorder.R
import listener.DialogListener
import utils.AppLauncher

class DeleteFileDialog(
    context: Context,
    val onConfirm: () -> Unit,
) : BaseDialog<BaseTwoButtonBinding>(context),DialogListener {


    override val layoutId: Int
        get() = R.layout.dialog_delete_file

    override fun initViews() {

    }

    override fun initData() {
        // Both text views report to onViewTouched, which tells them apart by tv_cancel and tv_ok.
        AppLauncher.setTouchListener(binding.textCancel,this)
        AppLauncher.setTouchListener(binding.textOk,this)
    }

    override fun initListeners() {

    }

    override fun onViewTouched(view: View?, event: MotionEvent) {
        // Every routed touch closes the dialog first; Cancel then does nothing more, and onConfirm
        // runs after the dialog is already dismissed.
        dismiss()
        when(view?.id){
            R.id.tv_cancel->{

            }
            R.id.tv_ok->{
                onConfirm.invoke()
            }
        }
    }


}
