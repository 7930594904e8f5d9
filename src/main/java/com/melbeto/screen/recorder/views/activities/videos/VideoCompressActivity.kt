/*
 * Plays a chosen video with ExoPlayer, shows its width and file size, lets the user pick a target
 * resolution label and a quality, and starts compression from the callback of an interstitial ad.
 * Below Android 12 (S), compression runs as a CompressSaveJob on a content URI. On 12 and later, a
 * CompressTask at a level mapped from quality writes to a timestamped outputPath. Progress,
 * failure and success come back through the CompressTaskListener callbacks, and success opens a
 * preview dialog that can delete the output. On Android 11 and later that delete goes through a
 * MediaStore request whose result lands in onActivityResult. Fields shared across these steps are
 * outputPath, progressDialog and deleteDialog.
 */
package com.melbeto.screen.recorder.views.activities.videos

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivity
import com.melbeto.screen.recorder.models.VideoModel
import com.melbeto.screen.recorder.views.activities.view.ViewVideoActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

import app.databinding.PlayerBinding
import extensions.hide
import extensions.setScaledSize
import extensions.show
import callback.ResultCallback
import ads.facebook.ToastUtil
import ads.interstitial.InterstitialAd2
import dialog.VideoPreviewDialog
import dialog.loading.CompressLoadingDialog
import dialog.quality.QualityDialog
import dialog2.DeleteFileDialog
import dialog2.ResolutionDialog
import compress.CompressSaveJob
import compress.DeleteVideoTask
import app.adapter.DateUtils
import storage.RecorderPaths
import premium.AdsConfig
import utils.AppLauncher
import listener.DialogListener
import compress.CompressTaskListener
import compress.CompressTask
import compress.CompressWorker
import quality.CompressQuality
import state.CompressState
import config.AdKeys
import app.format.SizeFormat
import media.MediaIdHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File
import java.text.SimpleDateFormat

/**
 * The activity receives touches from the views registered in initData through onViewTouched, and
 * receives compression events as the CompressTaskListener.
 */
class VideoCompressActivity : BaseActivity<PlayerBinding>(), DialogListener, CompressTaskListener {

    /**
     * The player stays null until initView finds the video extra, and every later use is
     * null-safe, so lifecycle callbacks before that point do nothing to playback.
     */
    var player: ExoPlayer? = null
    var videoModel: VideoModel? = null
    var progressDialog: CompressLoadingDialog? = null
    var deleteDialog: VideoPreviewDialog? = null
    /**
     * This field is assigned only on the Android 12+ compression path.
     */
    var compressTask: CompressTask? = null
    /**
     * The quality defaults to MEDIUM and drives both the radio preselected in QualityDialog and
     * the level passed to CompressTask.
     */
    var quality: CompressQuality = CompressQuality.MEDIUM

    /**
     * The key is created once per activity instance and reused for the banner and for trackEvent
     * in onResume and onDestroy.
     */
    var adId: String = AdKeys.newKey()

    override fun getLayoutId(): Int {
        return R.layout.activity_video_compress
    }

