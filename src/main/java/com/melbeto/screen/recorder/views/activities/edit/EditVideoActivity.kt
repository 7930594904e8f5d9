/*
 * Plays one recorded video passed in through intent extras, lets the user choose a trim range and
 * place text and sticker decorations over the picture, and on save writes the decoration layer to
 * a PNG and starts an FFmpeg trim. initView builds the ExoPlayer, reads the trim option JSON and
 * the video URI, measures the video, loads eight thumbnail frames, sets up both seek bars for the
 * trim mode, and fills the sticker packs. From then on a once-per-second runnable on the main
 * handler tracks the playhead and pauses playback after trimEndSeconds. Taps reach onViewTouched
 * through the touch listeners registered in initData. Saving reads trimStartSeconds and
 * trimEndSeconds into the FFmpeg command, and onDestroy cancels FFmpeg work and releases the
 * player.
 */
package com.melbeto.screen.recorder.views.activities.edit

import app.ui.NameAdapter
import app.ui.StickerAdapter
import ads.interstitial.AnalyticsEvent
import ads.interstitial.InterstitialAd2
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivity
import com.melbeto.screen.recorder.models.StickerModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.gson.Gson
import utils.AppLauncher
import app.databinding.BasePlayerBinding
import decor.TextDecorItem
import app.edit.CancelEncodingTask
import app.edit.DecorSelectionListener
import app.edit.SeekbarRangeListener
import app.edit.StickerAddHandler
import app.edit.StickerGroupSelector
import app.edit.TrimRangeListener
import app.edit.TrimVideoCoroutine
import app.edit.ViewReadyListener
import extensions.buttonEffect
import extensions.hide
import extensions.show
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.DialogListener
import dialog.loading.AddMusicLoadingDialog
import storage.RecorderPaths
import premium.AdsConfig
import dialog.VideoPreviewDialog
import ads.facebook.ToastUtil
import config.AdKeys
import video.TrimOption
import trim.MediaUtils

/**
 * Acts as the DialogListener for its own views: AppLauncher.setTouchListener in initData routes
 * taps to onViewTouched, which chooses what to do from the view id.
 */
class EditVideoActivity : BaseActivity<BasePlayerBinding>(), DialogListener {

    /**
     * Kept after initView so the thumbnail loop can reload the same trim_video_uri string for each
     * frame.
     */
    var extras: Bundle? = null
    @JvmField
    var progressDialog: AddMusicLoadingDialog? = null
    @JvmField
    var deleteDialog: VideoPreviewDialog? = null

    /**
     * Rebuilt on every add-text tap and sized to fit the measured text plus padding.
     */
    var textBitmap: Bitmap? = null
    lateinit var textDecor: TextDecorItem
    /**
     * Main-looper handler that reposts progressRunnable. It must exist before progressRunnable
     * first runs, or the poll never repeats.
     */
    var progressHandler: Handler? = null
    var player: ExoPlayer? = null
    var videoUri: Uri? = null
    @JvmField
    var videoDuration: Long = 0
    var videoPath: String? = null
    var trimOption: TrimOption? = null
    /**
     * Set from MediaUtils.getTrimType. Values 1, 2 and 3 pick the seek bar setup in initView, and
     * anything else, including the default 0 when there is no trim option, uses the else branch.
     */
    var trimMode = 0
    var initialStart: Long = 0
    var initialEnd: Long = 0
    /**
     * trimStart and trimEnd are read from the stored range only when trimMode is 3.
     */
    var trimStart: Long = 0
    var trimEnd: Long = 0
    /**
     * The range actually used on save: the start becomes FFmpeg's -ss, and end minus start becomes
     * -t. trimEndSeconds is also where progressRunnable pauses playback.
     */
    var trimStartSeconds: Long = 0
    var trimEndSeconds: Long = 0
    /**
     * Whole seconds only, because the player position in milliseconds is divided by 1000 as an
     * integer.
     */
    var currentSeconds: Long = 0
    @JvmField
    var videoWidth = 0
    @JvmField
    var videoHeight = 0
    /**
     * Tracks the play/pause icon state. The iv_play toggle reads this flag, not the player's own
     * state.
     */
    var isPlaying = false

