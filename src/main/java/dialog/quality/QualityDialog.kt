/*
 * Lets the user pick a video compression quality and hands the chosen VideoQuality to the
 * constructor lambda. BaseDialog drives setup through layoutId and the init hooks. initViews
 * disables the quality icons and shows or hides the two outer rows by Android version. initData
 * makes this dialog the click listener for every row and the cancel button, and onViewTouched
 * dismisses the dialog and maps the touched row's id to a quality.
 */
package dialog.quality

import android.content.Context
import android.os.Build
import android.view.MotionEvent
import android.view.View

import app.iap.BaseDialog

import app.databinding.DialogQualityCompressBinding

import extensions.hide
import extensions.show

import com.melbeto.screen.recorder.R

import listener.DialogListener

import utils.setClickListener

import model.VideoQuality

class QualityDialog(
    context: Context,
    private var onQualitySelected: (VideoQuality) -> Unit
) : BaseDialog<DialogQualityCompressBinding>(context), DialogListener {

    override val layoutId: Int get() = R.layout.dialog_quality_compress

    override fun initViews() {
        binding.ivHighQuality.isEnabled = false
        binding.ivMediumQuality.isEnabled = false
        binding.ivLowQuality.isEnabled = false
        binding.ivVeryLowQuality.isEnabled = false
        binding.ivDefaultQuality.isEnabled = false
        // The very-low and very-high rows are visible only below Android 12 (API level S); from S
        // on they are hidden, so those two qualities cannot be chosen there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            binding.llQualityVeryLow.show()
            binding.llQualityVeryHigh.show()
        } else {
            binding.llQualityVeryLow.hide()
            binding.llQualityVeryHigh.hide()
        }
    }

    override fun initListeners() {
    }

    override fun initData() {
        binding.llQualityVeryHigh.setClickListener(this)
        binding.llQualityHigh.setClickListener(this)
        binding.llQualityMedium.setClickListener(this)
        binding.llQualityLow.setClickListener(this)
        binding.llQualityVeryLow.setClickListener(this)
        binding.tvCancel.setClickListener(this)
    }

    override fun onViewTouched(v: View?, event: MotionEvent?) {
        // Dismissal comes first for any view. The cancel button and a null view match no branch,
        // so they only close the dialog without calling onQualitySelected.
        dismiss()
        when (v?.id) {
            R.id.ll_quality_very_high -> onQualitySelected(VideoQuality.VERY_HIGH)
            R.id.ll_quality_high -> onQualitySelected(VideoQuality.HIGH)
            R.id.ll_quality_medium -> onQualitySelected(VideoQuality.MEDIUM)
            R.id.ll_quality_low -> onQualitySelected(VideoQuality.LOW)
            R.id.ll_quality_very_low -> onQualitySelected(VideoQuality.VERY_LOW)
        }
    }
}
