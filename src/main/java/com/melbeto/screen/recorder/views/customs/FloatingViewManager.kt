/*
 * Owns the recorder's overlay windows: the size monitor, preview dialog, action panel, bubble
 * menu, trash view, root view and flash view, plus countdown windows made on demand. Each view
 * gets a handler that holds this manager, so a handler reaches the other views and the outside
 * listener through these fields rather than through each other. Control comes in through the
 * public methods and the handlers' callbacks and goes out through listener. The visible flag is
 * set at the end of init and cleared by removeAllViews, and showRoot depends on it.
 */
package com.melbeto.screen.recorder.views.customs

import android.content.Context
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import ads.facebook.AdUtils
import animation.AnimationState
import animation.StopListener
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.MessageEvent
import com.melbeto.screen.recorder.services.ScreenRecordService
import utils.Prefs
import utils.AppLauncher
import org.greenrobot.eventbus.EventBus
import app.listeners.FlashView
import app.listeners.MediaActionClickListener
import app.listeners.VideoItemClickListener
import extensions.hide
import extensions.show

/**
 * Creates every overlay window once, in init, and drives their visibility. removeAllViews only
 * hides them; destroy removes them, and the countdown view removes itself.
 */
class FloatingViewManager(
    var context: Context,
    var windowManager: WindowManager?,
    var screenRecordService: ScreenRecordService?
) {
    /**
     * Implemented outside this file. BubbleHandler calls the four click methods, startCountdown
     * calls onCountdownFinished and TrashHandler calls onDelete.
     */
    interface Callback {
        fun onRecordClick()
        fun onScreenshotClick()
        fun onSettingsClick()
        fun onHomeClick()
        fun onCountdownFinished()
        fun onDelete()
    }

    var bubbleView: BubbleView? = null
    var closeView: ActionPanelView? = null
    /**
     * Stays null when no ScreenRecordService was passed in, so every use goes through a null
     * check.
     */
    var rootView: FloatingRootView? = null
    var previewView: VideoDialogView? = null
    var trashView: DimView? = null
    var flashView: FlashView? = null
    var screenMonitor: ScreenSizeMonitor? = null

    /**
     * Not set here, and every notification is skipped until it is assigned.
     */
    var listener: Callback? = null


    /**
     * Pixel sizes from dp values. ScreenSizeHandler uses margin and bubbleSize to place the root
     * view at a screen edge.
     */
    var margin = AdUtils.dpToPx(10, context).toInt()
    var panelSize = AdUtils.dpToPx(180, context).toInt()
    var bubbleSize = AdUtils.dpToPx(44, context).toInt()
    /**
     * Starts at 0, the value of Configuration.ORIENTATION_UNDEFINED, so the first onSizeChanged
     * sees a change and repositions the root view.
     */
    var orientation = 0
    var visible = false

    init {
        screenMonitor = ScreenSizeMonitor(context, ScreenSizeHandler(this, context))
        windowManager?.addView(screenMonitor, screenMonitor?.windowLayoutParams)

        previewView = VideoDialogView(context).apply {
            // Each view is hidden before addView, so it is attached to the window but not shown
            // until something calls show on it.
            hide(this)
            dismissListener = PreviewHandler(this, this@FloatingViewManager)
            windowManager?.addView(this, getParams())
        }

        closeView = ActionPanelView(context).apply {
            hide(this)
            mCallback = CloseHandler(this@FloatingViewManager)
            windowManager?.addView(this, getParams())
        }

        bubbleView = BubbleView(context).apply {
            hide(this)
            mCallback = BubbleHandler(this@FloatingViewManager, this)
            windowManager?.addView(this, getParams())
        }

        trashView = DimView(context).apply {
            hide(this)
            mCallback = TrashHandler(this@FloatingViewManager, this)
            windowManager?.addView(this, getParams())
        }

        screenRecordService?.let {
            // Unlike the other views, the root view is not hidden before it is added.
            rootView = FloatingRootView(context, it).apply {
                mCallback = FloatingDimController(this@FloatingViewManager, this)
                windowManager?.addView(this, getParams())
            }
        }

        flashView = FlashView(context).apply {
            hide(this)
            windowManager?.addView(this, params)
        }
        visible = true
    }

    fun hideRoot() {
        rootView?.let {
            it.dockToEdge()
        }
    }

    /**
     * Posting to the bubble's first image queues reset behind work already waiting on that view.
     * Nothing happens unless the root view is attached.
     */
    fun resetBubble() {
        rootView?.let {
            if (it.isAttachedToWindow) {
                bubbleView?.let { bubble ->
                    bubble.binding.imageFirst.post { bubble.reset() }
                }
            }
        }
    }


    /**
     * The bubble's cancel is posted, but the root animation is cancelled at once, its reference is
     * cleared and alpha is set back to 1, so a view stopped mid-fade is fully opaque again. The
     * timer restarts whether or not an animation was running.
     */
    fun cancelAnimations() {
        bubbleView?.let { bubble ->
            bubble.binding.imageFirst.post { bubble.cancel() }
        }
        rootView?.let {
            val runningAnimation = it.viewAnimation
            if (runningAnimation != null) {
                runningAnimation.cancel()
                it.viewAnimation = null
                it.alpha = 1.0f
            }
        }
        rootView?.restartTimer()
    }

    fun removeAllViews() {
        // The whole body depends on windowManager. With a null one, nothing is hidden and visible
        // stays true.
        windowManager?.let {
            screenMonitor?.let { hide(it) }
            trashView?.let { hide(it) }
            bubbleView?.let { hide(it) }
            closeView?.let { hide(it) }
            flashView?.let { hide(it) }
            rootView?.let { hide(it) }
            previewView?.let { hide(it) }
            // The root view was already hidden above. This 50 ms animation leaves scaleX and
            // scaleY at 0 and hides the view again when the animation stops.
            rootView?.let { root ->
                // Shrink the root view to nothing
                val builder = AnimationState.animate(root)
                val values = floatArrayOf(0.0f, 0.0f, 0.0f)
                builder.property("scaleX", *values)
                builder.property("scaleY", *values)
                val interpolator = DecelerateInterpolator()
                val animation = builder.animationState
                animation.interpolator = interpolator
                animation.duration = 50L
                animation.stopListener = StopListener { hide(root) }
                builder.start()
            }
            // Cleared together with visible, matching what TrashHandler.onTrashHide sets.
            rootView?.trashShowing = false
            visible = false
        }
    }

    /**
     * Does nothing unless the preview window is attached. The dismiss listener's onPlay, which is
     * PreviewHandler here, makes the window visible after the name, thumbnail and click listeners
     * are set.
     */
    fun showPreview(path: String, name: String, showAction: Boolean) {
        previewView?.let { preview ->
            if (preview.isAttachedToWindow) {
                preview.path = path
                // With showAction the path is a video: the play icon is shown, it and the thumbnail
                // play the video, and the share and delete icons act on a video. Otherwise the
                // thumbnail opens the image, the icons act on an image, and the play icon is GONE.
                if (showAction) {
                    preview.binding.playImage.visibility = View.VISIBLE
                    preview.binding.playImage.setOnClickListener(VideoItemClickListener(preview, 1))
                    preview.binding.thumbImage.setOnClickListener(VideoItemClickListener(preview, 1))
                    preview.binding.shareImage.setOnClickListener(MediaActionClickListener(preview, path, 0))
                    preview.binding.deleteImage.setOnClickListener(MediaActionClickListener(preview, path, 1))
                } else {
                    preview.binding.thumbImage.setOnClickListener(MediaActionClickListener(preview, path, 2))
                    preview.binding.shareImage.setOnClickListener(MediaActionClickListener(preview, path, 3))
                    preview.binding.deleteImage.setOnClickListener(MediaActionClickListener(preview, path, 4))
                    preview.binding.playImage.visibility = View.GONE
                }
                preview.binding.nameText.text = name
                // The thumbnail view receives the image as well as a click listener, so both refer
                // to the same path.
                AppLauncher.loadImage(
                    preview.context,
                    preview.binding.thumbImage,
                    path,
                    R.drawable.mylibsutil_bg_null,
                    R.drawable.mylibsutil_bg_null
                )
                preview.dismissListener?.onPlay()
                // The media scan and the loading event come after the display and run for both
                // videos and images.
                AppLauncher.scanFile(preview.context, path)
                EventBus.getDefault().post(MessageEvent(MessageEvent.KEY_LOADING_FILE))
            }
        }
    }

    /**
     * Does nothing once removeAllViews has cleared visible, even if the root view is still
     * attached.
     */
    fun showRoot() {
        if (visible) {
            rootView?.let {
                if (it.isAttachedToWindow) {
                    Log.e("FloatingViewManager", "showFloatingView: ")
                    show(it)
                    it.restartTimer()
                }
            }
        }
    }

    fun refreshRoot() {
        rootView?.let {
            if (it.isAttachedToWindow) {
                it.binding.iconImage.post { it.refresh() }
            }
        }
    }

    /**
     * Adds a new countdown window on every call. When finished, the window removes itself and
     * calls listener.onCountdownFinished.
     */
    fun startCountdown() {
        context?.let {
            var countdownView = CountdownView(it)
            countdownView.mCallback = object : CountdownView.Callback {
                override fun onCountdownFinished() {
                    listener?.onCountdownFinished()
                    // The listener is notified before the window is removed. Because countdownView
                    // is captured, each call removes only its own window.
                    windowManager?.removeView(countdownView)
                }
            }
            windowManager?.addView(countdownView, countdownView.getParams())
            // Maps the stored choice to seconds: 1 gives 3, 2 gives 5, 3 gives 7 and 4 gives 10.
            // Any other value gives 0, and the default of 1 gives 3 seconds.
            val countdownSecond = when (Prefs.getInt("KEY_STOP_WATCH", 1)) {
                1 -> 3
                2 -> 5
                3 -> 7
                4 -> 10
                else -> 0
            }
            // Zero seconds finishes at once through the same callback, so the listener is told and
            // the new window is removed right after being added.
            if (countdownSecond == 0) {
                countdownView.mCallback?.onCountdownFinished()
            } else {
                countdownView.binding.labelText.text = countdownSecond.toString()
                // For example, a choice of 2 shows the label 5 and runs the timer for 5000 ms.
                PulseCountDownTimer(
                    countdownView,
                    countdownSecond * 1000L
                )
                    .start()
            }
        }
    }

    /**
     * Removes every window this manager added, for good.
     */
    fun destroy() {
        // Null views are skipped, and countdown windows are not in this list.
        listOf(screenMonitor, previewView, closeView, bubbleView, trashView, rootView, flashView).forEach { view ->
            view?.let { windowManager?.removeView(it) }
        }
    }

    fun resetTimer() {
        rootView?.let {
            if (it.isAttachedToWindow) {
                // Elapsed time is zeroed at once, while reset is posted to the icon view.
                it.elapsedTime = 0L
                it.binding.iconImage.post { it.reset() }
            }
        }
    }
}