    var tabAdapter: NameAdapter? = null
    var stickerAdapter: StickerAdapter? = null
    /**
     * The same key is used for the banner load and for trackEvent in onResume and onDestroy.
     */
    var adPlacement = AdKeys.newKey()


    /**
     * Index-aligned with stickerPacks: title n names pack n.
     */
    val stickerTabTitles = ArrayList<String>()


    // Danh sách sticker cho từng tab
    val stickerPack1 = ArrayList<StickerModel>()
    val stickerPack2 = ArrayList<StickerModel>()
    val stickerPack3 = ArrayList<StickerModel>()
    val stickerPack4 = ArrayList<StickerModel>()

    // ArrayList chứa tất cả các pack
    val stickerPacks = ArrayList<List<StickerModel>>()

    @JvmField
    var textImagePath = ""
    @JvmField
    var trimmedVideoPath: String? = ""
    @JvmField
    var outputVideoPath = ""

    val textDecors: ArrayList<TextDecorItem> = ArrayList()
    var pendingText: String? = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_edit_video
    }

    /**
     * Order matters here. The player and progress handler must exist before the first
     * progressRunnable.run(). videoDuration must be known before the thumbnails, the seek bars and
     * trimEndSeconds are set.
     */
    override fun initView() {
        loadBanner(mBinding.llContainerAds, adPlacement)

        // Seek back and forward step by 10,000 ms.
        player = ExoPlayer.Builder(this).apply {
            setSeekBackIncrementMs(10000)
            setSeekForwardIncrementMs(10000)
        }.build()
        // Buffering shows the small spinner, and ready hides both the spinner and its container.
        // Reaching the end removes the progress poll, and nothing in this class posts it again.
        player!!.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // 2: đang tải, 3: sẵn sàng phát, 4: phát xong
                when (state) {
                    Player.STATE_BUFFERING -> {
                        mBinding.progressBar.show()

                    }
                    Player.STATE_READY -> {
                        mBinding.rlProgressBar.hide()
                        mBinding.progressBar.hide()
                    }
                    Player.STATE_ENDED -> {
                        progressHandler?.removeCallbacks(progressRunnable)
                    }
                }
            }


        })

        mBinding.playerView.setPlayer(player)

        // progressRunnable's finally block reposts through this handler. If it were still null at
        // the first run, the safe call would skip the repost and the poll would stop after one
        // pass.
        progressHandler = Handler(Looper.getMainLooper())

        if (intent != null) {
            extras = intent.extras
            val gson = Gson()

            // Gson returns null for a null JSON string. trimOption then stays null, trimMode stays
            // 0, and the seek bars take the else branch.
            trimOption = gson.fromJson(
                extras?.getString("trim_video_option"),
                TrimOption::class.java
            )
            val uri = Uri.parse(extras?.getString("trim_video_uri"))
            videoUri = uri
            if (uri != null) {
                // Only the URI's path part is kept. It is used as a plain file path by the player,
                // the metadata retriever and the FFmpeg -i argument.
                videoPath = uri.path
            }

            // The icon starts as pause because playback begins right away below.
            Glide.with(this).load(R.drawable.ic_pause_btn).into(mBinding.ivPlay)

            isPlaying = true


            // The first run executes at once, before the media item is prepared. Each later run
            // follows 1000 ms after the previous one.
            progressRunnable.run()

            val path = videoPath
            if (path != null) {
                val mediaItem: MediaItem =
                    MediaItem.fromUri(Uri.fromFile(File(path)))
                player?.let {
                    it.setMediaItem(mediaItem)
                    it.prepare()
                    it.play()
                    // Passing true asks ExoPlayer to handle audio focus itself for this media
                    // usage.
                    it.setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                            .setFlags(0)
                            .setUsage(C.USAGE_MEDIA)
                            .setAllowedCapturePolicy(C.ALLOW_CAPTURE_BY_ALL)
                            .setSpatializationBehavior(C.SPATIALIZATION_BEHAVIOR_AUTO)
                            .build(), true
                    )
                }
            }
            videoDuration = MediaUtils.getDuration(this, videoUri)

            // A missing width or height makes the !! throw. That exception is caught here, so the
            // dimensions stay 0 and initView carries on.
            try {
                val mediaMetadataRetriever = MediaMetadataRetriever()
                mediaMetadataRetriever.setDataSource(videoPath)
                videoWidth =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                        .toInt()
                videoHeight =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                        .toInt()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Registered only when an intent is present. The callback goes to ViewReadyListener,
            // which is given this activity.
            mBinding.playerView.viewTreeObserver.addOnGlobalLayoutListener(
                ViewReadyListener(
                    this
                )
            )
        }

        // Only IllegalArgumentException is caught here. Any other exception from the trim setup
        // propagates out of initView.
        try {
            if (trimOption != null) {
                trimMode = MediaUtils.getTrimType(trimOption!!.mode)
                initialStart = 0
                // Only the later assignments count, so initialStart and initialEnd both hold
                // videoDuration.
                initialStart = videoDuration
                initialEnd = 0
                initialEnd = videoDuration

                when (trimMode) {
                    3 -> {
                        // A stored end of 0 is replaced by videoDuration, so range [0, 0] yields
                        // the whole video.
                        trimStart = trimOption!!.range[0]
                        trimEnd =
                            if (trimOption!!.range[1] == 0L) videoDuration else trimOption!!.range[1]
                    }
                }
            }
        } catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
        }


        // Eight thumbnail views are filled with frames spread evenly across the video.
        val imageViewList = arrayOf(


            mBinding.includedControls.imageOne,
            mBinding.includedControls.imageTwo,
            mBinding.includedControls.imageThree,
            mBinding.includedControls.imageFour,
            mBinding.includedControls.imageFive,
            mBinding.includedControls.imageSix,
            mBinding.includedControls.imageSeven,
            mBinding.includedControls.imageEight


        )
        try {
            // Integer division: a 100-second video gives a ratio of 12, so the frames are at 12,
            // 24 … 96 s. Frame 3 requests 12 × 3 × 1,000,000 = 36,000,000 µs.
            val ratio = videoDuration / 8
            var i = 1
            for (imageView in imageViewList) {
                val frameIndex = i.toLong()
                val interval = ratio * frameIndex * 1000000
                val options = RequestOptions().frame(interval)
                Glide.with(this).asDrawable()
                    .load(extras?.getString("trim_video_uri"))
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(imageView)
                // i stops growing once it reaches videoDuration. A 3-second video stops i at 3,
                // but its ratio is 0 there, so every thumbnail shows frame 0.
                if (frameIndex < videoDuration) {
                    i++
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        // videoDuration is written into both bars before the mode branch. Because the branch
        // writes afterwards, its values replace these defaults, and each group of writes is
        // followed by a()/b().
        mBinding.includedControls.rangeSeekBar.show()
        mBinding.includedControls.seekbarController.f = videoDuration.toFloat()
        mBinding.includedControls.seekbarController.h = videoDuration.toFloat()
        mBinding.includedControls.seekbarController.a()
        mBinding.includedControls.rangeSeekBar.i = videoDuration.toFloat()
        mBinding.includedControls.rangeSeekBar.f = videoDuration.toFloat()
        mBinding.includedControls.rangeSeekBar.b()
        mBinding.includedControls.rangeSeekBar.k = videoDuration.toFloat()
        mBinding.includedControls.rangeSeekBar.g = videoDuration.toFloat()
        mBinding.includedControls.rangeSeekBar.b()
        // Every branch sets trimEndSeconds: the full videoDuration for modes 1 and 2 and the
        // default, and the stored trimEnd for mode 3. trimStartSeconds keeps 0 in all cases.
        when (trimMode) {
            1 -> {
                mBinding.includedControls.rangeSeekBar.n = initialStart.toFloat()
                mBinding.includedControls.rangeSeekBar.b()
                trimEndSeconds = videoDuration
            }
            2 -> {
                mBinding.includedControls.rangeSeekBar.k = initialEnd.toFloat()
                mBinding.includedControls.rangeSeekBar.g = initialEnd.toFloat()
                mBinding.includedControls.rangeSeekBar.m = initialEnd.toFloat()
                mBinding.includedControls.rangeSeekBar.b()
                trimEndSeconds = videoDuration
            }
            3 -> {
                mBinding.includedControls.rangeSeekBar.g = trimEnd.toFloat()
                mBinding.includedControls.rangeSeekBar.k = trimEnd.toFloat()
                mBinding.includedControls.rangeSeekBar.m = trimStart.toFloat()
                mBinding.includedControls.rangeSeekBar.b()
                trimEndSeconds = trimEnd
            }
            else -> {
                mBinding.includedControls.rangeSeekBar.m = 2f
                mBinding.includedControls.rangeSeekBar.b()
                trimEndSeconds = videoDuration
            }
        }
        // The two TrimRangeListener instances differ only in the last argument: 0 for the
        // final-value callback and 1 for the change callback.
        mBinding.includedControls.rangeSeekBar.setOnRangeSeekbarFinalValueListener(
            TrimRangeListener(
                this,
                mBinding.includedControls,
                0
            )
        )
        mBinding.includedControls.rangeSeekBar.setOnRangeSeekbarChangeListener(
            TrimRangeListener(
                this,
                mBinding.includedControls,
                1
            )
        )
        mBinding.includedControls.seekbarController.setOnSeekbarFinalValueListener(
            SeekbarRangeListener(
                this,
                mBinding.includedControls
            )
        )
        mBinding.tvDurationStart.show()
        mBinding.tvDurationEnd.show()



        // Both adapters get handler objects that wrap this activity, so tab and sticker taps come
        // back into it.
        tabAdapter = NameAdapter(StickerGroupSelector(this))
        stickerAdapter = StickerAdapter(StickerAddHandler(this))

        // Gán adapter khi khởi tạo RecyclerView


        mBinding.includedList.apply {
            // Stickers appear in a 5-column grid, and the pack tabs in a horizontal strip above
            // them.
            recyclerBottom.layoutManager = GridLayoutManager(root.context, 5)
            recyclerTop.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
            recyclerBottom.setHasFixedSize(true)
            recyclerBottom.adapter = stickerAdapter

            recyclerTop.setHasFixedSize(true)
            recyclerTop.adapter = tabAdapter
        }



        // Thêm dữ liệu vào từng danh sách sticker
        for (i in 1..19) {
            val imageName = "text$i.png"
            val stickerModel = StickerModel(assetPath = "sticker/sticker_1/$imageName")
            stickerPack1.add(stickerModel)
        }

        for (i in 1..22) {
            val imageName = "text$i.png"
            val stickerModel = StickerModel(assetPath = "sticker/sticker_2/$imageName")
            stickerPack2.add(stickerModel)
        }

        for (i in 1..11) {
            val imageName = "text$i.png"
            val stickerModel = StickerModel(assetPath = "sticker/sticker_3/$imageName")
            stickerPack3.add(stickerModel)
        }

        for (i in 1..15) {
            val imageName = "text$i.png"
            val stickerModel = StickerModel(assetPath = "sticker/sticker_4/$imageName")
            stickerPack4.add(stickerModel)
        }


        // Tên cho từng tab
        stickerTabTitles.apply {
            add("Sticker 1")
            add("Sticker 2")
            add("Sticker 3")
            add("Sticker 4")
        }

        // Thêm từng danh sách sticker vào ArrayList chính
        stickerPacks.add(stickerPack1)
        stickerPacks.add(stickerPack2)
        stickerPacks.add(stickerPack3)
        stickerPacks.add(stickerPack4)

        // Thiết lập dữ liệu ban đầu (ví dụ: hiển thị sticker_1 cho tab đầu tiên)
        stickerAdapter?.let {
            val selectedStickerPack = stickerPacks[0] // Tab đầu tiên
            it.items.clear()
            it.items.addAll(selectedStickerPack)
            it.selectedPosition = -1
            it.notifyDataSetChanged()
        }

        tabAdapter?.let {
            it.items.clear()
            it.items.addAll(stickerTabTitles)
            it.selectedPosition = 0
            it.notifyDataSetChanged()
        }


        mBinding.drawView.setOnHandlerItemListener(DecorSelectionListener(this))


    }



    /**
     * These registrations are what make onViewTouched receive taps. A view without one never
     * reaches its when branch.
     */
    override fun initData() {
        AppLauncher.setTouchListener(mBinding.ivBack, this)
        AppLauncher.setTouchListener(mBinding.tvSave, this)
        AppLauncher.setTouchListener(mBinding.llAddText, this)
        AppLauncher.setTouchListener(mBinding.llAddSticker, this)
        AppLauncher.setTouchListener(mBinding.llCrop, this)
        AppLauncher.setTouchListener(mBinding.llRotate, this)
        AppLauncher.setTouchListener(mBinding.includedList.imageView, this)
        AppLauncher.setTouchListener(mBinding.ivPlay, this)
    }

    /**
     * The press effect goes on the icons, while the touch listeners sit on the ll_ containers and
     * the other views listed in initData.
     */
    override fun initListener() {
        mBinding.ivBack.buttonEffect(64)
        mBinding.ivAddText.buttonEffect(64)
        mBinding.ivAddSticker.buttonEffect(64)
        mBinding.ivCrop.buttonEffect(64)
        mBinding.ivRotate.buttonEffect(64)
        mBinding.includedList.imageView.buttonEffect(64)
        mBinding.ivPlay.buttonEffect(64)


    }

    /**
     * Throws IllegalArgumentException at the first null decor item. It runs before a text
     * decoration is added.
     */
    fun verifyDecor() {
        for (decorItem in mBinding.drawView.getDecor()) {
            requireNotNull(decorItem)
        }
    }

    /**
     * The finally block reposts even after the early returns, so once started the poll keeps going
     * until removeCallbacks. For example, with trimEndSeconds 30, a position of 31,500 ms gives 31
     * > 30 and pauses playback, while 30,900 ms gives 30 and keeps playing.
     */
    val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                if (player == null) return
                player?.let {
                    currentSeconds = it.getCurrentPosition() / 1000
                    if (it.getPlayWhenReady()) {
                        if (currentSeconds > trimEndSeconds) {
                            // Only playback stops. isPlaying and the play icon are left as they
                            // were.
                            it.playWhenReady = false
                            return
                        }
                        mBinding.includedControls.seekbarController.i = currentSeconds.toFloat()
                        mBinding.includedControls.seekbarController.a()
                    }
                }
            } finally {
                progressHandler?.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Clears isPlaying and stops playback by setting playWhenReady. The playback state read
     * afterwards is discarded.
     */
    fun pausePlayer() {
        isPlaying = false
        player?.let {
            it.playWhenReady = false
            it.getPlaybackState()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (deleteDialog != null) deleteDialog!!.dismiss()
            ToastUtil.show(resources.getString(R.string.text_delete_success))
        }
    }

    /**
     * The progress poll is removed before the player is released, so no later poll reads the
     * released player. FFmpegKit is asked to cancel native work before anything else.
     */
    override fun onDestroy() {
        trackEvent(adPlacement)
        FFmpegKitConfig.nativeFFmpegCancel(0)
        progressHandler?.removeCallbacks(progressRunnable)
        isPlaying = false
        pausePlayer()
        player?.apply {
            if (mediaItemCount > 0) clearMediaItems()
            release()
        }
        super.onDestroy()
    }

    override fun onPause() {
        pausePlayer()
        super.onPause()
    }

    /**
     * Playback resumes, but isPlaying keeps the false value that pausePlayer set in onPause.
     */
    override fun onRestart() {
        super.onRestart()
        player?.apply {
            playWhenReady = true
            getPlaybackState()
        }
    }

    /**
     * When ads are removed the banner container is hidden on every resume, and the placement is
     * tracked each time.
     */
    override fun onResume() {
        super.onResume()
        if (AdsConfig.isRemoveAds()){
            mBinding.llContainerAds.hide()
            trackEvent(adPlacement)
        }

    }

    override fun onViewTouched(view: View?, event: MotionEvent?) {
        when (view?.id) {
            R.id.iv_back -> onBackPressed()

            // Polling stops and playback pauses before the interstitial. All the save work runs in
            // the callback whether or not the ad succeeded; success only adds the app-open
            // preload.
            R.id.tv_save -> {
                logEvent(AnalyticsEvent.SAVE_EDIT_VIDEO)
                progressHandler?.removeCallbacks(progressRunnable)
                pausePlayer()

                InterstitialAd2.show(this, object :
                    ResultCallback {
                    override fun onResult(success: Boolean) {

                        if (success) {
                            preloadAppOpenAd()
                        }

                        trimmedVideoPath =
                            RecorderPaths.rootDir(this@EditVideoActivity) + "/video/" + "trimVideo.mp4"
                        val currentTimeMillis = System.currentTimeMillis()
                        // A 24-hour clock down to the second, so each later save gets its own
                        // output file name.
                        val dateFormat = SimpleDateFormat("MM-dd-yyyy-HH-mm-ss")
                        val date = Date()
                        // Mốc thời gian 10 chữ số là giây, đổi sang mili giây
                        if (currentTimeMillis.toString().length == 10) {
                            date.time = currentTimeMillis * 1000
                        } else {
                            date.time = currentTimeMillis
                        }
                        outputVideoPath =
                            RecorderPaths.videoDir + "AddText_" + dateFormat.format(date) + ".mp4"
                        textImagePath =
                            RecorderPaths.rootDir(this@EditVideoActivity) + "/image/" + "addText.png"
                        AppLauncher.createFolder(RecorderPaths.rootDir(this@EditVideoActivity) + "/image/")
                        AppLauncher.createFolder(RecorderPaths.rootDir(this@EditVideoActivity) + "/video/")
                        // The selection is cleared (-1) and the view redrawn before capture, so
                        // the captured layer reflects the unselected state.
                        mBinding.drawView.selectedIndex = -1
                        mBinding.drawView.invalidate()

                        // Tạo bản sao của drawView dưới dạng bitmap với nền trong suốt
                        mBinding.drawView.setDrawingCacheEnabled(true)
                        mBinding.drawView.apply {
                            isDrawingCacheEnabled = true
                            destroyDrawingCache()
                            buildDrawingCache()
                        }

                        try {
                            val originalBitmap: Bitmap = mBinding.drawView.getDrawingCache()
                            val width = originalBitmap.width
                            val height = originalBitmap.height

                            // Copying the pixels into an ARGB_8888 bitmap keeps the alpha channel.
                            // PNG compression is lossless, so the quality value 100 has no effect.
                            val transparentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val pixels = IntArray(width * height)
                            originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
                            transparentBitmap.setPixels(pixels, 0, width, 0, 0, width, height)

                            // use closes the stream even when compress or the write throws.
                            FileOutputStream(textImagePath).use { out ->
                                transparentBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }


                        progressDialog = AddMusicLoadingDialog(
                            this@EditVideoActivity,
                            CancelEncodingTask
                        )
                        progressDialog!!.binding.apply {
                            tvTitle.setText(R.string.text_trim_video)
                            tvPercent.text = "0 %"
                        }
                        // The null check always passes because the dialog was just assigned. The
                        // isShowing check keeps show() from being called twice.
                        if (progressDialog != null && !progressDialog!!.isShowing) {
                            progressDialog!!.show()
                        }
                        // With -ss placed after -i, FFmpeg decodes from the start and discards
                        // output until the seek point. For example, a start of 5 and an end of 30
                        // give "-ss 5 -t 25".
                        val cmd = arrayOf(
                            "-y",
                            "-i",
                            videoPath,
                            "-ss",
                            trimStartSeconds.toString(),
                            "-t",
                            (trimEndSeconds - trimStartSeconds).toString(),
                            trimmedVideoPath
                        )
                        Log.e("EditVideoActivity", "trimVideo: $trimStartSeconds - $trimEndSeconds")

                        // The trim runs in lifecycleScope on the main dispatcher, so the coroutine
                        // is cancelled when the activity is destroyed.
                        lifecycleScope.launch(
                            Dispatchers.Main,
                            block = TrimVideoCoroutine(cmd, this@EditVideoActivity)
                        )
                    }

                })
            }

            // For example, text bounds of 400×50 give a 480×90 bitmap, with the text drawn at x 40
            // on baseline 70.
            R.id.ll_add_text -> {
                val text = resources.getString(R.string.text_your_text_here)

                // Tạo Paint để vẽ chữ
                val paint = Paint().apply {
                    style = Paint.Style.FILL
                    isAntiAlias = true
                    textSize = 72f  // Kích cỡ chữ lớn
                    color = Color.WHITE
                    typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                }

                // Tính toán kích thước văn bản
                val bounds = Rect()
                paint.getTextBounds(text, 0, text.length, bounds)

                // Bitmap có kích thước vừa đủ cho văn bản
                textBitmap = Bitmap.createBitmap(
                    bounds.width() + 80,  // Thêm padding 40px
                    bounds.height() + 40, // Thêm padding 20px
                    Bitmap.Config.ARGB_8888
                )

                // Vẽ chữ vào Bitmap
                textBitmap?.let {
                    val canvas = Canvas(it)
                    val x = 40f
                    val baseline = canvas.height - 20f
                    canvas.drawText(text, x, baseline, paint)
                }

                // Cập nhật và hiển thị drawView
                mBinding.drawView.show()
                verifyDecor()
                // Posted to drawView's queue, so it runs after this touch handling and the show()
                // above have taken effect.
                mBinding.drawView.post(androidx.activity.d_2(this))
                mBinding.drawView.getDecorCount()

            }

            // The sticker panel slides up from hidden, and iv_close slides it back down and sets
            // it to GONE.
            R.id.ll_add_sticker -> {
                mBinding.rlSticker.apply {
                    visibility = View.VISIBLE
                    startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.slide_up
                        )
                    )
                }
            }

            R.id.ll_crop -> {

            }

            R.id.ll_rotate -> {

            }

            R.id.iv_close -> {
                mBinding.rlSticker.apply {
                    visibility = View.GONE
                    startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.slide_down
                        )
                    )
                }
            }

            // The toggle reads isPlaying rather than the player. Resuming here does not restart
            // the progress poll if it was removed earlier.
            R.id.iv_play -> {
                if (isPlaying) {
                    isPlaying = false
                    pausePlayer()
                    Glide.with(this).load(R.drawable.ic_play_btn).into(mBinding.ivPlay)
                } else {
                    isPlaying = true
                    player?.apply {
                        playWhenReady = true
                        getPlaybackState()
                    }
                    Glide.with(this).load(R.drawable.ic_pause_btn).into(mBinding.ivPlay)
                }

            }
        }
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }


}
