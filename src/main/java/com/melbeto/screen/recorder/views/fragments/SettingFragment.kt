/*
 * Shows the recorder's saved options as labels on a settings screen and lets the user change them.
 * initViews fills each row label from Prefs, and initListeners makes this fragment the click
 * handler for every row. A click on an option row builds a list from a string array and opens
 * AudioSettingDialog with this fragment as its listener. The dialog reports a choice through the
 * ...Changed callbacks, which relabel the row and set a reset flag. The floating-view switch
 * tracks ScreenRecordService, and while the fragment is started an EventBus subscription clears
 * the switch when a GONE_FLOATING message arrives.
 */
package com.melbeto.screen.recorder.views.fragments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import app.iap.BaseFragment
import app.iap.IapErrorCallback
import app.iap.RestorePurchasesListener
import app.solribex.CancelListener
import app.solribex.CheckChangeListener
import app.databinding.SettingsBinding
import extensions.hide
import extensions.setScaledSize
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.MessageEvent
import com.melbeto.screen.recorder.services.ScreenRecordService
import com.melbeto.screen.recorder.views.activities.MainActivity
import dialog2.AudioSettingDialog
import dialog2.RateAppDialog
import billing.BillingIapService
import settings.OptionType
import utils.AppLauncher
import utils.Prefs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment has two roles. It is the View.OnClickListener for every settings row, and it is the
 * SettingChangeListener handed to each dialog that showOptionsDialog creates. A choice made in
 * that dialog therefore comes back to the ...Changed methods in this class.
 */
