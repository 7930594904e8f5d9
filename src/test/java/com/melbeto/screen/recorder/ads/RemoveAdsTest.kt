package com.melbeto.screen.recorder.ads

import android.view.View
import com.android.billingclient.api.BillingClient
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivity
import com.melbeto.screen.recorder.start.AppRun
import com.melbeto.screen.recorder.start.TestMediaStore
import com.melbeto.screen.recorder.start.tab
import com.melbeto.screen.recorder.views.activities.MainActivity
import com.melbeto.screen.recorder.views.fragments.VideoFragment
import dialog2.RemoveAdsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import utils.Prefs

/**
 * Remove ads: the home screen's icon opens the dialog, whose button starts the purchase; the
 * store's answer decides REMOVE_ADS. The launch check at the splash reads the purchases the store
 * holds.
 */
@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {
    @Before
    fun media() {
        TestMediaStore.install()
    }

    @After
    fun noPurchase() = BillingClient.setOwnedPurchasesForTest()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun removeAds() = Prefs.getBoolean(BaseActivity.REMOVE_ADS, false)

    /** The home screen's remove-ads icon, then the dialog's button. */
    private fun buyRemoveAds(): MainActivity {
        val run = AppRun().home(R.id.video_fragment).tap(R.id.iv_remove_ad)
        run.tap((ShadowDialog.getLatestDialog() as RemoveAdsDialog).binding.btnRemoveAds)
        return run.current as MainActivity
    }

    @Test
    fun cancelledPurchaseKeepsAds() {
        val home = buyRemoveAds()
        assertEquals(text(R.string.iap_purchase_error), ShadowToast.getTextOfLatestToast())
        assertFalse(removeAds())
        assertEquals(View.VISIBLE, home.mBinding.ivRemoveAd.visibility)
    }

    @Test
    fun purchaseRemovesAds() {
        BillingClient.setOwnedPurchasesForTest("recorder.remove.ads.item")
        val home = buyRemoveAds()
        assertTrue(removeAds())
        assertEquals(text(R.string.iap_purchase_successfully), ShadowToast.getTextOfLatestToast())
        // MessageEvent(11) hides the icon and the video tab's ad container
        val videos = home.tab() as VideoFragment
        assertEquals(View.GONE, home.mBinding.ivRemoveAd.visibility)
        assertEquals(View.GONE, videos.mBinding.containerLayout.visibility)
    }

    /** A later launch (past the tutorial and the permission screen) through the splash to the home screen. */
    private fun launch(): AppRun {
        Prefs.putBoolean("IS_FIRST_INSTALL_APP", false)
        Prefs.putBoolean("KEY_GONE_PERMISSION", true)
        return AppRun().start().run(5_000)
    }

    @Test
    fun launchCheckFindsTheOwnedPurchase() {
        BillingClient.setOwnedPurchasesForTest("recorder.remove.ads.item")
        val run = launch()
        assertTrue("SplashActivity" in run.screens)
        assertTrue(removeAds())
        assertEquals(View.GONE, (run.current as MainActivity).mBinding.ivRemoveAd.visibility)
    }

    @Test
    fun launchCheckWithNoPurchaseKeepsAPremiumUserPremium() {
        Prefs.putBoolean(BaseActivity.REMOVE_ADS, true)
        launch()
        assertTrue(removeAds())
    }
}
