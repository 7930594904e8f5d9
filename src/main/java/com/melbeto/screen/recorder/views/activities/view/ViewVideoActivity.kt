/*
 * Plays one local video file with ExoPlayer, with a banner ad area and touch buttons for back,
 * delete, share, file info and a fullscreen toggle. initView reads the video from the intent,
 * builds and starts the player and looks up the fullscreen button, which initData and initListener
 * then use. Lifecycle callbacks pause, resume and release the shared player. Deleting takes one of
 * three routes: a MediaStore request that answers in onActivityResult, an in-app dialog for a
 * model, or an in-app dialog for a bare path.
 */
package com.melbeto.screen.recorder.views.activities.view

import config.AdKeys
import android.content.ContentUris
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import bottomsheet.ItemInfoBottomSheet
import callbacks.DeleteFileCallback
import callbacks.DeleteVideoCallback
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivity
import com.melbeto.screen.recorder.models.ItemViewInfo
import com.melbeto.screen.recorder.models.VideoModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import app.databinding.VideoPreviewBinding
import dialog2.DeleteFileDialog
import extensions.hide
import extensions.setScaledSize
import extensions.show
import listener.DialogListener
import media.DeleteRequestHelper
import premium.AdsConfig
import ads.facebook.ToastUtil
import utils.AppLauncher
import util.ShareHelper
import java.io.File

class ViewVideoActivity : BaseActivity<VideoPreviewBinding>(), DialogListener {

    /**
     * One key per activity instance, used for the banner here and passed to trackEvent in onResume
     * and onDestroy.
     */
    val adUnitId = AdKeys.newKey()
    var player: ExoPlayer? = null
    var videoModel: VideoModel? = null
    /**
     * Records which orientation the toggle last requested: true means landscape was requested.
     */
    var isFullScreen = false
    var videoPath = ""
    lateinit var ivFullScreen: ImageView
    override fun getLayoutId(): Int = R.layout.activity_view_video

    override fun initView() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val containerAds = mBinding.llContainerAds
        loadBanner(
            containerBanner = containerAds,
            keyBanner = adUnitId
        )
        // The button lives inside the player view's controller layout. The !! throws if that
        // layout has no btnFullScreen.
        ivFullScreen =
            mBinding.videoView.findViewById<ImageView>(R.id.btnFullScreen)!!

        intent?.let {
            if (it.hasExtra("KEY_VIDEO_MODEL")) {
                // A null model makes the template produce the text "null" as the path.
                videoModel =
                    it.getSerializableExtra("KEY_VIDEO_MODEL") as VideoModel?
                videoPath = "${videoModel?.pathVideo}"
            }
            // Read after the model, so a URL extra overrides the model's path when both are
            // present.
            if (it.hasExtra("KEY_URL_VIDEO")) {
                videoPath = it.getStringExtra("KEY_URL_VIDEO").toString()
            }
        }
        val playerBuilder = ExoPlayer.Builder(this)

        // 10 * 1000 gives 10,000 ms, so each seek back or forward moves ten seconds.
        playerBuilder.setSeekBackIncrementMs(((10 * 1000).toLong()))
        playerBuilder.setSeekForwardIncrementMs(((10 * 1000).toLong()))
        player = playerBuilder.build()

