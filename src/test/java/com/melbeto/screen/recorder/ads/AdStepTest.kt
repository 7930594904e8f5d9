package com.melbeto.screen.recorder.ads

import android.os.Looper
import ads.interstitial.InterstitialAd2
import com.melbeto.screen.recorder.views.activities.view.ViewGifActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The ad step before an action, on a screen with a banner: no ad ever fills, so the banner's
 * container stays empty and the action goes on without an ad.
 */
@RunWith(RobolectricTestRunner::class)
class AdStepTest {
    @Test
    fun bannerLeavesItsContainerEmpty() {
        val activity = Robolectric.buildActivity(ViewGifActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.mBinding.llContainerAds.childCount)
    }

    @Test
    fun actionGoesOnWhenNoAdShows() {
        val activity = Robolectric.buildActivity(ViewGifActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        InterstitialAd2.show(activity) { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf(false), results)
    }
}
