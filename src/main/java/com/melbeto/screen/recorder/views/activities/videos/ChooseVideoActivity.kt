/*
 * Lets the user pick a video, from all videos or from a single album, and forwards it to the
 * compress, video-to-GIF or add-music screen, depending on which extra started this activity. Two
 * loaders launched on the view model's scope fill the videos and albums LiveData, and observers
 * copy both into local lists and adapters. The album list is a sliding panel: the folder row
 * toggles it, and back or choosing an album closes it. Choosing an album also replaces the grid's
 * contents. The first album entry is a built-in "all videos" album made from the activity's own
 * videos list.
 */
package com.melbeto.screen.recorder.views.activities.videos

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ads.facebook.ToastUtil
import app.adapter.AlbumAdapter
import app.adapter.VideoAdapter
import app.databinding.HomeScreenBinding
import app.media.viewmodel.AlbumListLoader
import app.media.viewmodel.ChooseVideoViewModel
import app.media.viewmodel.VideoListLoader
import extensions.hide
import extensions.isVisible
import extensions.setScaledSize
import extensions.show
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivity
import com.melbeto.screen.recorder.models.AlbumVideoModel
import com.melbeto.screen.recorder.models.VideoModel
import com.melbeto.screen.recorder.views.activities.gif.VideoToGifActivity
import com.melbeto.screen.recorder.views.activities.music.ChooseMusicActivity
import listener.DialogListener
import utils.setClickListener
import kotlinx.coroutines.launch
import gif.VideoGifBuilder
import java.io.File

class ChooseVideoActivity : BaseActivity<HomeScreenBinding>(), DialogListener {
    private var videoAdapter: VideoAdapter? = null
    private var albumAdapter: AlbumAdapter? = null
    private val viewModel: ChooseVideoViewModel by viewModels()
    private val videos = arrayListOf<VideoModel>()
    private val albums = arrayListOf<AlbumVideoModel>()
    private var fromCompress = false
    private var fromVideoToGif = false
    private var fromAddMusic = false