        player!!.addListener(object : Player.Listener {
            // Toggles the loading indicator with the buffering state
            override fun onPlaybackStateChanged(@Player.State state: Int) {
                // Only READY and BUFFERING change the progress bar; IDLE and ENDED leave it as it
                // was.
                when (state) {
                    Player.STATE_READY -> {
                        hide(view = mBinding.progressBar)
                    }

                    Player.STATE_BUFFERING -> {
                        show(view = mBinding.progressBar)
                    }
                }
            }
        })
        mBinding.videoView.player = player
        player?.apply {
            // The path is always wrapped as a local file Uri, even when it came from
            // KEY_URL_VIDEO.
            setMediaItem(MediaItem.fromUri(Uri.fromFile(File(videoPath))))
            prepare()
            play()
        }
    }


    override fun initData() {
        AppLauncher.setTouchListener(mBinding.imgBack, this)
        AppLauncher.setTouchListener(mBinding.imgDeleteVideo, this)
        AppLauncher.setTouchListener(mBinding.imgShareVideo, this)
        AppLauncher.setTouchListener(mBinding.imgMoreInfo, this)
        AppLauncher.setTouchListener(ivFullScreen, this)

    }

    override fun initListener() {
        setScaledSize(mBinding.imgBack, 64)
        setScaledSize(mBinding.imgShareVideo, 64)
        setScaledSize(mBinding.imgDeleteVideo, 64)
        setScaledSize(mBinding.imgMoreInfo, 64)
        setScaledSize(ivFullScreen, 64)

    }

    fun pausePlayer() {
        // Stops playback but keeps the media loaded and the position, so playback can resume
        // later.
        player?.setPlayWhenReady(false)
        player?.playbackState
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 matches the MediaStore delete request sent from the delete button. RESULT_OK
        // means the user confirmed the system prompt, so the screen closes.
        if (requestCode == 1 && resultCode == RESULT_OK && videoModel != null) {
            ToastUtil.show(resources.getString(R.string.text_delete_success))
            pausePlayer()
            finish()
        }
    }


    /**
     * The media is cleared and the player released before super. The player field keeps the
     * released instance.
     */
    override fun onDestroy() {
        trackEvent(adUnitId)
        pausePlayer()
        player?.apply {
            if (mediaItemCount > 0) {
                clearMediaItems()
            }
            release()
        }
        super.onDestroy()
    }


    override fun onPause() {
        pausePlayer()
        super.onPause()
    }

    /**
     * onRestart runs only after the activity was stopped, so a pause without a stop leaves
     * playback paused.
     */
    override fun onRestart() {
        super.onRestart()
        player?.setPlayWhenReady(true)
        player?.playbackState
    }

    override fun onResume() {
        super.onResume()
        if (AdsConfig.isRemoveAds() == true) {
            // Once ads are removed, the banner container is hidden on every resume.
            hide(mBinding.llContainerAds)
            trackEvent(adUnitId)
        }

    }

    override fun onViewTouched(v: View?, event: MotionEvent?) {
        // Touches are sent here by AppLauncher.setTouchListener and routed by view id.
        when (v?.id) {
            R.id.imgBack -> {
                pausePlayer()
                finish()
            }

            R.id.imgDeleteVideo -> {
                videoModel?.let {
                    show(view = mBinding.imgDeleteVideo)
                    // From Android 11 (API 30), deleting another app's media needs a system
                    // confirmation. The request's result comes back through onActivityResult with
                    // code 1. Older versions show the app's own dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val deleteUri =
                            ContentUris.withAppendedId(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                it.id
                            )
                        val deleteRequest = DeleteRequestHelper.createDeleteRequest(
                            deleteUri,
                            contentResolver,
                            "createDeleteRequest(cont\u2026olver, listOf(deleteUri))"
                        )
                        startIntentSenderForResult(deleteRequest, 1, null, 0, 0, 0, null)
                    } else {
                        DeleteFileDialog(this, DeleteVideoCallback(it, this)).show()
                    }

                } ?: run {
                    // A video known only by its path can be deleted while the file exists;
                    // otherwise the delete button is hidden.
                    if (AppLauncher.fileExists(videoPath)) {
                        show(view = mBinding.imgDeleteVideo)
                        DeleteFileDialog(this, DeleteFileCallback(this)).show()
                    } else {
                        hide(view = mBinding.imgDeleteVideo)
                    }
                }

            }


            R.id.imgShareVideo -> {
                ShareHelper.getInstance().share(this, videoPath)
            }

            R.id.imgMoreInfo -> {
                val videoFile = File(videoPath)
                // Info is shown only for an existing regular file. The absolute path fills both
                // path and uri, and the last-modified time serves as the date added.
                if (videoFile.exists() && !videoFile.isDirectory) {
                    val itemViewInfo = ItemViewInfo(
                        name = videoFile.name,
                        path = videoFile.absolutePath,
                        uri = videoFile.absolutePath,
                        dateAdded = videoFile.lastModified(),
                        size = videoFile.length(),
                        typeViewInfo = "Video",
                    )
                    val itemInfoBottomSheet = ItemInfoBottomSheet()
                    val bundle = Bundle().apply {
                        putInt("LAYOUT_BOTTOM_SHEET", R.layout.layout_info)
                        putSerializable("ITEM_INFO", itemViewInfo)
                    }
                    itemInfoBottomSheet.arguments = bundle
                    itemInfoBottomSheet.show(supportFragmentManager, itemInfoBottomSheet.tag)
                }
            }

            R.id.btnFullScreen -> {
                // Each tap swaps the icon and flips between portrait and landscape. For example,
                // the first tap from false requests landscape and shows the exit icon.
                if (isFullScreen) {
                    AppLauncher.setIconDrawable(
                        activity = this,
                        img = ivFullScreen,
                        drawableId = R.drawable.ic_fullscreen
                    )
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    isFullScreen = false
                } else {
                    AppLauncher.setIconDrawable(
                        activity = this,
                        img = ivFullScreen,
                        drawableId = R.drawable.ic_fullscreen_exit
                    )
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    isFullScreen = true
                }
            }

            else -> {}
        }
    }

}
