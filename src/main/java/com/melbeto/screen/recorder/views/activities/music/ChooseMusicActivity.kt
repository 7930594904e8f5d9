/*
 * Lists music tracks so the user can pick one. A loader is launched on the view model's scope, and
 * each non-empty list it publishes through the musics LiveData is copied into the local list and
 * then into the adapter. The launching intent may carry a serialized video model and a
 * replace-audio marker, which are kept in public fields. Playback uses the adapter's media player,
 * which this activity pauses in onPause and releases in onDestroy. The back icon is registered
 * with this activity as listener, and its events arrive in onViewTouched.
 */
package com.melbeto.screen.recorder.views.activities.music

import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MusicAdapter
import app.music.addaudio.ChooseMusicResultLambda
import app.databinding.MusicListBinding
import viewmodel.MusicListLoader
import viewmodel.MusicViewModel
import extensions.setScaledSize
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivity
import com.melbeto.screen.recorder.models.MusicModel
import com.melbeto.screen.recorder.models.VideoModel
import listener.DialogListener
import utils.setClickListener
import kotlinx.coroutines.launch

class ChooseMusicActivity : BaseActivity<MusicListBinding>(), DialogListener {
    private val viewModel: MusicViewModel by viewModels()
    private val musicList = ArrayList<MusicModel>()
    var videoModel: VideoModel? = null
    private var musicAdapter: MusicAdapter? = null
    var replaceAudio = false
    override fun initView() {
        // The load starts before the intent is read, so it does not depend on the video model or
        // the replace flag.
        viewModel.scope.launch(block = MusicListLoader(viewModel, null))
        intent?.apply {
            if (hasExtra("KEY_VIDEO_MODEL")) {
                videoModel = getSerializableExtra("KEY_VIDEO_MODEL") as VideoModel
            }
            // Only the key's presence matters; the extra's value is never read, so any value turns
            // replaceAudio on.
            if (hasExtra("KEY_REPLACE_AUDIO")) {
                replaceAudio = true
            }
        }
        // The adapter gets a callback object wrapping this activity, so its item events reach the
        // activity through that object.
        musicAdapter = MusicAdapter(ChooseMusicResultLambda(this))
        with(mBinding.rvMusic) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ChooseMusicActivity)
            adapter = musicAdapter
        }
    }

    override fun onPostInit() {
        viewModel.musics.observe(this) {
            // Empty emissions are ignored, so the list already shown stays on screen instead of
            // being cleared.
            if (it.isNotEmpty()) {
                musicList.clear()
                musicList.addAll(it)
                musicAdapter?.apply {
                    items.clear()
                    items.addAll(musicList)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun initData() {
        mBinding.ivBack.setClickListener(this)
    }

    override fun initListener() {
        mBinding.ivBack.setScaledSize(64)
    }

    override fun onDestroy() {
        try {
            // Releases the adapter's player and clears pending handler work; the null token
            // removes every callback and message. Exceptions are only logged, so super.onDestroy
            // always runs.
            this.musicAdapter?.apply {
                mediaPlayer?.release()
                mediaPlayer = null
                handler?.removeCallbacksAndMessages(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onPause() {
        try {
            musicAdapter?.apply {
                mediaPlayer?.run {
                    // The player is only paused, not released, so it still exists if the screen
                    // comes back. Any exception is logged and super.onPause still runs.
                    if (isPlaying) {
                        pause()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    override fun onViewTouched(view: View?, event: MotionEvent?) {
        // Views other than the back icon fall into the empty branch and are ignored.
        when (view?.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            else -> {}
        }
    }

    override fun getLayoutId() = R.layout.activity_choose_music
}
