package extensions

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.iap.BaseDialog

/**
 * Sizes given to setScaledSize and its relatives are pixels of a design this many pixels wide,
 * scaled to the width of the screen.
 */
private const val DESIGN_WIDTH = 1080

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

// The same helpers called with the view as argument; JvmName keeps them apart from the
// extensions on the JVM.
@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

private fun View.scaled(designPixels: Int): Int =
    designPixels * resources.displayMetrics.widthPixels / DESIGN_WIDTH

fun View.setScaledSize(width: Int, height: Int = width) {
    layoutParams = layoutParams.also {
        it.width = scaled(width)
        it.height = scaled(height)
    }
}

@JvmName("setViewScaledSize")
fun setScaledSize(view: View, width: Int, height: Int = width) = view.setScaledSize(width, height)

/**
 * Sizes the view as setScaledSize does and pads its content by an eighth of that size on each
 * side.
 */
fun View.setSizeWithPadding(size: Int) {
    setScaledSize(size)
    val padding = scaled(size) / 8
    setPadding(padding, padding, padding, padding)
}

/**
 * Sizes the view as setScaledSize does and gives it the theme's borderless ripple, shown while
 * the view is pressed.
 */
fun View.buttonEffect(size: Int) {
    setScaledSize(size)
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)
    setBackgroundResource(value.resourceId)
}

/**
 * Converts dp to pixels: 10 dp at 480 dpi is 30 px. context must not be null.
 */
fun dpToPx(dp: Number, context: Context?): Float =
    dp.toFloat() * context!!.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

/** Sets a dialog's title from a string resource and hands back its binding for further setup. */
fun <VB : ViewDataBinding> BaseDialog<VB>.setTitleText(res: Int, title: TextView): VB {
    title.setText(res)
    return binding
}
