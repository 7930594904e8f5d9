package app.iap

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.melbeto.screen.recorder.R

/**
 * A dialog in the app's dialog theme, as BaseDialog, whose subclass inflates and sets its own
 * content.
 */
abstract class BaseAppDialog(context: Context) : Dialog(context, R.style.ThemeDialog) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
