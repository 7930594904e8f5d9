package com.melbeto.screen.recorder.views.customs

import ads.facebook.AdUtils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.CountDownTimer
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import animation.AnimationState
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.services.ScreenRecordService
import app.databinding.PlaceholderBinding
import app.listeners.FloatingXDragListener
import app.listeners.FloatingYDragListener
import app.listeners.RootViewPositionListener
import app.listeners.RootViewStartListener
import utils.Logger2
import utils.Prefs
import app.view.OverlayConfig
import extensions.hide
import extensions.show

/**
 * Overlay button that restores its window position from Prefs, docks to a screen edge after two
 * idle seconds, hides on ACTION_OPEN_VIEW_DETAIL and shows again on ACTION_CLOSE_VIEW_DETAIL.
 * Screen sizes come from Prefs, falling back to the live screen size.
 */
class FloatingRootView(
    context: Context,
    val recordService: ScreenRecordService
) : RelativeLayout(context) {

    var binding: PlaceholderBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.floating_root_view, this, true)
    var iconVisible = true

    private val context: Context = context

    var horizontalMargin = AdUtils.dpToPx(10, context).toInt()
    var verticalMargin = AdUtils.dpToPx(10, context).toInt()
    var iconSize = AdUtils.dpToPx(44, context).toInt()
    private var snapMargin = AdUtils.dpToPx(77, context).toInt()
    private var localBroadcastManager: LocalBroadcastManager? = null
    var gestureDetector: GestureDetector? = null
    private var params: WindowManager.LayoutParams? = null
    var animating = false
    var docked = false
    var trashShowing = false
    var trashEnabled = false
    private var lastTouchTime: Long = 0
    var viewAnimation: AnimationState? = null

    /**
     * Milliseconds recorded so far, which refresh shows on the button.
     */
    var elapsedTime = 0L

    /**
     * lastOutsideX and lastOutsideY hold the last position passed to moveOutOfTrash, and are set
     * even when no animation runs.
     */
    var lastOutsideX = 0
    var lastOutsideY = 0

    var mCallback: Callback? = null

    init {
        if (gestureDetector == null) {
            gestureDetector = GestureDetector(this.context, TapListener())
        }
        // The touch listener keeps this params object. getParams() caches it, so later calls
        // return the same instance.
        val params = getParams()
        post { restartTimer() }
        setOnTouchListener(FloatingTouchListener(this, params))
    }

    // Docks the button to the screen edge after two seconds without interaction.
    private val hideTimer: CountDownTimer? = object : CountDownTimer(2000L, 1000L) {
        override fun onFinish() {
            dockToEdge()
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * Only the two detail actions matter. Any other or missing action is ignored.
     */
    private var receiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null) {
                if (action == "ACTION_OPEN_VIEW_DETAIL") {
                    this@FloatingRootView.hide()
                } else if (action == "ACTION_CLOSE_VIEW_DETAIL") {
                    this@FloatingRootView.show()
                }
            }
        }
    }

    /**
     * Built once and cached. The saved FLOATING_VIEW_X and FLOATING_VIEW_Y restore the last
     * position, defaulting to the top-left corner (0, 0) when nothing is saved.
     */
    fun getParams(): WindowManager.LayoutParams {
        if (params == null) {
            params = WindowManager.LayoutParams()
            params?.apply {
                width = iconSize
                height = iconSize
                type = OverlayConfig.overlayWindowType
                flags = OverlayConfig.FLAG_NOT_FOCUSABLE or OverlayConfig.FLAG_LAYOUT_NO_LIMITS
                format = PixelFormat.TRANSLUCENT
                gravity = Gravity.TOP or Gravity.START
                x = Prefs.getInt("FLOATING_VIEW_X", 0)
                y = Prefs.getInt("FLOATING_VIEW_Y", 0)
            }
        }
        return params as WindowManager.LayoutParams
    }

    fun cancelTimer() {
        hideTimer?.cancel()
    }

    fun snapVertically() {
        val current = layoutParams as WindowManager.LayoutParams
        val currentY = current.y
        val screenHeight = Prefs.getInt("KEY_SCREEN_HEIGHT", AdUtils.getScreenHeight(context))

        // snapMargin is the top limit, and the bottom limit keeps the same margin below the icon.
        // With screenHeight 2000, snapMargin 231 and iconSize 132, topLimit is 231 and
        // bottomLimit is 1637.
        val topLimit = snapMargin
        val bottomLimit = screenHeight - topLimit - iconSize

        // With those numbers, y from 0 to 230 is pulled down to 231 and y from 1638 to 1999 is
        // pulled up to 1637. Any other y, including a negative one, settles in place.
        if (currentY in 0..<topLimit) {
            val builder = AnimationState.animate(this)
            builder.custom(
                FloatingYDragListener(current, this, 0),
                currentY.toFloat(),
                topLimit.toFloat()
            )
            val state = builder.animationState
            state.interpolator = DecelerateInterpolator()
            state.duration = 50L
            state.stopListener = RootViewStartListener(this, 5)
            builder.start()
            return
        }

        if (currentY in (bottomLimit + 1)..<screenHeight) {
            val builder = AnimationState.animate(this)
            builder.custom(
                FloatingYDragListener(current, this, 1),
                currentY.toFloat(),
                bottomLimit.toFloat()
            )
            val state = builder.animationState
            state.interpolator = DecelerateInterpolator()
            state.duration = 50L
            state.stopListener = RootViewPositionListener(this, 4)
            builder.start()
            return
        }

        settlePosition()
    }

    fun dockToEdge() {
        // Stops an already docked button from docking again, and stops docking while the icon is
        // hidden.
        if (docked || !iconVisible) return

        val padding = horizontalMargin
        val current = (layoutParams as WindowManager.LayoutParams)
        val screenWidth = Prefs.getInt("KEY_SCREEN_WIDTH", AdUtils.getScreenWidth(context))

        // Only an x inside the right-edge band docks right, ending padding px past the edge. Every
        // other x docks left at -padding. With width 1080, icon 132 and padding 30, x from 948 to
        // 978 goes to 978, and x 500 goes to -30.
        val targetX = when (current.x) {
            in (screenWidth - iconSize)..(screenWidth - iconSize + padding) -> {
                screenWidth - iconSize + padding
            }

            else -> -padding
        }

        val builder = AnimationState.animate(this)
        builder.custom(
            RootViewPositionListener(this, 0),
            current.x.toFloat(),
            targetX.toFloat()
        )
        // The docked button shrinks to 80% and fades to 60% opacity.
        builder.property("scaleX", 1.0f, 0.8f)
        builder.property("scaleY", 1.0f, 0.8f)
        builder.property("alpha", 1.0f, 0.6f)
        builder.animationState.duration = 100L
        val state = builder.animationState
        state.interpolator = DecelerateInterpolator()
        state.startListener = RootViewStartListener(this, 0)
        state.stopListener = RootViewPositionListener(this, 1)
        viewAnimation = builder.start()
    }

    fun snapToSide() {
        val windowParams = getParams()
        // Reads the x saved by animateToEdge. With nothing saved it starts from the full screen
        // width, which resolves to the right side.
        val currentX = Prefs.getInt("KEY_FLOATING_X_Y", AdUtils.getScreenWidth(context))
        val screenWidth = Prefs.getInt("KEY_SCREEN_WIDTH", AdUtils.getScreenWidth(context))
        // The midpoint leaves out the icon width. With width 1080 and icon 132, x above 474 goes
        // to 948 and anything else goes to 0.
        val targetX = if (currentX > (screenWidth - iconSize) / 2) screenWidth - iconSize else 0

        // Nothing animates while the view is detached from its window.
        if (isAttachedToWindow) {
            val builder = AnimationState.animate(this)
            builder.custom(
                FloatingXDragListener(this, windowParams, this, 0),
                currentX.toFloat(),
                targetX.toFloat()
            )
            val state = builder.animationState
            state.interpolator = DecelerateInterpolator()
            state.duration = 200L
            state.stopListener = androidx.navigation.dynamicfeatures.fragment.ui.a_2(this)
            builder.start()
        }
    }

    fun restartTimer() {
        // Cancelling first drops any pending countdown, so only one runs and it restarts at two
        // seconds.
        hideTimer?.cancel()
        hideTimer?.start()
    }

    fun settlePosition() {
        val lp = layoutParams as WindowManager.LayoutParams
        val x = lp.x
        val y = lp.y

        val screenWidth = Prefs.getInt("KEY_SCREEN_WIDTH", AdUtils.getScreenWidth(context))

        // A corner needs an exact match: y of 0 or of screenHeight - iconSize. Any other y counts
        // as a plain side. An x of exactly half the width counts as left.
        val side = when {
            x > screenWidth / 2 -> when (y) {
                0 -> DockPosition.TOP_RIGHT
                Prefs.getInt("KEY_SCREEN_HEIGHT", AdUtils.getScreenHeight(context)) - iconSize -> DockPosition.BOTTOM_RIGHT
                else -> DockPosition.RIGHT
            }

            else -> when (y) {
                0 -> DockPosition.TOP_LEFT
                Prefs.getInt("KEY_SCREEN_HEIGHT", AdUtils.getScreenHeight(context)) - iconSize -> DockPosition.BOTTOM_LEFT
                else -> DockPosition.LEFT
            }
        }

        // Listeners get the final params before the dock side.
        mCallback?.onParamsSettled(lp)
        mCallback?.onDocked(side)

        val builder = AnimationState.animate(this)
        builder.property("scaleX", 1.0f, 0.8f, 1.0f)
        builder.property("scaleY", 1.0f, 0.8f, 1.0f)
        val state = builder.animationState
        state.interpolator = DecelerateInterpolator()
        state.duration = 200L
        builder.start()

        // onIdle is called right after start() returns.
        mCallback?.onIdle()
    }

    fun showIcon() {
        // Acts only while the icon is hidden, then marks it visible.
        if (!iconVisible) {
            val iconPadding = AdUtils.dpToPx(12, context).toInt()
            binding.iconImage.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
            binding.iconImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_camera
                )
            )
            binding.containerLayout.background =
                ContextCompat.getDrawable(context, R.drawable.shape_gradient_radius_44dp)
            iconVisible = true
        }
    }

    /**
     * Shows the elapsed time on the button.
     */
    fun refresh() {
        com.applovin.exoplayer2.b.d0_2(this, elapsedTime).run()
    }

    /**
     * Clears the elapsed time from the button once the recording ends.
     */
    fun reset() {
        binding.titleText.text = ""
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        localBroadcastManager = LocalBroadcastManager.getInstance(context)
        val intentFilter = IntentFilter().apply {
            addAction("ACTION_OPEN_VIEW_DETAIL")
            addAction("ACTION_CLOSE_VIEW_DETAIL")
        }
        val receiver = receiver
        if (receiver != null) {
            localBroadcastManager?.registerReceiver(receiver, intentFilter)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        val receiver = receiver
        if (receiver != null) {
            localBroadcastManager?.unregisterReceiver(receiver)
        }
        // Once cleared, a later onAttachedToWindow registers no receiver, so this instance stops
        // reacting to the detail broadcasts.
        this.receiver = null
        localBroadcastManager = null
    }

    /**
     * Hooks the host implements to follow drags, trash interaction, docking and position changes.
     */
    interface Callback {
        fun onDragStart()
        fun onDragEnd()
        fun onTrashEnter()
        fun onDocked(side: DockPosition)
        fun onTrashHeight(height: Int)
        fun onParamsChanged(params: WindowManager.LayoutParams)
        fun onParamsSettled(params: WindowManager.LayoutParams)
        fun onTrashMove(y: Int)
        fun onIdle()
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun animateToEdge(
            floatingView: FloatingRootView,
            view: View,
            params: WindowManager.LayoutParams,
            duration: Int
        ) {
            val currentX = params.x
            // Saving x here feeds snapToSide, which reads KEY_FLOATING_X_Y.
            Prefs.putInt("KEY_FLOATING_X_Y", currentX)
            val screenRightEdge =
                Prefs.getInt("KEY_SCREEN_WIDTH", AdUtils.getScreenWidth(floatingView.context)) - floatingView.iconSize
            // Ties go left. With width 1080 and icon 132 the edge is 948, so x 474 goes to 0 and x
            // 475 goes to 948.
            val isLeft = currentX <= screenRightEdge / 2
            val targetX = if (isLeft) 0 else screenRightEdge

            // When the view is detached no animation runs, but the x is still saved.
            if (view.isAttachedToWindow) {
                val builder = AnimationState.animate(view)
                builder.custom(
                    FloatingXDragListener(view, params, floatingView, 1),
                    currentX.toFloat(),
                    targetX.toFloat()
                )
                val state = builder.animationState
                state.interpolator = DecelerateInterpolator()
                state.duration = duration.toLong()
                state.stopListener = androidx.core.view.inputmethod.a_2(view, 1)
                builder.start()
            }
        }

        @JvmStatic
        fun moveOutOfTrash(view: FloatingRootView, x: Int, y: Int) {
            view.lastOutsideX = x
            view.lastOutsideY = y
            Logger2.log("inViolateTrashAre", "x 2 : $x")
            Logger2.log("inViolateTrashAre", "y 3 : $y")
            // Runs only when trash handling is enabled and no animation is flagged as running.
            if (!view.animating && view.trashEnabled) {
                val builder = AnimationState.animate(view)
                // Moves from the trash spot (bottom center) back to the given position.
                builder.custom(
                    RootViewStartListener(view, 3),
                    (Prefs.getInt("KEY_SCREEN_WIDTH", AdUtils.getScreenWidth(view.context)) - view.iconSize).toFloat() / 2,
                    x.toFloat()
                )
                // Y starts 169 dp above the bottom of the screen.
                builder.custom(
                    RootViewPositionListener(view, 2),
                    Prefs.getInt("KEY_SCREEN_HEIGHT", AdUtils.getScreenHeight(view.context)).toFloat() -
                            AdUtils.dpToPx(169, view.context),
                    y.toFloat()
                )
                builder.animationState.duration = 100L
                val state = builder.animationState
                state.interpolator = AccelerateInterpolator()
                state.startListener = RootViewStartListener(view, 4)
                state.stopListener = RootViewPositionListener(view, 3)
                builder.start()
            }
        }
    }

    /**
     * Claims every single tap-up, so the event counts as handled.
     */
    class TapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    }
}
