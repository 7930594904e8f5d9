package dialog.loading

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.databinding.ProgressDialogBaseBinding
import app.iap.BaseDialog
import com.melbeto.screen.recorder.R
import listener.DialogListener
import utils.AppLauncher

/**
 * The progress of an ffmpeg job: a title, "N %", and a cancel button that runs onCancel (which
 * stops the job) and closes the dialog. It can't be dismissed by a touch outside or by back.
 */
class AddMusicLoadingDialog(
    context: Context,
    val onCancel: () -> Unit
) : BaseDialog<ProgressDialogBaseBinding>(context), DialogListener {

    override val layoutId: Int
        get() = R.layout.dialog_loading_add_music

    override fun initViews() {
        setCancelable(false)
    }

    override fun initData() {
        AppLauncher.setTouchListener(binding.tvCancel, this)
    }

    override fun initListeners() {
    }

    fun setProgress(percent: Int) {
        binding.tvPercent.text = "$percent %"
    }

    override fun onViewTouched(view: View?, event: MotionEvent) {
        if (view?.id == R.id.tv_cancel) {
            onCancel()
            dismiss()
        }
    }
}
