/*
 * Runs the home screen's settings tab while the recorder service is started with its bubble shown,
 * and changes settings through the UI the way a user would. Taps go through AppRun with about a
 * second between them, and intents to the service reach it only through deliver(). The recording
 * test checks that stored choices are used when recording starts. The other tests cover the
 * Android version gate on internal audio, the bubble switch with and without overlay permission,
 * and the share, more-apps and rate rows.
 */
package com.melbeto.screen.recorder.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.View
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.services.ScreenRecordService
import com.melbeto.screen.recorder.services.ScreenRecordServiceTest
import com.melbeto.screen.recorder.start.AppRun
import com.melbeto.screen.recorder.start.tab
import com.melbeto.screen.recorder.views.activities.MainActivity
import com.melbeto.screen.recorder.views.customs.SettingListItemView
import com.melbeto.screen.recorder.views.fragments.SettingFragment
import dialog2.AudioSettingDialog
import dialog2.RateAppDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import utils.Prefs
import java.time.Duration

/**
 * The settings tab of the home screen, with the recorder's service running and its bubble shown:
 * each row's choice is saved, shown on the row and used by the next recording; the bubble switch;
 * the links to the store.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ServiceController<ScreenRecordService>
    private val service get() = controller.get()
    private var startId = 0
    private lateinit var run: AppRun
    private lateinit var page: app.databinding.SettingsBinding

    @Before
    fun openTheSettingsTab() {
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        controller = Robolectric.buildService(
            ScreenRecordService::class.java,
            Intent(app, ScreenRecordService::class.java).setAction("action_notification_show_floating")
        ).create().startCommand(0, ++startId)
        // The home screen opens only after the service is running, and its intents to the service
        // are delivered at once.
        run = AppRun().open(Intent(app, MainActivity::class.java))
        deliver()
        (run.current as MainActivity).mBinding.bottomNavigationView.selectedItemId = R.id.setting_fragment
        // Selecting the tab and then running a second lets the fragment attach before its binding
        // is read.
        run.run(1000)
        page = ((run.current as MainActivity).tab() as SettingFragment).mBinding
    }

    /** Hands the service every intent the app sent it. */
    private fun deliver() {
        // Same drain as in ScreenRecordServiceTest: each queued service intent gets a new start
        // id, then the main looper is idled.
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            controller.withIntent(intent).startCommand(0, ++startId)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the row, picks the choice in its dialog, reads the row, then closes the dialog. */
    private fun pick(row: SettingListItemView, choice: Int): String {
        run.tap(row)
        val dialog = ShadowDialog.getLatestDialog() as AudioSettingDialog
        val list = dialog.binding.recyclerList
        // Scrolling and then running with 0 lays the list out, so a holder exists at that
        // position; without it the !! below fails.
        list.scrollToPosition(choice)
        run.run(0)
        list.findViewHolderForAdapterPosition(choice)!!.itemView.performClick()
        // The row text is read while the dialog is still open, so it shows what the click set and
        // not what closing the dialog does.
        val shown = row.txtEnd.text.toString()
        dialog.cancel()
        // taps closer than 700 ms apart count once
        run.run(1000)
        return shown
    }

    @Test
    fun eachChoiceIsSavedShownOnItsRowAndUsedByTheNextRecording() {
        assertEquals("Mute", pick(page.btnAudio, 3))
        assertEquals("Portrait", pick(page.btnVideoResolution, 1))
        assertEquals("25 FPS", pick(page.btnFps, 5))
        assertEquals("240p", pick(page.btnHd, 5))
        assertEquals("2 Mbps", pick(page.btnHq, 6))
        assertEquals("5 s", pick(page.btnStopwatchStart, 2))
        // The stored value is the position picked in each dialog: 3, 1, 5, 5, 6, 2.
        assertEquals(listOf(3, 1, 5, 5, 6, 2),
            listOf("KEY_AUDIO_SETTING", "KEY_VIDEO_ORIENTATION", "KEY_FPS", "KEY_VIDEO_HD", "KEY_VIDEO_HQ", "KEY_STOP_WATCH")
                .map { Prefs.getInt(it, -1) })
        assertEquals(listOf("Mute", "Portrait", "25 FPS", "240p", "2 Mbps", "5 s"),
            listOf(page.btnAudio, page.btnVideoResolution, page.btnFps, page.btnHd, page.btnHq, page.btnStopwatchStart)
                .map { it.txtEnd.text.toString() })

        val home = run.current
        // The record button and consent work as in ScreenRecordServiceTest and reuse its consent()
        // token.
        home.findViewById<View>(R.id.button_recorder)!!.performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, ScreenRecordServiceTest.consent())
        deliver()
        val looper = shadowOf(Looper.getMainLooper())
        // The chosen 5 s countdown: after 4 s there is no recorder, and after the fifth second it
        // is recording.
        looper.idleFor(Duration.ofSeconds(4))
        assertNull(service.recorder)
        looper.idleFor(Duration.ofSeconds(1))
        val recorder = shadowOf(service.recorder)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.state)
        // the 320x470 screen upright, scaled to 240p
        assertEquals(240, recorder.videoWidth)
        // Portrait swaps the landscape case: 240 wide and 352 high.
        assertEquals(352, recorder.videoHeight)
        assertEquals(25, recorder.videoFrameRate)
        assertEquals(2_000_000, recorder.videoEncodingBitRate)
        // muted: no sound source was set
        assertEquals(0, recorder.audioSource)
    }

    @Test
    fun internalAudioNeedsAndroid10() {
        val sdk = Build.VERSION.SDK_INT
        // The version is forced to 28 for the pick only; finally restores it, so later tests see
        // the real version even if the pick fails.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            assertEquals("Microphone", pick(page.btnAudio, 1))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        // Instead of saving, the choice shows a toast and leaves KEY_AUDIO_SETTING unset, so the
        // -1 default comes back.
        assertEquals(app.getString(R.string.txt_audio_settings_audio), ShadowToast.getTextOfLatestToast())
        assertEquals(-1, Prefs.getInt("KEY_AUDIO_SETTING", -1))
    }

    @Test
    fun theSwitchAndItsRowHideAndShowTheBubble() {
        assertTrue(page.checkboxSwitch.isChecked)
        // Unchecking detaches the bubble straight away; checking again goes through a service
        // intent, so the bubble is attached only after deliver().
        page.checkboxSwitch.performClick()
        assertFalse(service.isFloatingViewAttached)
        page.checkboxSwitch.performClick()
        deliver()
        assertTrue(service.isFloatingViewAttached)

        // Tapping the row toggles the switch as well; the second tap waits a second first, since
        // closer taps count once.
        run.tap(page.btnFloating)
        assertFalse(page.checkboxSwitch.isChecked)
        assertFalse(service.isFloatingViewAttached)
        run.run(1000).tap(page.btnFloating)
        assertTrue(page.checkboxSwitch.isChecked)
        assertTrue(service.isFloatingViewAttached)
    }

    @Test
    fun withoutTheOverlayPermissionTheSwitchOnlyStartsTheNotification() {
        page.checkboxSwitch.performClick()
        // With overlay permission withdrawn, turning the switch on still sends the show-floating
        // action, but the switch stays off and the delivered intent adds no bubble.
        ShadowSettings.setCanDrawOverlays(false)
        page.checkboxSwitch.performClick()
        assertFalse(page.checkboxSwitch.isChecked)
        assertEquals("action_notification_show_floating", shadowOf(app).nextStartedService.action)
        deliver()
        assertFalse(service.isFloatingViewAttached)
    }

    @Test
    fun shareMoreAppsAndRateOpenTheStore() {
        run.tap(page.btnShareApp)
        // The share row sends an ACTION_SEND whose text is the app's store page.
        val share = run.started.last()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.melbeto.screen.recorder",
            share.getStringExtra(Intent.EXTRA_TEXT))
        run.run(1000).tap(page.btnMoreApp)
        assertEquals(Intent.ACTION_VIEW, run.started.last().action)
        run.run(1000).tap(page.btnRateApp)
        // The first rate tap opens RateAppDialog; once SHARED_SAVE_RATE is stored, the same tap
        // goes straight to the store through a market Uri.
        assertTrue((ShadowDialog.getLatestDialog() as RateAppDialog).isShowing)
        Prefs.putBoolean("SHARED_SAVE_RATE", true)
        run.run(1000).tap(page.btnRateApp)
        assertEquals(Uri.parse("market://details?id=com.melbeto.screen.recorder"), run.started.last().data)
    }
}