class SettingFragment : BaseFragment<SettingsBinding>(), View.OnClickListener,
    AudioSettingDialog.SettingChangeListener {
    override fun getLayoutId(): Int = R.layout.fragment_setting

    override fun initData() {
    }

    /**
     * Holds the dialog most recently opened by showOptionsDialog. Each new dialog replaces the
     * previous reference, and nothing else in this class writes it.
     */
    var optionsDialog: AudioSettingDialog? = null

    override fun initViews() {
        // The button is hidden here, but initListeners still attaches the click handler to it.
        mBinding.btnRemoveIap.hide()
        // Labels come from Prefs when the views are set up, so the screen reflects saved values
        // before any dialog is opened.
        updateSettingLabels()
    }

    override fun initListeners() {
        mBinding.btnAudio.setOnClickListener(this)
        mBinding.btnVideoResolution.setOnClickListener(this)
        mBinding.btnFloating.setOnClickListener(this)
        mBinding.btnFps.setOnClickListener(this)
        mBinding.btnHd.setOnClickListener(this)
        mBinding.btnHq.setOnClickListener(this)
        mBinding.btnMoreApp.setOnClickListener(this)
        mBinding.btnStopwatchStart.setOnClickListener(this)
        mBinding.btnRateApp.setOnClickListener(this)
        mBinding.btnShareApp.setOnClickListener(this)
        mBinding.btnRemoveIap.setOnClickListener(this)

        // The floating-view icon is scaled to 64 before the switch is wired.
        mBinding.icFloating.setScaledSize(64)
        // The switch starts in the state reported by ScreenRecordService for the floating view.
        mBinding.checkboxSwitch.isChecked = ScreenRecordService.newInstance().isFloatingViewAttached
        // The listener is attached only after the initial isChecked assignment, so that first
        // assignment cannot reach CheckChangeListener.
        mBinding.checkboxSwitch.setOnCheckedChangeListener(CheckChangeListener(this))
    }

    fun updateSettingLabels() {
        // Each saved preference is an index into the matching string array used by the dialog, so
        // labels here must stay in step with those arrays and with the ...Changed callbacks. A
        // saved value outside the listed cases leaves the label as it was.
        when (Prefs.getInt("KEY_AUDIO_SETTING", 0)) {
            0 -> mBinding.btnAudio.txtEnd.text =
                activity?.getString(R.string.txt_audio_settings_microphone)

            1 -> mBinding.btnAudio.txtEnd.text =
                activity?.getString(R.string.txt_audio_settings_audio)

            2 -> mBinding.btnAudio.txtEnd.text =
                activity?.getString(R.string.txt_audio_settings_audio_microphone)

            3 -> mBinding.btnAudio.txtEnd.text =
                activity?.getString(R.string.txt_audio_settings_Mute)
        }

        // KEY_VIDEO_HD: index 0 uses the auto label, and 1 to 5 step down from 1080 to 240.
        when (Prefs.getInt("KEY_VIDEO_HD", 0)) {
            0 -> mBinding.btnHd.txtEnd.text =
                activity?.getString(R.string.txt_settings_video_hd_auto)

            1 -> mBinding.btnHd.txtEnd.text =
                activity?.getString(R.string.txt_settings_video_hd_1080)

            2 -> mBinding.btnHd.txtEnd.text =
                activity?.getString(R.string.txt_settings_video_hd_720)

            3 -> mBinding.btnHd.txtEnd.text =
                activity?.getString(R.string.txt_settings_video_hd_480)

            4 -> mBinding.btnHd.txtEnd.text =
                activity?.getString(R.string.txt_settings_video_hd_360)

            5 -> mBinding.btnHd.txtEnd.text =
                activity?.getString(R.string.txt_settings_video_hd_240)

        }
        // KEY_FPS: index 0 reuses the video auto string, and 1 to 6 step down from 60 to 15. For
        // example, a saved 4 shows the fps_30 label.
        when (Prefs.getInt("KEY_FPS", 0)) {
            0 -> mBinding.btnFps.txtEnd.text =
                activity?.getString(R.string.txt_settings_video_hd_auto)

            1 -> mBinding.btnFps.txtEnd.text =
                activity?.getString(R.string.txt_settings_fps_60)

            2 -> mBinding.btnFps.txtEnd.text =
                activity?.getString(R.string.txt_settings_fps_50)

            3 -> mBinding.btnFps.txtEnd.text =
                activity?.getString(R.string.txt_settings_fps_40)

            4 -> mBinding.btnFps.txtEnd.text =
                activity?.getString(R.string.txt_settings_fps_30)

            5 -> mBinding.btnFps.txtEnd.text =
                activity?.getString(R.string.txt_settings_fps_25)

            6 -> mBinding.btnFps.txtEnd.text =
                activity?.getString(R.string.txt_settings_fps_15)

        }
        // KEY_VIDEO_HQ: index 0 reuses the video auto string, and 1 to 8 step down from 12 to 1.
        // For example, a saved 6 shows the mpbs_2 label.
        when (Prefs.getInt("KEY_VIDEO_HQ", 0)) {
            0 -> mBinding.btnHq.txtEnd.text =
                activity?.getString(R.string.txt_settings_video_hd_auto)

            1 -> mBinding.btnHq.txtEnd.text =
                activity?.getString(R.string.txt_settings_mpbs_12)

            2 -> mBinding.btnHq.txtEnd.text =
                activity?.getString(R.string.txt_settings_mpbs_8)

            3 -> mBinding.btnHq.txtEnd.text =
                activity?.getString(R.string.txt_settings_mpbs_5)


            4 -> mBinding.btnHq.txtEnd.text =
                activity?.getString(R.string.txt_settings_mpbs_4)


            5 -> mBinding.btnHq.txtEnd.text =
                activity?.getString(R.string.txt_settings_mpbs_3)


            6 -> mBinding.btnHq.txtEnd.text =
                activity?.getString(R.string.txt_settings_mpbs_2)

            7 -> mBinding.btnHq.txtEnd.text =
                activity?.getString(R.string.txt_settings_mpbs_1_5)

            8 -> mBinding.btnHq.txtEnd.text =
                activity?.getString(R.string.txt_settings_mpbs_1)
        }
        // The default here is 1, not 0, so with nothing saved the row shows the start_3 label.
        // onClick reads the same key with default 1, so the dialog preselects index 1 as well.
        when (Prefs.getInt("KEY_STOP_WATCH", 1)) {
            0 -> mBinding.btnStopwatchStart.txtEnd.text =
                activity?.getString(R.string.txt_settings_start_off)

            1 -> mBinding.btnStopwatchStart.txtEnd.text =
                activity?.getString(R.string.txt_settings_start_3)

            2 -> mBinding.btnStopwatchStart.txtEnd.text =
                activity?.getString(R.string.txt_settings_start_5)

            3 -> mBinding.btnStopwatchStart.txtEnd.text =
                activity?.getString(R.string.txt_settings_start_7)

            4 -> mBinding.btnStopwatchStart.txtEnd.text =
                activity?.getString(R.string.txt_settings_start_10)

        }
        // The cases are written out of order. Index 1 is portrait and 2 is landscape, which
        // matches onOrientationChanged.
        when (Prefs.getInt("KEY_VIDEO_ORIENTATION", 0)) {
            0 -> mBinding.btnVideoResolution.txtEnd.text =
                activity?.getString(R.string.txt_settings_save_auto)

            2 -> mBinding.btnVideoResolution.txtEnd.text =
                activity?.getString(R.string.txt_settings_save_landscape)

            1 -> mBinding.btnVideoResolution.txtEnd.text =
                activity?.getString(R.string.txt_settings_save_portraits)

        }
    }

    companion object {
        const val DEFAULT_VALUE = 0x0
    }

    /**
     * Handles clicks for all the settings rows. Six rows open the option dialog through the same
     * steps: read the saved index, copy the string array, mark that index as selected, then call
     * showOptionsDialog with the row's OptionType and title.
     */
    override fun onClick(v: View?) {
        // Ignore clicks that come within 700 ms of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 700L) {
            return
        }
        // The time is stored only for clicks that pass the check. Example: a click at 1000 ms is
        // handled, a click at 1500 ms is ignored and leaves the stored time at 1000, and a click
        // at 1800 ms is handled because 800 ms have passed.
        lastClickTime = SystemClock.elapsedRealtime()
        // A null view gives a null id and falls into the empty else branch.
        when (v?.id) {
            R.id.btn_audio -> {
                // The saved index serves two purposes: it is the checked id for the dialog, and it
                // marks one flag in selectedOptions.
                val savedValue: Int =
                    Prefs.getInt("KEY_AUDIO_SETTING", 0)
                val options = ArrayList<String>()
                val items: Array<String> = resources.getStringArray(R.array.listAudioSettings)
                val selectedOptions: ArrayList<Boolean> = ArrayList()
                // selectedOptions ends up the same length as options, with true only at the saved
                // index. Example: a saved 2 with four items gives false, false, true, false. A
                // saved value outside the array leaves every flag false.
                for (i in items.indices) {
                    options.add(items[i])
                    if (savedValue == i) {
                        selectedOptions.add(true)
                    } else {
                        selectedOptions.add(false)
                    }
                }
                // The dialog opens only while an activity is attached. This guard keeps
                // requireActivity in showOptionsDialog from throwing.
                activity?.apply {
                    showOptionsDialog(
                        options,
                        savedValue,
                        selectedOptions,
                        OptionType.AUDIO_SETTING,
                        getString(R.string.txt_name_audio_settings), true
                    )
                }
            }

            // Same steps as the audio row, using KEY_VIDEO_ORIENTATION and listOrientation.
            R.id.btn_video_resolution -> {
                val savedValue: Int = Prefs.getInt(
                    "KEY_VIDEO_ORIENTATION",
                    0
                )
                val options: ArrayList<String> = ArrayList()
                val items: Array<String> = resources.getStringArray(R.array.listOrientation)
                val selectedOptions: ArrayList<Boolean> = ArrayList()
                for (i in items.indices) {
                    options.add(items[i])
                    if (savedValue == i) {
                        selectedOptions.add(true)
                    } else {
                        selectedOptions.add(false)
                    }
                }
                activity?.apply {
                    showOptionsDialog(
                        options,
                        savedValue,
                        selectedOptions,
                        OptionType.VIDEO_ORIENTATION,
                        getString(R.string.txt_name_orientation), true
                    )
                }
            }

            // Same steps, using KEY_FPS and listFps.
            R.id.btn_fps -> {
                val savedValue: Int = Prefs.getInt(
                    "KEY_FPS",
                    0
                )
                val options: ArrayList<String> = ArrayList()
                val items: Array<String> = resources.getStringArray(R.array.listFps)
                val selectedOptions: ArrayList<Boolean> = ArrayList()
                for (i in items.indices) {
                    options.add(items[i])
                    if (savedValue == i) {
                        selectedOptions.add(true)
                    } else {
                        selectedOptions.add(false)
                    }
                }
                activity?.apply {
                    showOptionsDialog(
                        options,
                        savedValue,
                        selectedOptions,
                        OptionType.VIDEO_FPS,
                        getString(R.string.txt_name_fps), true
                    )
                }
            }

            // Same steps, using KEY_VIDEO_HD and listVideoResolution.
            R.id.btn_hd -> {
                val savedValue: Int =
                    Prefs.getInt("KEY_VIDEO_HD", 0)
                val options: ArrayList<String> = ArrayList()
                val items: Array<String> = resources.getStringArray(R.array.listVideoResolution)
                val selectedOptions: ArrayList<Boolean> = ArrayList()
                for (i in items.indices) {
                    options.add(items[i])
                    if (savedValue == i) {
                        selectedOptions.add(true)
                    } else {
                        selectedOptions.add(false)
                    }
                }
                activity?.apply {
                    showOptionsDialog(
                        options,
                        savedValue,
                        selectedOptions,
                        OptionType.VIDEO_HD,
                        getString(R.string.txt_name_video_resolution), true
                    )
                }
            }

            // Same steps, using KEY_VIDEO_HQ and listVideoQuality.
            R.id.btn_hq -> {
                val savedValue: Int =
                    Prefs.getInt("KEY_VIDEO_HQ", 0)
                val options: ArrayList<String> = ArrayList()
                val items: Array<String> = resources.getStringArray(R.array.listVideoQuality)
                val selectedOptions: ArrayList<Boolean> = ArrayList()
                for (i in items.indices) {
                    options.add(items[i])
                    if (savedValue == i) {
                        selectedOptions.add(true)
                    } else {
                        selectedOptions.add(false)
                    }
                }
                activity?.apply {
                    showOptionsDialog(
                        options,
                        savedValue,
                        selectedOptions,
                        OptionType.VIDEO_HQ,
                        getString(R.string.txt_name_video_quality), true
                    )
                }
            }

            // Same steps, but the saved value defaults to 1, matching updateSettingLabels.
            R.id.btn_stopwatch_start -> {
                val savedValue: Int =
                    Prefs.getInt("KEY_STOP_WATCH", 1)
                val options: ArrayList<String> = ArrayList()
                val items: Array<String> = resources.getStringArray(R.array.listBeforeStart)
                val selectedOptions: ArrayList<Boolean> = ArrayList()
                for (i in items.indices) {
                    options.add(items[i])
                    if (savedValue == i) {
                        selectedOptions.add(true)
                    } else {
                        selectedOptions.add(false)
                    }
                }
                activity?.apply {
                    showOptionsDialog(
                        options,
                        savedValue,
                        selectedOptions,
                        OptionType.STOP_WATCH,
                        getString(R.string.txt_name_before_start), true
                    )
                }
            }

            // This row toggles the floating view. If the service reports it as attached, the row
            // hides it. Otherwise the row shows it if the app may draw overlays, or asks the
            // service for a notification if it may not.
            R.id.btn_floating -> {
                if (ScreenRecordService.newInstance().isFloatingViewAttached) {
                    // hide is called only while the root view is still attached to a window. The
                    // switch is cleared either way.
                    ScreenRecordService.newInstance().floatingViewManager?.rootView?.apply {
                        if (this.isAttachedToWindow) {
                            hide()
                        }
                    }
                    mBinding.checkboxSwitch.isChecked = false
                } else {
                    // Settings.canDrawOverlays exists only from API 23, so the show path is
                    // limited to those versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // With overlay permission granted, the service shows the view and the
                        // switch is set to match.
                        if (Settings.canDrawOverlays(activity)) {
                            ScreenRecordService.newInstance().showFloatingView()
                            mBinding.checkboxSwitch.isChecked = true
                        } else {
                            // Without the permission, the fragment sends the notification action
                            // to the service instead of showing the view.
                            showFloatingNotification()
                        }
                    }
                }
            }

            // Opens the developer's store page with ACTION_VIEW.
            R.id.btn_more_app -> {
                val uriString: String = "https://play.google.com/store/apps/developer?id=Example+Developer"
                try {
                    activity?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(uriString)
                        )
                    )
                } catch (e: java.lang.Exception) {
                    // Any failure to start the activity, such as no app handling the link, is
                    // caught and printed, so the click has no visible effect.
                    e.printStackTrace()
                }
            }

            R.id.btn_rate_app -> {
                // Once SHARED_SAVE_RATE is set, the button goes straight to the store page. Before
                // that, the rating dialog appears only when AppLauncher.shouldShowRateDialog allows
                // it.
                if (!Prefs.getBoolean("SHARED_SAVE_RATE", false)) {
                    if (AppLauncher.shouldShowRateDialog(activity)) {
                        // The rating dialog can be built only when an activity is attached, so
                        // dialogRate is null exactly when activity is null.
                        var dialogRate: RateAppDialog? = activity?.let {
                            RateAppDialog(it)
                        }
                        if (dialogRate != null) {
                            dialogRate.show()
                        }
                    }
                } else {
                    // Opens the store page for this app's own package.
                    AppLauncher.openAppStore(activity, activity?.packageName)
                }
            }

            // Builds the store link for this package and sends it as plain text with ACTION_SEND.
            R.id.btn_share_app -> {
                val url: String = "https://play.google.com/store/apps/details?id=".plus(
                    activity?.packageName
                )
                val i = Intent(Intent.ACTION_SEND)
                i.type = "text/plain"
                i.putExtra(Intent.EXTRA_TEXT, url)
                activity?.startActivity(i)
            }

            // Runs only when the host activity is a MainActivity.
            R.id.btn_remove_iap -> {

                (activity as? MainActivity)?.let { mainActivity ->
                    // Create the shared billing service on first use
                    if (BillingIapService.instance == null) {
                        BillingIapService.instance = BillingIapService()
                    }
                    (BillingIapService.instance as BillingIapService).apply {
                        init(mainActivity)
                        isCheckLaunch = false
                        callbackError = IapErrorCallback(mainActivity)
                        restoredListener = RestorePurchasesListener()
                        // On a failed purchase the lambda calls hideLoader.
                        failedPurchase = {
                            hideLoader()
                        }
                        start()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Called by the dialog when the quality choice changes. It sets the reset flag and then
     * applies the same index-to-label map as updateSettingLabels. The index is not written to
     * Prefs here. An id outside 0 to 8 leaves the label unchanged.
     */
    override fun onVideoHqChanged(id: Int) {
        resetPreferenceFlag()
        when (id) {
            1 -> {
                mBinding.btnHq.txtEnd.text = activity?.getString(R.string.txt_settings_mpbs_12)
            }

            2 -> {
                mBinding.btnHq.txtEnd.text = activity?.getString(R.string.txt_settings_mpbs_8)
            }

            3 -> {
                mBinding.btnHq.txtEnd.text = activity?.getString(R.string.txt_settings_mpbs_5)
            }

            4 -> {
                mBinding.btnHq.txtEnd.text = activity?.getString(R.string.txt_settings_mpbs_4)
            }

            5 -> {
                mBinding.btnHq.txtEnd.text = activity?.getString(R.string.txt_settings_mpbs_3)
            }

            6 -> {
                mBinding.btnHq.txtEnd.text = activity?.getString(R.string.txt_settings_mpbs_2)
            }

            7 -> {
                mBinding.btnHq.txtEnd.text = activity?.getString(R.string.txt_settings_mpbs_1_5)
            }

            8 -> {
                mBinding.btnHq.txtEnd.text = activity?.getString(R.string.txt_settings_mpbs_1)

            }

            0 -> {
                mBinding.btnHq.txtEnd.text = activity?.getString(R.string.txt_settings_video_hd_auto)
            }

        }
    }

    /**
     * Sets the reset flag and relabels the countdown row. Ids 0 to 4 map to off, 3, 5, 7 and 10,
     * and any other id changes nothing.
     */
    override fun onStopWatchChanged(id: Int) {
        resetPreferenceFlag()
        when (id) {
            1 -> {
                mBinding.btnStopwatchStart.txtEnd.text =
                    activity?.getString(R.string.txt_settings_start_3)
            }

            2 -> {
                mBinding.btnStopwatchStart.txtEnd.text =
                    activity?.getString(R.string.txt_settings_start_5)
            }

            3 -> {
                mBinding.btnStopwatchStart.txtEnd.text =
                    activity?.getString(R.string.txt_settings_start_7)
            }

            4 -> {
                mBinding.btnStopwatchStart.txtEnd.text =
                    activity?.getString(R.string.txt_settings_start_10)

            }

            0 -> {
                mBinding.btnStopwatchStart.txtEnd.text =
                    activity?.getString(R.string.txt_settings_start_off)
            }
        }
    }

    /**
     * Sets the reset flag and relabels the resolution row for ids 0 to 5, as in
     * updateSettingLabels.
     */
    override fun onVideoHdChanged(id: Int) {
        resetPreferenceFlag()
        when (id) {
            0 -> {
                mBinding.btnHd.txtEnd.text =
                    activity?.getString(R.string.txt_settings_video_hd_auto)
            }

            1 -> {
                mBinding.btnHd.txtEnd.text = activity?.getString(R.string.txt_settings_video_hd_1080)
            }

            2 -> {
                mBinding.btnHd.txtEnd.text = activity?.getString(R.string.txt_settings_video_hd_720)
            }

            3 -> {
                mBinding.btnHd.txtEnd.text = activity?.getString(R.string.txt_settings_video_hd_480)
            }

            4 -> {
                mBinding.btnHd.txtEnd.text = activity?.getString(R.string.txt_settings_video_hd_360)
            }

            5 -> {
                mBinding.btnHd.txtEnd.text = activity?.getString(R.string.txt_settings_video_hd_240)
            }
        }
    }

    /**
     * Sets the reset flag and relabels the orientation row, with 1 for portrait and 2 for
     * landscape.
     */
    override fun onOrientationChanged(id: Int) {
        resetPreferenceFlag()
        when (id) {
            0 -> {
                mBinding.btnVideoResolution.txtEnd.text =
                    activity?.getString(R.string.txt_settings_save_auto)
            }

            1 -> {
                mBinding.btnVideoResolution.txtEnd.text =
                    activity?.getString(R.string.txt_settings_save_portraits)
            }

            2 -> {
                mBinding.btnVideoResolution.txtEnd.text =
                    activity?.getString(R.string.txt_settings_save_landscape)

            }
        }
    }

    /**
     * Sets the reset flag and relabels the audio row for ids 0 to 3.
     */
    override fun onAudioSettingChanged(id: Int) {
        resetPreferenceFlag()
        when (id) {
            3 -> {
                mBinding.btnAudio.txtEnd.text = activity?.getString(R.string.txt_audio_settings_Mute)
            }

            2 -> {
                mBinding.btnAudio.txtEnd.text = activity?.getString(R.string.txt_audio_settings_audio_microphone)
            }

            1 -> {
                mBinding.btnAudio.txtEnd.text = activity?.getString(R.string.txt_audio_settings_audio)
            }

            0 -> {
                mBinding.btnAudio.txtEnd.text = activity?.getString(R.string.txt_audio_settings_microphone)
            }
        }
    }

    /**
     * Sets the reset flag and relabels the fps row. Id 0 uses the shared auto string.
     */
    override fun onFpsChanged(id: Int) {
        resetPreferenceFlag()
        when (id) {
            0 -> {
                mBinding.btnFps.txtEnd.text =
                    activity?.getString(R.string.txt_settings_video_hd_auto)
            }

            1 -> {
                mBinding.btnFps.txtEnd.text = activity?.getString(R.string.txt_settings_fps_60)
            }

            2 -> {
                mBinding.btnFps.txtEnd.text = activity?.getString(R.string.txt_settings_fps_50)
            }

            3 -> {
                mBinding.btnFps.txtEnd.text = activity?.getString(R.string.txt_settings_fps_40)
            }

            4 -> {
                mBinding.btnFps.txtEnd.text = activity?.getString(R.string.txt_settings_fps_30)

            }

            5 -> {
                mBinding.btnFps.txtEnd.text = activity?.getString(R.string.txt_settings_fps_25)
            }
            6 -> {
                mBinding.btnFps.txtEnd.text = activity?.getString(R.string.txt_settings_fps_15)
            }

        }
    }

    /**
     * Every ...Changed callback calls this before relabeling, so any change made in a dialog
     * stores true under action_reset_all.
     */
    fun resetPreferenceFlag() {
        Prefs.putBoolean("action_reset_all", true)
    }

    fun showOptionsDialog(
        options: ArrayList<String>,
        checkedId: Int,
        selectedOptions: ArrayList<Boolean>,
        type: OptionType,
        name: String,
        isSliderVisible: Boolean
    ) {
        // The fragment is passed as the SettingChangeListener, which is how the dialog's choice
        // returns to the ...Changed callbacks. requireActivity throws if the fragment is detached,
        // so callers check activity first.
        optionsDialog =
            AudioSettingDialog(
                requireActivity(),
                options,
                checkedId,
                selectedOptions,
                type,
                name,
                this,
                isSliderVisible
            )
        // The cancel listener is set before show, so a cancel is reported from the first moment
        // the dialog is visible.
        optionsDialog?.apply {
            setOnCancelListener(CancelListener(this@SettingFragment))
            show()
        }
    }

    /**
     * Sends the notification action to ScreenRecordService. onClick reaches this only when overlay
     * permission is missing.
     */
    fun showFloatingNotification() {
        var intent: Intent = Intent(activity, ScreenRecordService::class.java)
        intent.action = "action_notification_show_floating"
        activity?.apply {
            // ContextCompat.startForegroundService uses startForegroundService on API 26 and up
            // and startService below that.
            ContextCompat.startForegroundService(this, intent)
        }
    }

    /**
     * Registration is paired with the unregister in onStop. EventBus throws if the same subscriber
     * is registered twice, so the two calls must stay balanced.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * After onStop, messages are no longer delivered here, so a GONE_FLOATING sent while the
     * screen is stopped does not change the switch.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode delivers the event on the main thread, which lets the handler change the
     * switch directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Only GONE_FLOATING is handled, and it clears the switch. Every other message code is
        // ignored.
        if (event.messageCode == MessageEvent.GONE_FLOATING) {
            mBinding.checkboxSwitch.isChecked = false
        }
    }
}
