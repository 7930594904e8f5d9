/*
 * Shows a five-star rating prompt in which only a full five-star choice leads to the app store.
 * The star images and the two controls report touches to onViewTouched. Star touches repaint the
 * row and set rated, and the rate button reads rated to choose between opening the store and just
 * closing. A rating that went to the store is recorded in Prefs under SHARED_SAVE_RATE.
 */
package dialog2

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.databinding.RateDialogBinding
import app.iap.BaseDialog
import extensions.setScaledSize
import com.melbeto.screen.recorder.R
import listener.DialogListener
import utils.AppLauncher
import utils.Prefs

class RateAppDialog(context: Context) : BaseDialog<RateDialogBinding>(context), DialogListener {


    override val layoutId: Int
        get() = R.layout.dialog_rate_app

    override fun initViews() {

    }

    override fun initData() {
        // All seven views, the five stars included, report to onViewTouched, which tells them
        // apart by id.
        AppLauncher.setTouchListener(binding.icCancelRate, this)
        AppLauncher.setTouchListener(binding.btnRate, this)
        AppLauncher.setTouchListener(binding.icStarOff, this)
        AppLauncher.setTouchListener(binding.icStarOn1, this)
        AppLauncher.setTouchListener(binding.icStarOn2, this)
        AppLauncher.setTouchListener(binding.icStarOn3, this)
        AppLauncher.setTouchListener(binding.icStarOn4, this)
    }

    override fun initListeners() {
        binding.icDialogRate.setScaledSize(1020, 519)
        binding.icCancelRate.setScaledSize(130)
        binding.icStarOff.setScaledSize(121, 118)
        binding.icStarOn1.setScaledSize(121, 118)
        binding.icStarOn2.setScaledSize(121, 118)
        binding.icStarOn3.setScaledSize(121, 118)
        binding.icStarOn4.setScaledSize(121, 118)
    }

    /**
     * True only while all five stars are lit, and any other star choice resets it to false. It
     * starts false, so the rate button just dismisses until the fifth star is touched.
     */
    var rated = false

    override fun onViewTouched(view: View?, event: MotionEvent) {
        when (view?.id) {
            R.id.ic_cancel_rate -> {
                // Closing here leaves Prefs untouched, the same as pressing rate without five
                // stars.
                dismiss()
            }

            R.id.btn_rate -> {
                if (rated) {
                    // Opens the store page for this app's own package name and records the flag
                    // before closing.
                    AppLauncher.openAppStore(context, context.packageName)
                    Prefs.putBoolean("SHARED_SAVE_RATE", true)
                    dismiss()
                } else {
                    dismiss()
                }

            }

            // icStarOff is the fifth star in the row; touching it lights all five, the only case
            // that sets rated.
            R.id.ic_star_off -> {
                rated = true
                binding.icStarOff.setImageResource(R.drawable.ic_star_on)
                binding.icStarOn4.setImageResource(R.drawable.ic_star_on)
                binding.icStarOn3.setImageResource(R.drawable.ic_star_on)
                binding.icStarOn2.setImageResource(R.drawable.ic_star_on)
                binding.icStarOn1.setImageResource(R.drawable.ic_star_on)
            }

            // Touching star k lights stars 1 to k and darkens the rest; for example, star 3 lights
            // icStarOn1 to icStarOn3, darkens icStarOn4 and icStarOff, and leaves rated false.
            R.id.ic_star_on_1 -> {
                rated = false
                binding.icStarOff.setImageResource(R.drawable.ic_star_off)
                binding.icStarOn4.setImageResource(R.drawable.ic_star_off)
                binding.icStarOn3.setImageResource(R.drawable.ic_star_off)
                binding.icStarOn2.setImageResource(R.drawable.ic_star_off)
                binding.icStarOn1.setImageResource(R.drawable.ic_star_on)

            }

            R.id.ic_star_on_2 -> {
                rated = false
                binding.icStarOff.setImageResource(R.drawable.ic_star_off)
                binding.icStarOn4.setImageResource(R.drawable.ic_star_off)
                binding.icStarOn3.setImageResource(R.drawable.ic_star_off)
                binding.icStarOn2.setImageResource(R.drawable.ic_star_on)
                binding.icStarOn1.setImageResource(R.drawable.ic_star_on)
            }

            R.id.ic_star_on_3 -> {
                rated = false
                binding.icStarOff.setImageResource(R.drawable.ic_star_off)
                binding.icStarOn4.setImageResource(R.drawable.ic_star_off)
                binding.icStarOn3.setImageResource(R.drawable.ic_star_on)
                binding.icStarOn2.setImageResource(R.drawable.ic_star_on)
                binding.icStarOn1.setImageResource(R.drawable.ic_star_on)
            }

            R.id.ic_star_on_4 -> {
                rated = false
                binding.icStarOff.setImageResource(R.drawable.ic_star_off)
                binding.icStarOn4.setImageResource(R.drawable.ic_star_on)
                binding.icStarOn3.setImageResource(R.drawable.ic_star_on)
                binding.icStarOn2.setImageResource(R.drawable.ic_star_on)
                binding.icStarOn1.setImageResource(R.drawable.ic_star_on)
            }

        }
    }


}
