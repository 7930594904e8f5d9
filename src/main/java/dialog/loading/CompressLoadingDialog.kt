package dialog.loading

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.databinding.ProgressBindingBase
import app.iap.BaseDialog
import com.melbeto.screen.recorder.R
import listener.DialogListener
import utils.setClickListener

/**
 * A compression's progress: the percent written, and a cancel that stops it and closes the dialog.
 * Only the cancel closes it.
 */
class CompressLoadingDialog(
    context: Context,
    private val onCancel: () -> Unit
) : BaseDialog<ProgressBindingBase>(context), DialogListener {

    override val layoutId: Int get() = R.layout.dialog_loading_compress

    override fun initViews() {
        setCancelable(false)
        setProgress(0)
    }

    override fun initData() {
        binding.cancelText.setClickListener(this)
    }

    override fun initListeners() {
    }

    fun setProgress(progress: Int) {
        binding.progressText.text = "$progress %"
    }

    override fun onViewTouched(v: View?, event: MotionEvent?) {
        onCancel()
        dismiss()
    }
}
