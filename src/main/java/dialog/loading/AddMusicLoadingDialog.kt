package dialog.loading

import android.content.Context
import app.databinding.ProgressDialogBaseBinding
import app.iap.BaseDialog
import com.melbeto.screen.recorder.R

/**
 * The progress of an editing job: a title, the percent done and a cancel that runs onCancel and
 * closes the dialog.
 */
class AddMusicLoadingDialog(context: Context, private val onCancel: () -> Unit) :
    BaseDialog<ProgressDialogBaseBinding>(context) {

    override val layoutId: Int get() = R.layout.dialog_loading_add_music

    override fun initViews() {}

    override fun initData() {}

    override fun initListeners() {
        binding.tvCancel.setOnClickListener {
            onCancel()
            dismiss()
        }
    }

    fun setProgress(percent: Int) {
        binding.tvPercent.text = "$percent %"
    }
}
