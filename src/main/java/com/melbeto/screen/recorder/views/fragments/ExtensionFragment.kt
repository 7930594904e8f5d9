/*
 * A BaseFragment tab with four tool entries. The views are wired in initListeners and initData,
 * and onClick routes each tap by view id. Every tap first logs its analytics event. Video-to-GIF
 * opens a fragment in the activity's full-screen container. The other entries either launch an
 * external package or open ChooseVideoActivity with a boolean extra that marks which tool asked
 * for it.
 */
package com.melbeto.screen.recorder.views.fragments

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import ads.interstitial.AnalyticsEvent
import app.iap.BaseFragment
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.views.activities.videos.ChooseVideoActivity
import app.databinding.FragmentExtensionBinding
import extensions.setScaledSize
import utils.AppLauncher
import app.solribex.VideoToGifFragment

class ExtensionFragment : BaseFragment<FragmentExtensionBinding>() , View.OnClickListener{

    override fun initViews() {

    }

    /**
     * All four rows share this fragment as their listener, so onClick must carry a branch for each
     * id. An id without a branch is ignored.
     */
    override fun initListeners() {
        mBinding.llVideoToGif.setOnClickListener(this)
        mBinding.llAdHouse.setOnClickListener(this)
        mBinding.llAddMusic.setOnClickListener(this)
        mBinding.llVideoCompress.setOnClickListener(this)
    }

    /**
     * Each tool icon gets the same scaled size of 194.
     */
    override fun initData() {
        mBinding.ivVideoToGif.setScaledSize(194)
        mBinding.ivMuvid.setScaledSize(194)
        mBinding.ivAddMusic.setScaledSize(194)
        mBinding.ivVideoCompress.setScaledSize(194)
    }

     override fun getLayoutId(): Int = R.layout.fragment_extension

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_video_to_gif -> {
                logEvent(AnalyticsEvent.EXT_VIDEO_TO_GIF)
                val videoToGifFragment = VideoToGifFragment()

                activity?.let {
                    // The tag lookup stops a second tap from stacking a second VideoToGifFragment
                    // while one is already present.
                    if (it.supportFragmentManager.findFragmentByTag("VIDEO_TO_GIF_FRAGMENT") == null) {

                        // Pop back stack until empty (Clear all previous fragments)
                        val fm = it.supportFragmentManager
                        if (fm != null) {
                            val backStackCount = fm.backStackEntryCount
                            for (i in 0 until backStackCount) {
                                fm.findFragmentByTag(fm.getBackStackEntryAt(backStackCount - 1).name)
                                // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes
                                // every entry on the back stack. The pop is queued rather than run
                                // at once, and it repeats once per entry counted before the loop.
                                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                            }
                        }

                        // commitAllowingStateLoss lets this run after the activity has saved its
                        // state, where commit() would throw. In that case the transaction may be
                        // lost if the state is later restored.
                        it.supportFragmentManager
                            .beginTransaction()
                            .add(
                                R.id.fl_container_full,
                                videoToGifFragment, "VIDEO_TO_GIF_FRAGMENT"
                            )
                            .addToBackStack("VIDEO_TO_GIF_FRAGMENT")
                            .commitAllowingStateLoss()
                    }
                }
            }
            R.id.ll_ad_house -> {
                logEvent(AnalyticsEvent.EXT_AD_HOUSE)
                // Hands a fixed package name to AppLauncher together with the hosting activity.
                AppLauncher.launchApp(
                    activity,
                    "com.melbeto.music.visualizer.maker"
                )
            }
            R.id.ll_add_music -> {
                logEvent(AnalyticsEvent.EXT_ADD_MUSIC)
                // Add-music and video-compress differ only in which extra key is set to true.
                // ChooseVideoActivity reads the key to tell which tool opened it.
                val intent = Intent(activity, ChooseVideoActivity::class.java)
                intent.putExtra("FROM_ADD_MUSIC", true)
                startActivity(intent)
            }
            R.id.ll_video_compress -> {
                logEvent(AnalyticsEvent.EXT_VIDEO_COMPRESS)
                val intent = Intent(activity, ChooseVideoActivity::class.java)
                intent.putExtra("FROM_VIDEO_COMPRESS", true)
                startActivity(intent)
            }
        }
    }
}
