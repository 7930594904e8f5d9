package com.melbeto.screen.recorder.ads

import ads.core.AdController
import ads.facebook.FacebookAdManager
import ads2.AdManager
import android.provider.MediaStore
import android.view.View
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.start.AppRun
import com.melbeto.screen.recorder.start.TestMediaStore
import com.melbeto.screen.recorder.start.tab
import com.melbeto.screen.recorder.views.activities.MainActivity
import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity
import com.melbeto.screen.recorder.views.activities.view.ViewVideoActivity
import com.melbeto.screen.recorder.views.fragments.VideoFragment
import dialog.loading.AddMusicLoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.RecorderPaths
import utils.Prefs

/**
 * The ad step before an action, from the home screen's video list: the ad dialog shows for its
 * pause, no ad fills, and the action goes on; a banner leaves its container empty. The tests of
 * video to GIF, add music and compress pass the same step before their convert or save.
 */
@RunWith(RobolectricTestRunner::class)
class AdStepTest {
    private lateinit var run: AppRun
    private lateinit var clip: View

    @Before
    fun videoList() {
        // A fresh process: a purchase test earlier in this JVM may have switched the ad singletons off.
        AdController.getInstance().apply { adsEnabled = true; showBanner = true }
        AdManager.getInstance().enabled = true
        FacebookAdManager.getInstance().enabled = true
        TestMediaStore.install()
        TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, RecorderPaths.videoDir, "clip.mp4")
        run = AppRun().home(R.id.video_fragment)
        val list = (run.current as MainActivity).tab() as VideoFragment
        run.until { list.videoAdapter?.displayList?.size == 2 }
        list.mBinding.recyclerList.scrollToPosition(1)
        run.run(0)
        clip = list.mBinding.recyclerList.findViewHolderForAdapterPosition(1)!!.itemView
    }

    /** Taps the action, checks that the ad dialog holds it for its pause, then lets the pause pass. */
    private fun adStep(action: View) {
        val screens = run.screens.size
        run.tap(action)
        val adDialog = ShadowDialog.getLatestDialog()
        assertTrue(adDialog.isShowing)
        assertEquals(screens, run.screens.size)
        run.run(800)
        assertFalse(adDialog.isShowing)
    }

    @Test
    fun videoOpensAndItsBannerStaysEmpty() {
        adStep(clip)
        val viewer = run.current as ViewVideoActivity
        assertEquals(0, viewer.mBinding.llContainerAds.childCount)
    }

    @Test
    fun editSaveStartsTheTrim() {
        clip.findViewById<View>(R.id.iv_more)!!.performClick()
        run.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_edit)!!)
        val editor = run.current as EditVideoActivity
        adStep(editor.findViewById<View>(R.id.tv_save)!!)
        val trim = ShadowDialog.getLatestDialog() as AddMusicLoadingDialog
        assertTrue(trim.isShowing)
        assertEquals(editor.getString(R.string.text_trim_video), trim.binding.tvTitle.text.toString())
        run.until { FFmpegKitConfig.RUNNING.isEmpty() }
    }

    /**
     * A later launch whose cached navigate-ad setting names Audience Network: the home's wait for
     * the interstitial, which never fills, ends after its 6 s; a home opened again and left drops
     * the ad, so the next home loads a new one.
     */
    @Test
    fun facebookInterstitialWaitEndsAndALeftHomeDropsItsAd() {
        Prefs.putBoolean("IS_FIRST_INSTALL_APP", false)
        Prefs.putBoolean("KEY_GONE_PERMISSION", true)
        Prefs.putString("CACHE_NAVIGATE_APP", """{"ad_mob":false,"local":"US"}""")
        // A fresh process's manager: an earlier test in this JVM may have ended inside its wait.
        FacebookAdManager.instance = null
        val manager = FacebookAdManager.getInstance()
        try {
            val launch = AppRun().start().run(5_000).run(6_000)
            assertFalse(manager.loading)
            val spent = manager.interstitialAd
            launch.home(R.id.video_fragment).back().home(R.id.video_fragment)
            assertNotNull(manager.interstitialAd)
            assertNotSame(spent, manager.interstitialAd)
        } finally {
            AdController.getInstance().advertisement = null
        }
    }
}
