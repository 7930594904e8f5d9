package com.melbeto.screen.recorder.ads

import android.os.Looper
import app.callbacks.RemoveAdPurchaseTask
import com.android.billingclient.api.BillingClient
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivity
import com.melbeto.screen.recorder.models.MessageEvent
import com.melbeto.screen.recorder.views.activities.view.ViewGifActivity
import dialog2.RemoveAdsDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import utils.Prefs

/**
 * Remove ads: the dialog's button starts the purchase; the store's answer decides REMOVE_ADS.
 * The home screen, whose icon opens the dialog, isn't built yet, so the dialog opens over a
 * viewer screen.
 */
@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {
    private val events = mutableListOf<Int>()

    @Subscribe
    fun onMessageEvent(event: MessageEvent) {
        events.add(event.messageCode)
    }

    @After
    fun noPurchase() = BillingClient.setOwnedPurchasesForTest()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun buyRemoveAds() {
        val activity = Robolectric.buildActivity(ViewGifActivity::class.java).setup().get()
        val dialog = RemoveAdsDialog(activity, RemoveAdPurchaseTask(activity))
        dialog.show()
        dialog.binding.btnRemoveAds.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cancelledPurchaseKeepsAds() {
        buyRemoveAds()
        assertEquals(
            text(R.string.iap_purchase_error),
            ShadowToast.getTextOfLatestToast()
        )
        assertFalse(Prefs.getBoolean(BaseActivity.REMOVE_ADS, false))
    }

    @Test
    fun purchaseRemovesAds() {
        BillingClient.setOwnedPurchasesForTest("recorder.remove.ads.item")
        EventBus.getDefault().register(this)
        buyRemoveAds()
        EventBus.getDefault().unregister(this)
        assertTrue(Prefs.getBoolean(BaseActivity.REMOVE_ADS, false))
        assertEquals(listOf(11), events)
        assertEquals(
            text(R.string.iap_purchase_successfully),
            ShadowToast.getTextOfLatestToast()
        )
    }
}
