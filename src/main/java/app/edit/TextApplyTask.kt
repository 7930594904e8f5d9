/*
 * Applies text from AddTextDialog to the activity's current text decor. Blank input is rejected
 * with a toast. Otherwise any picked color is copied into the decor, the text is drawn into a new
 * bitmap sized to its bounds plus scaled padding, and that bitmap and its size go to the decor.
 * Finally the decor at index is selected in the draw view, which is then redrawn.
 */
package app.edit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity
import ads.facebook.ToastUtil
import com.skydoves.colorpickerview.ColorEnvelope

class TextApplyTask(
    private val activity: EditVideoActivity,
    private val index: Int
) : (String, ColorEnvelope?) -> Unit {

    override fun invoke(text: String, color: ColorEnvelope?) {
        // pendingText is stored even for blank input, so DecorSelectionListener still receives it
        // next time.
        activity.pendingText = text
        if (text.isBlank()) {
            ToastUtil.show(R.string.input_text_toast)
        } else {
            val item = activity.textDecor
            if (item != null) {
                color?.let {
                    item.textColor = it.color
                    // These lines split the packed ARGB color into its red, green and blue bytes,
                    // dropping alpha. For example, 0xFF336699 gives 0x33, 0x66 and 0x99.
                    item.rgb[0] = it.color shr 16 and 0xFF
                    item.rgb[1] = it.color shr 8 and 0xFF
                    item.rgb[2] = it.color and 0xFF
                }
                item.text = activity.pendingText
                val textPaint = Paint().apply {
                    style = Paint.Style.FILL
                    // The font size follows the decor's scale, so a textSize of 20 at scale 1.5
                    // draws at 30.
                    textSize = item.textSize * item.scale
                    val inputColor = item.textColor
                    setColor(inputColor)
                    isAntiAlias = true
                    setShadowLayer(
                        item.shadowRadius,
                        2.0f,
                        2.0f,
                        Color.BLACK
                    )
                    // Styles 0 to 3 add no flag here, 4 underlines, and any other value strikes
                    // through.
                    when (item.textStyle) {
                        0, 1, 2, 3 -> {
                        }

                        4 -> flags = Paint.UNDERLINE_TEXT_FLAG
                        else -> {
                            flags = Paint.STRIKE_THRU_TEXT_FLAG
                        }
                    }
                }
                val bounds = Rect()
                textPaint.getTextBounds(item.text, 0, item.text.length, bounds)
                // Padding is 80 wide and 40 high, both scaled. For example, text bounds of 200×30
                // at scale 1 give a 280×70 bitmap.
                val w = bounds.width() + (80 * item.scale).toInt()
                val h = bounds.height() + (40 * item.scale).toInt()
                // Bitmap.createBitmap throws for a zero or negative size, hence this check.
                if (w > 0 && h > 0) {
                    activity.textBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    activity.textBitmap?.let {
                        val canvas = Canvas(it)
                        // textAlign 1 starts the text flush left and 0 starts it at half the
                        // padding. Any other value starts it at the full padding, which puts the
                        // text against the right edge.
                        val startX = when (item.textAlign) {
                            1 -> 0
                            0 -> (40 * item.scale).toInt()
                            else -> (80 * item.scale).toInt()
                        }
                        // The baseline sits 20·scale above the bottom. For example, a height of 70
                        // at scale 1 puts it at 50.
                        val startY = canvas.height - (40 / 2.0f * item.scale)
                        canvas.drawText(item.text, startX.toFloat(), startY, textPaint)
                        item.bitmap = it
                        item.width = it.width
                        item.height = it.height
                    }
                }

                activity.mBinding.drawView.apply {
                    isTextEdited = true
                    selectedIndex = index
                    invalidate()
                }
            }
        }
    }
}
