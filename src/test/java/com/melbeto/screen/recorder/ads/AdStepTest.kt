package com.melbeto.screen.recorder.ads

import android.provider.MediaStore
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.start.AppRun
import com.melbeto.screen.recorder.start.TestMediaStore
import com.melbeto.screen.recorder.views.activities.MainActivity
import com.melbeto.screen.recorder.views.activities.view.ViewVideoActivity
import com.melbeto.screen.recorder.views.fragments.VideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import storage.RecorderPaths

/**
 * The ad step before an action, as a video opens from the home screen's list: the ad dialog
 * shows for its pause, no ad fills, and the video opens; the viewer's banner container stays
 * empty. The editing jobs' tests pass the same step before their save, convert or compress.
 */
@RunWith(RobolectricTestRunner::class)
class AdStepTest {
    @Test
    fun videoOpensWhenNoAdShowsAndItsBannerStaysEmpty() {
        TestMediaStore.install()
        TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, RecorderPaths.videoDir, "clip.mp4")
        val run = AppRun().home(R.id.video_fragment)
        val list = (run.current as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first() as VideoFragment
        run.until { list.videoAdapter?.displayList?.size == 2 }
        list.mBinding.recyclerList.scrollToPosition(1)
        run.run(0)
        run.tap(list.mBinding.recyclerList.findViewHolderForAdapterPosition(1)!!.itemView)
        val adDialog = ShadowDialog.getLatestDialog()
        assertTrue(adDialog.isShowing)
        assertEquals(listOf("MainActivity"), run.screens)

        run.run(800)
        assertFalse(adDialog.isShowing)
        val viewer = run.current as ViewVideoActivity
        assertEquals(0, viewer.mBinding.llContainerAds.childCount)
    }
}
