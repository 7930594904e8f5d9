/*
 * Offers a fixed list of resolution values and passes the chosen one as an Int to
 * onResolutionSelected. initData registers the dialog as click listener on all eight rows, and
 * onViewTouched dismisses it and maps the row id to its number; for example, a touch on ll_720
 * closes the dialog and then calls onResolutionSelected(720).
 */
package dialog2

import android.content.Context
import android.view.MotionEvent
import android.view.View

import app.iap.BaseDialog

import app.databinding.ResolutionOptionsBaseBinding

import com.melbeto.screen.recorder.R

import listener.DialogListener

import utils.setClickListener

class ResolutionDialog(
    context: Context,
    private val onResolutionSelected: (Int) -> Unit
) : BaseDialog<ResolutionOptionsBaseBinding>(context), DialogListener {
    override val layoutId: Int get() = R.layout.dialog_resolution

    override fun initViews() {
    }

    override fun initListeners() {
    }

    override fun initData() {
        binding.ll1440.setClickListener(this)
        binding.ll1080.setClickListener(this)
        binding.ll720.setClickListener(this)
        binding.ll640.setClickListener(this)
        binding.ll540.setClickListener(this)
        binding.ll480.setClickListener(this)
        binding.ll360.setClickListener(this)
        binding.ll240.setClickListener(this)
    }

    override fun onViewTouched(v: View?, event: MotionEvent?) {
        // The dialog closes before the id lookup, so a view that matches none of the eight rows
        // still closes it, with no callback.
        dismiss()
        when (v?.id) {
            R.id.ll_1440 -> onResolutionSelected(1440)
            R.id.ll_1080 -> onResolutionSelected(1080)
            R.id.ll_720 -> onResolutionSelected(720)
            R.id.ll_640 -> onResolutionSelected(640)
            R.id.ll_540 -> onResolutionSelected(540)
            R.id.ll_480 -> onResolutionSelected(480)
            R.id.ll_360 -> onResolutionSelected(360)
            R.id.ll_240 -> onResolutionSelected(240)
        }
    }
}
