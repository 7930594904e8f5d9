/*
 * Toast messages use the context field at show time. A show call made before that field is
 * assigned fails on the unset lateinit property.
 */
package ads.facebook

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import android.widget.Toast

/**
 * Short toasts shown from the application context, which GlobalApp sets at start.
 */
object ToastUtil {
    @SuppressLint("StaticFieldLeak")
    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    fun show(text: String?) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(textRes: Int) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun setTextRes(view: TextView, textRes: Int) {
        // The text is resolved through the view's own resources, so this call does not depend on
        // the context field being set.
        view.setText(textRes)
    }
}
