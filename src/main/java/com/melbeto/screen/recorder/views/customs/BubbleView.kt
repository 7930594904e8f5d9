/*
 * Shows four icon buttons, each with a text label, in a square overlay window; the icons fan out
 * from its centre and fold back into it. animateMenu picks its direction from expanded and gives
 * each icon start and end values built from expandedMargin plus that icon's offset pair (firstX
 * through fourthY), so those offsets must be set before the menu opens. A tap on an icon, at most
 * one per 700 ms, calls hide(), clears expanded and reports the picked item to mCallback.
 * dispatchDraw keeps each label beside its icon on every frame, so the labels follow whatever the
 * icon animations do.
 */
package com.melbeto.screen.recorder.views.customs

import android.content.Context
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import animation.AnimationState
import com.melbeto.screen.recorder.R
import app.databinding.ImageGridBinding
import extensions.dpToPx
import app.listeners.RecordStartCallback
import app.listeners.RecordStopCallback
import app.view.OverlayConfig
import extensions.hide
import utils.Prefs

class BubbleView(context: Context) : RelativeLayout(context), View.OnClickListener {

    val binding: ImageGridBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.floating_menu,
        this,
        true
    )

    private val appContext: Context = context

    /** Each item's icon with its word, which follows the icon: see dispatchDraw. */
    private val labels = listOf(
        binding.imageFirst to requireViewById<View>(R.id.tv_label_first),
        binding.imageSecond to requireViewById<View>(R.id.tv_label_second),
        binding.imageThird to requireViewById<View>(R.id.tv_label_third),
        binding.imageFour to requireViewById<View>(R.id.tv_label_four)
    )

    /**
     * Pixel sizes set once in init; iconSize and menuSize drive the window size, the centred
     * resting spot and label placement.
     */
    var iconSize = 0
    var menuSize = 0
    var bubbleMargin = 0

    /**
     * dpToPx results are truncated by toInt, so a fractional pixel size rounds down.
     */
    init {
        iconSize = dpToPx(44, context).toInt()
        menuSize = dpToPx(180, context).toInt()
        bubbleMargin = dpToPx(77, context).toInt()
        binding.imageFirst.setOnClickListener(this)
        binding.imageSecond.setOnClickListener(this)
        binding.imageThird.setOnClickListener(this)
        binding.imageFour.setOnClickListener(this)
    }

    var mCallback: BubbleCallback? = null
    /**
     * While true, animateMenu returns at once without starting anything; cancel() sets it back to
     * false.
     */
    var animating = false
    /**
     * Chooses animateMenu's direction: true collapses, false expands; each accepted icon tap sets
     * it to false.
     */
    var expanded = false
    /**
     * elapsedRealtime of the last accepted tap, starting at 0.
     */
    private var lastClickTime: Long = 0

    interface BubbleCallback {
        fun onSecondSelected()
        fun onFirstSelected()
        fun onThirdSelected()
        fun onFourthSelected()
        fun onExpandStarted()
        fun onCollapseStarted()
        fun onAnimationFinished()
    }

    fun animateMenu() {
        if (animating) {
            return
        }
        // Collapse: each icon's translation goes from its spread position, expandedMargin plus its
        // offset, back to expandedMargin, while scale and alpha go from 1 to 0 and rotation from
        // 360 to 270, over 200 ms.
        if (expanded) {
            //animate back to home
            val expandedMargin = menuSize / 2 - iconSize / 2
            AnimationState.animate(binding.imageFirst).apply {
                property(
                    "translationX",
                    (expandedMargin + firstX).toFloat(),
                    expandedMargin.toFloat()
                )
                property(
                    "translationY",
                    (expandedMargin + firstY).toFloat(),
                    expandedMargin.toFloat()
                )
                property("scaleX", 1.0F, 0.0F)
                property("scaleY", 1.0F, 0.0F)
                property("rotation", 360F, 270F)
                property("alpha", 1f, 0f)
                animationState.duration = 200L
                animationState.interpolator = DecelerateInterpolator()
                // Only the first icon's animation gets a start listener, and only the fourth's
                // gets a stop listener; the fourth is started last with the same 200 ms duration.
                // Both listeners are built with 1 here and with 0 in the expand branch.
                animationState.startListener = RecordStartCallback(this@BubbleView, 1)
                start()
            }


            AnimationState.animate(binding.imageSecond).apply {
                property(
                    "translationX",
                    (expandedMargin + secondX).toFloat(),
                    expandedMargin.toFloat()
                )
                property(
                    "translationY",
                    (expandedMargin + secondY).toFloat(),
                    expandedMargin.toFloat()
                )
                property("scaleX", 1.0F, 0.0F)
                property("scaleY", 1.0F, 0.0F)
                property("rotation", 360F, 270F)
                property("alpha", 1f, 0f)
                animationState.duration = 200L
                animationState.interpolator = DecelerateInterpolator()
                start()
            }


            AnimationState.animate(binding.imageThird).apply {
                property(
                    "translationX",
                    (expandedMargin + thirdX).toFloat(),
                    expandedMargin.toFloat()
                )
                property(
                    "translationY",
                    (expandedMargin + thirdY).toFloat(),
                    expandedMargin.toFloat()
                )
                property("scaleX", 1.0F, 0.0F)
                property("scaleY", 1.0F, 0.0F)
                property("rotation", 360F, 270F)
                property("alpha", 1f, 0f)
                animationState.duration = 200L
                animationState.interpolator = DecelerateInterpolator()
                start()
            }


            AnimationState.animate(binding.imageFour).apply {
                property(
                    "translationX",
                    (expandedMargin + fourthX).toFloat(),
                    expandedMargin.toFloat()
                )
                property(
                    "translationY",
                    (expandedMargin + fourthY).toFloat(),
                    expandedMargin.toFloat()
                )
                property("scaleX", 1.0F, 0.0F)
                property("scaleY", 1.0F, 0.0F)
                property("rotation", 360F, 270F)
                property("alpha", 1f, 0f)
                animationState.duration = 200L
                animationState.interpolator = DecelerateInterpolator()
                animationState.stopListener = RecordStopCallback(this@BubbleView, 1)
                start()
            }

        } else {
            //animate out from the centre to the item positions
            val expandedMargin = menuSize / 2 - iconSize / 2
            AnimationState.animate(binding.imageFirst).apply {
                property(
                    "translationX",
                    expandedMargin.toFloat(),
                    (expandedMargin + firstX).toFloat()
                )
                property(
                    "translationY",
                    expandedMargin.toFloat(),
                    (expandedMargin + firstY).toFloat()
                )
                property("scaleX", 0.0F, 1.0F)
                property("scaleY", 0.0F, 1.0F)
                property("rotation", 270F, 360F)
                property("alpha", 0f, 1f)
                animationState.duration = 200L
                animationState.interpolator = DecelerateInterpolator()
                animationState.startListener = RecordStartCallback(this@BubbleView, 0)
                start()
            }

            AnimationState.animate(binding.imageSecond).apply {
                property(
                    "translationX",
                    expandedMargin.toFloat(),
                    (expandedMargin + secondX).toFloat()
                )
                property(
                    "translationY",
                    expandedMargin.toFloat(),
                    (expandedMargin + secondY).toFloat()
                )
                property("scaleX", 0.0F, 1.0F)
                property("scaleY", 0.0F, 1.0F)
                property("rotation", 270F, 360F)
                property("alpha", 0f, 1f)
                animationState.duration = 200L
                animationState.interpolator = DecelerateInterpolator()
                start()
            }

            AnimationState.animate(binding.imageThird).apply {
                property(
                    "translationX",
                    expandedMargin.toFloat(),
                    (expandedMargin + thirdX).toFloat()
                )
                property(
                    "translationY",
                    expandedMargin.toFloat(),
                    (expandedMargin + thirdY).toFloat()
                )
                property("scaleX", 0.0F, 1.0F)
                property("scaleY", 0.0F, 1.0F)
                property("rotation", 270F, 360F)
                property("alpha", 0f, 1f)
                animationState.duration = 200L
                animationState.interpolator = DecelerateInterpolator()
                start()
            }

            AnimationState.animate(binding.imageFour).apply {
                property(
                    "translationX",
                    expandedMargin.toFloat(),
                    (expandedMargin + fourthX).toFloat()
                )
                property(
                    "translationY",
                    expandedMargin.toFloat(),
                    (expandedMargin + fourthY).toFloat()
                )
                property("scaleX", 0.0F, 1.0F)
                property("scaleY", 0.0F, 1.0F)
                property("rotation", 270F, 360F)
                property("alpha", 0f, 1f)
                animationState.duration = 200L
                animationState.interpolator = DecelerateInterpolator()
                animationState.stopListener = RecordStopCallback(this@BubbleView, 0)
                start()
            }
        }


    }

    /**
     * Closes the menu if it is open.
     */
    fun reset() {
        if (expanded) {
            // Goes through animateMenu's collapse branch, so it is skipped while animating is
            // true.
            animateMenu()
        }
    }

    /**
     * Lets the next toggle run even if the last one never reported its end.
     */
    fun cancel() {
        animating = false
    }

    /**
     * Sizes the window to the menuSize square and centres it on the icon position saved under
     * FLOATING_VIEW_X and FLOATING_VIEW_Y.
     */
    fun getParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams().apply {
            width = menuSize
            height = menuSize
            type = OverlayConfig.overlayWindowType
            flags = OverlayConfig.FLAG_LAYOUT_IN_SCREEN or OverlayConfig.FLAG_NOT_FOCUSABLE
            format = PixelFormat.TRANSLUCENT
            gravity = Gravity.START or Gravity.TOP
            // Saved x 300 with a 44 px icon and a 180 px menu gives 300 + 22 - 90 = 232, so the
            // square spans 232 to 412 and its centre 322 meets the icon's centre; with nothing
            // saved x is -68.
            x = Prefs.getInt("FLOATING_VIEW_X", 0) + iconSize / 2 - menuSize / 2
            y = Prefs.getInt("FLOATING_VIEW_Y", 0) + iconSize / 2 - menuSize / 2
        }
    }

    /**
     * Offsets of each item's spread position from the centred resting spot, added to
     * expandedMargin in both animation branches; all start at 0, which leaves an icon in the
     * centre when expanded.
     */
    var firstX = 0
    var firstY = 0
    var secondX = 0
    var secondY = 0
    var thirdX = 0
    var thirdY = 0
    var fourthX = 0
    var fourthY = 0

    override fun onClick(v: View?) {
        // A tap within 700 ms of the last accepted one is dropped; only accepted taps move
        // lastClickTime, so taps at 1000, 1500 and 1750 ms give two accepted taps, the first and
        // the last.
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        // Each branch does the same three steps in this order: hide(), clear expanded, then tell
        // mCallback which item was picked; with no callback set only the first two happen.
        when (v?.id) {
            R.id.iv_first -> {
                hide()
                expanded = false
                mCallback?.onFirstSelected()
            }
            R.id.iv_second -> {
                hide()
                expanded = false
                mCallback?.onSecondSelected()
            }
            R.id.iv_third -> {
                hide()
                expanded = false
                mCallback?.onThirdSelected()
            }
            R.id.iv_four -> {
                hide()
                expanded = false
                mCallback?.onFourthSelected()
            }
        }
    }

    /**
     * Before each frame every word takes its icon's place, beside it on the side where it fits in
     * this view, and its alpha, so the words fly out, fade and hide with the icons.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Icon positions here are the translations set by animateMenu, so labels are placed in
        // this view's coordinates.
        for ((icon, word) in labels) {
            val end = icon.translationX + iconSize
            // The label goes to the right of the icon when it fits inside this view's width,
            // otherwise to the left: in a 180 px view a 44 px icon at 128 ends at 172, so a 50 px
            // label goes to 128 - 50 = 78.
            word.translationX = if (end + word.width <= width) end else icon.translationX - word.width
            // Centres the label vertically on the icon: a 44 px icon and a 20 px label give an
            // offset of 12.
            word.translationY = icon.translationY + (iconSize - word.height) / 2f
            word.alpha = icon.alpha
            word.visibility = if (icon.alpha > 0f) VISIBLE else INVISIBLE
        }
        // Labels are positioned before the children draw, so each frame shows them at that frame's
        // icon positions.
        super.dispatchDraw(canvas)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