    override fun initView() {
        viewModel.run {
            scope.launch(block = VideoListLoader(this, null))
        }
        viewModel.run {
            scope.launch(block = AlbumListLoader(this, null))
        }

        // The extras are checked in order and each branch resets the other flags, so the last one
        // present wins. For example, with both FROM_VIDEO_COMPRESS and FROM_ADD_MUSIC, only
        // fromAddMusic stays true. With none, tapping a video only runs the file-existence check.
        intent?.apply {
            if (hasExtra("FROM_VIDEO_COMPRESS")) {
                fromCompress = true
                fromVideoToGif = false
                fromAddMusic = false
            }
            if (hasExtra("FROM_VIDEO_TO_GIF")) {
                fromCompress = false
                fromVideoToGif = true
                fromAddMusic = false
            }

            if (hasExtra("FROM_ADD_MUSIC")) {
                fromCompress = false
                fromVideoToGif = false
                fromAddMusic = true
            }
        }
        // The chosen video's file is checked on disk first. A missing file shows a toast and
        // starts nothing.
        videoAdapter = VideoAdapter { videoModel, _ ->
            if (File(videoModel.pathVideo).exists()) {
                if (fromCompress) {
                    Intent(this, VideoCompressActivity::class.java).apply {
                        putExtra("KEY_VIDEO_MODEL", videoModel)
                        startActivity(this)
                    }
                    // Each branch finishes this activity after starting the next screen, so back
                    // from that screen skips the picker.
                    finish()
                }
                if (fromVideoToGif) {
                    val builder = VideoGifBuilder(videoModel.pathVideo)
                    builder.config.apply {
                        trimType = 4
                        timeRange = longArrayOf(10, 60)
                    }
                    // The builder is configured and prepared before createIntent is called, so the
                    // intent is built from the prepared state.
                    builder.prepare()
                    startActivity(builder.createIntent(this@ChooseVideoActivity, VideoToGifActivity::class.java))
                    finish()
                }
                if (fromAddMusic) {
                    Intent(this, ChooseMusicActivity::class.java).apply {
                        putExtra("KEY_VIDEO_MODEL", videoModel)
                        startActivity(this)
                    }
                    finish()
                }
            } else {
                ToastUtil.show(resources.getString(R.string.text_file_not_exists))
            }
        }
        with(mBinding.rvVideo) {
            setHasFixedSize(true)
            // Videos are shown in a grid three columns wide.
            layoutManager = GridLayoutManager(this@ChooseVideoActivity, 3)
            adapter = videoAdapter
        }
        // The all-videos entry is added before the album adapter is built, so it is the first item
        // of the initial album list.
        addAllVideosAlbum()
        albumAdapter = AlbumAdapter { album, _ ->
            closeAlbumList()
            mBinding.tvTitle.text = album.nameAlbum
            val listVideo = arrayListOf<VideoModel>()
            // An album with a null video list leaves the grid empty. Its videos are copied into a
            // fresh list before being handed to the adapter.
            listVideo.addAll(album.listVideo ?: emptyList())
            videoAdapter?.apply {
                items.clear()
                items.addAll(listVideo)
                notifyDataSetChanged()
            }
        }.also {
            it.items.clear()
            it.items.addAll(albums)
            it.notifyDataSetChanged()
        }
        with(mBinding.rvAlbumVideo) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ChooseVideoActivity)
            adapter = albumAdapter
        }
    }

    override fun onPostInit() {
        viewModel.videos.observe(this) {
            // An empty result shows the empty-state container and leaves the local list and the
            // adapter as they were.
            if (it.isNotEmpty()) {
                videos.clear()
                videos.addAll(it)
                videoAdapter?.apply {
                    items.clear()
                    items.addAll(this@ChooseVideoActivity.videos)
                    notifyDataSetChanged()
                }
                mBinding.rlContainerEmpty.hide()
            } else {
                mBinding.rlContainerEmpty.show()
            }
        }
        viewModel.albums.observe(this) {
            if (it.isNotEmpty()) {
                // After clearing, the all-videos entry is added back before the loaded albums, so
                // it stays first. Without this step, it would disappear after the first load.
                albums.clear()
                addAllVideosAlbum()
                albums.addAll(it)
                albumAdapter?.apply {
                    items.clear()
                    items.addAll(this@ChooseVideoActivity.albums)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun initData() {
        mBinding.llBody.setClickListener(this)
        mBinding.ivBack.setClickListener(this)
    }

    override fun initListener() {
        mBinding.ivBack.setScaledSize(64)
        mBinding.ivArrow.setScaledSize(23, 15)
    }


    private fun addAllVideosAlbum() {
        albums.add(AlbumVideoModel("null", resources.getString(R.string.text_all_video), videos))
    }

    /**
     * The panel is hidden, then the slide-down animation plays on it, and the arrow turns to 180
     * degrees. Opening in onViewTouched sets the arrow back to 0.
     */
    private fun closeAlbumList() {
        mBinding.rlContainerAlbum.hide()
        val slideDown: Animation =
            AnimationUtils.loadAnimation(this, R.anim.slide_down)
        mBinding.rlContainerAlbum.startAnimation(slideDown)
        mBinding.ivArrow.rotation = 180f
    }

    override fun onBackPressed() {
        // Back closes an open album panel first, and only leaves the screen when the panel is
        // hidden.
        if (mBinding.rlContainerAlbum.isVisible()) {
            closeAlbumList()
        } else
            super.onBackPressed()

    }

    override fun onViewTouched(view: View?, event: MotionEvent?) {
        when (view?.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            R.id.ll_choose_folder -> {
                if (mBinding.rlContainerAlbum.isVisible()) {
                    closeAlbumList()
                } else {
                    // The panel is made visible before slide_up starts, so the animation runs on a
                    // shown view.
                    mBinding.rlContainerAlbum.show()
                    val slideUp: Animation =
                        AnimationUtils.loadAnimation(this, R.anim.slide_up)
                    mBinding.rlContainerAlbum.startAnimation(slideUp)
                    mBinding.ivArrow.rotation = 0f
                }

            }
        }
    }

    override fun getLayoutId() = R.layout.activity_choose_video

    companion object {
        const val DEFAULT_ALBUM_INDEX = 0
    }
}