    override fun initView() {
        mBinding.llContainerAds.let { loadBanner(it, adId) }
        // All setup depends on the KEY_VIDEO_MODEL extra; without it no player is built and the
        // views keep their layout defaults.
        if (intent != null && intent.hasExtra("KEY_VIDEO_MODEL")) {
            videoModel = intent.getSerializableExtra("KEY_VIDEO_MODEL") as VideoModel?
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(videoModel?.pathVideo)
            // Only the width feeds the labels; the template turns whatever extractMetadata returns
            // into text.
            val width = "${mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)}"
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            mBinding.tvResolutionVideo.text = "${width}P"
            // The compressed-resolution label starts equal to the source width and changes only
            // through the ResolutionDialog callback.
            mBinding.tvResolutionCompress.text = "${width}P"
            videoModel?.let { model ->
                mBinding.tvSizeVideo.text = SizeFormat.format(model.sizeVideo)
            }

            mBinding.llResolution.isEnabled = false

            // Seek back and seek forward each move 10 seconds.
            player = ExoPlayer.Builder(this)
                .setSeekBackIncrementMs(10000L)
                .setSeekForwardIncrementMs(10000L)
                .build()

            // The listener toggles the spinner only on these two states; idle and ended leave it
            // as it was.
            player?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    // 2 is the buffering state, 3 the ready state
                    when (state) {
                        Player.STATE_BUFFERING -> {
                            mBinding.progressBar.show()
                        }
                        Player.STATE_READY -> {
                            mBinding.progressBar.hide()
                        }
                    }
                }
            })

            mBinding.playerView.player = player
            videoModel?.pathVideo?.let {
                val mediaItem: MediaItem = MediaItem.fromUri(Uri.fromFile(File(it)))
                player?.setMediaItem(mediaItem)
                player?.prepare()
                player?.play()
            }

        }
    }

    override fun initData() {
        // All four views report back to onViewTouched on this activity.
        AppLauncher.setTouchListener(mBinding.backImage, this)
        AppLauncher.setTouchListener(mBinding.llResolution, this)
        AppLauncher.setTouchListener(mBinding.llQuality, this)
        AppLauncher.setTouchListener(mBinding.tvCompress, this)
    }

    override fun initListener() {
        mBinding.backImage.setScaledSize(64)
    }

    /**
     * Pausing only clears playWhenReady and keeps the media loaded, so onRestart can resume from
     * the same position.
     */
    fun pausePlayer() {
        player?.let {
            it.playWhenReady = false
            it.getPlaybackState()
        }
    }

    override fun onCompressFailed() {
        progressDialog?.dismiss()
        ToastUtil.show(resources.getString(R.string.text_video_compress_fail))
    }

    /**
     * Progress is treated as a 0–100 scale, and values above 100 are dropped. For example, 57.8
     * shows as 57 because toInt truncates.
     */
    override fun onProgressUpdate(progress: Float) {
        if (progress <= 100f) {
            progressDialog?.setProgress(progress.toInt())
        }
    }

    /**
     * The path is assigned on the Android 12+ branch before the task starts; onSuccess then scans
     * it, previews it and offers to delete it.
     */
    var outputPath: String = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This handles only the confirmation from the createDeleteRequest started in deleteVideo;
        // a cancelled request leaves the preview dialog open.
        if (requestCode == DELETE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            deleteDialog?.dismiss()
            ToastUtil.show(resources.getString(R.string.text_delete_success))
        }
    }

    override fun onSuccess() {
        AppLauncher.scanFile(this, outputPath)
        progressDialog?.dismiss()
        ToastUtil.show(resources.getString(R.string.text_video_compress_success))
        // The first lambda gets a path from the dialog. Paths starting with "VideoCompress_" go to
        // AppLauncher.openFile, and any other path opens in ViewVideoActivity wrapped in a new
        // VideoModel. The trailing lambda deletes outputPath.
        deleteDialog = VideoPreviewDialog(
            this, { path ->
                if (path.startsWith("VideoCompress_")) {
                    AppLauncher.openFile(this, path)
                } else {
                    val videoModel = VideoModel(pathVideo = path)
                    val intent = Intent(this, ViewVideoActivity::class.java)
                    intent.putExtra("KEY_VIDEO_MODEL", videoModel)
                    startActivity(intent)
                }
            }
        ) {
            deleteVideo(outputPath)
        }
        // The dialog is kept in deleteDialog so onActivityResult can dismiss it after the system
        // delete confirmation.
        deleteDialog?.showFile(outputPath)
        deleteDialog?.show()
    }

    override fun onDestroy() {
        trackEvent(adId)
        // This cancels the worker job and resets the shared CompressState.isRunning flag, even
        // when no compression was started from this screen.
        CompressWorker.job?.cancel(null)
        CompressState.isRunning = false
        pausePlayer()
        // The media items are cleared and the player is released; the field itself keeps the
        // released instance.
        player?.let {
            if (it.mediaItemCount > 0) {
                it.clearMediaItems()
            }
            it.release()
        }
        // Any loading dialog still showing is dismissed before the superclass teardown.
        progressDialog?.dismiss()
        super.onDestroy()
    }

    override fun onPause() {
        pausePlayer()
        super.onPause()
    }

    /**
     * onRestart runs only after onStop, so playback resumes when returning from another screen,
     * not after a pause that never reached stop.
     */
    override fun onRestart() {
        super.onRestart()
        player?.let {
            it.playWhenReady = true
            it.getPlaybackState()
        }
    }

    override fun onResume() {
        super.onResume()
        // When ads are removed, the banner is hidden and trackEvent is called again on every
        // resume.
        if (AdsConfig.isRemoveAds()) {
            mBinding.llContainerAds.hide()
            trackEvent(adId)
        }
    }

    override fun showCancelDialog() {
        pausePlayer()
        // Each call replaces progressDialog with a new dialog. Its cancel action stops whichever
        // of the task or the worker job is running.
        progressDialog = CompressLoadingDialog(this) {
            // On the pre-31 path compressTask stays null and the running job is CompressWorker's.
            compressTask?.cancel(true)
            CompressWorker.job?.cancel(null)
        }
        progressDialog?.let {
            if (!it.isShowing) it.show()
        }
    }

    override fun onViewTouched(v: View?, motionEvent: MotionEvent?) {
        when (v?.id) {
            R.id.iv_back -> {
                pausePlayer()
                onBackPressed()
            }
            R.id.ll_resolution -> {
                // The chosen value only updates tvResolutionCompress; neither compression branch
                // reads it.
                ResolutionDialog(this) { value ->
                    mBinding.tvResolutionCompress.text = "${value}P"
                }.show()
            }
            R.id.ll_quality -> {
                // The callback stores the option first, so the label and the next dialog opening
                // both reflect it; an unmatched value falls back to the medium text.
                QualityDialog(this) { option ->
                    quality = option
                    ToastUtil.setTextRes(
                        mBinding.tvQuality, when (quality) {
                            CompressQuality.VERY_HIGH -> R.string.text_quality_very_high
                            CompressQuality.HIGH -> R.string.text_quality_high
                            CompressQuality.MEDIUM -> R.string.text_quality_medium
                            CompressQuality.LOW -> R.string.text_quality_low
                            CompressQuality.VERY_LOW -> R.string.text_quality_very_low
                            else -> R.string.text_quality_medium
                        }
                    )
                }.apply {
                    // All radios are cleared and then the one for the current quality is checked,
                    // so the dialog opens showing the last choice.
                    binding.rbVeryHigh.isChecked = false
                    binding.rbHigh.isChecked = false
                    binding.rbMedium.isChecked = false
                    binding.rbLow.isChecked = false
                    binding.rbVeryLow.isChecked = false
                    when (quality) {
                        CompressQuality.VERY_HIGH -> {
                            binding.rbVeryHigh.isChecked = true
                        }
                        CompressQuality.HIGH -> {
                            binding.rbHigh.isChecked = true
                        }
                        CompressQuality.MEDIUM -> {
                            binding.rbMedium.isChecked = true
                        }
                        CompressQuality.LOW -> {
                            binding.rbLow.isChecked = true
                        }
                        CompressQuality.VERY_LOW -> {
                            binding.rbVeryLow.isChecked = true
                        }
                        else -> {
                            binding.rbMedium.isChecked = true
                        }
                    }
                }.show()
            }
            R.id.tv_compress -> {
                pausePlayer()
                // Compression starts inside the ad callback whether or not the ad was shown; only
                // a shown ad triggers preloadAppOpenAd.
                InterstitialAd2.show(this, object : ResultCallback {
                    override fun onResult(shown: Boolean) {
                        if (shown) {
                            preloadAppOpenAd()
                        }
                        // Below Android 12, the source file is exposed through the FileProvider
                        // authority packageName + ".provider" and handed to CompressSaveJob;
                        // quality is not passed on this path.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                            val videoUri: Uri =
                                videoModel?.pathVideo?.let {
                                    FileProvider.getUriForFile(
                                        this@VideoCompressActivity,
                                        applicationContext.packageName + ".provider",
                                        File(it)
                                    )
                                }!!
                            // The job runs on the main dispatcher in lifecycleScope, so it is
                            // cancelled along with the activity's lifecycle.
                            lifecycleScope.launch(Dispatchers.Main) {
                                CompressSaveJob(
                                    this@VideoCompressActivity,
                                    videoUri
                                ).invoke()
                            }
                        } else {
                            val currentTimeMillis = System.currentTimeMillis()
                            // Names resolve to the second with a 24-hour clock, so each later
                            // compression gets its own outputPath.
                            val dateFormat = SimpleDateFormat("MM-dd-yyyy-HH-mm-ss")
                            val date = DateUtils.currentDate(dateFormat)
                            // a 10-digit timestamp is in seconds
                            if (currentTimeMillis.toString().length == 10) {
                                date.time = currentTimeMillis * 1000
                            } else {
                                date.time = currentTimeMillis
                            }
                            outputPath =
                                "${RecorderPaths.videoCompressPrefix}${dateFormat.format(date)}.mp4"
                            // Quality maps to a task level as follows: HIGH gives 1, LOW gives 3,
                            // and every other value gives 2, including VERY_HIGH, MEDIUM and
                            // VERY_LOW. The default MEDIUM therefore runs level 2 from the source
                            // path into outputPath.
                            compressTask = when (quality) {
                                CompressQuality.HIGH -> {
                                    CompressTask(this@VideoCompressActivity, 1).apply {
                                        execute(
                                            videoModel?.pathVideo,
                                            outputPath
                                        )
                                    }
                                }
                                CompressQuality.LOW -> {
                                    CompressTask(this@VideoCompressActivity, 3).apply {
                                        execute(
                                            videoModel?.pathVideo,
                                            outputPath
                                        )
                                    }
                                }
                                else -> {
                                    CompressTask(this@VideoCompressActivity, 2).apply {
                                        execute(
                                            videoModel?.pathVideo,
                                            outputPath
                                        )
                                    }
                                }
                            }


                        }
                    }
                })
            }

        }
    }

    /**
     * A null path does nothing. Android 11+ asks the system to confirm a MediaStore delete, with
     * the result arriving in onActivityResult; older versions show DeleteFileDialog backed by
     * DeleteVideoTask.
     */
    fun deleteVideo(path: String?) {
        path?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                // The id from MediaIdHelper.videoMediaId is appended to the external video
                // collection URI to address this one file.
                val deleteUri = ContentUris.withAppendedId(
                    videoUri, MediaIdHelper.videoMediaId(
                        this,
                        path
                    )
                )
                val intentSenderRequest = MediaStore.createDeleteRequest(
                    contentResolver,
                    listOf(deleteUri)
                )
                startIntentSenderForResult(
                    intentSenderRequest.intentSender,
                    DELETE_REQUEST_CODE, null, 0, 0, 0, null
                )
                // Returning here skips the fallback dialog once the system request has been
                // launched.
                return@let
            }
            DeleteFileDialog(this, DeleteVideoTask(path, this)).show()
        }
    }

    companion object {
        /**
         * The same code tags the request in deleteVideo and is matched in onActivityResult.
         */
        private const val DELETE_REQUEST_CODE = 1
    }
}
