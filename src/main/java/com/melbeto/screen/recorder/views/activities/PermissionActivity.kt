/*
 * Shows the permission screen that sits between the launcher activity and MainActivity. Touches on
 * three buttons reach onViewTouched: one only records that the screen was seen, one records it and
 * moves on, and one opens the system overlay-permission settings. Every resume rechecks the
 * overlay permission. Once it is granted, the recording service is stopped, the same
 * KEY_GONE_PERMISSION flag is stored, and the user is sent to MainActivity. ScreenRecordActivity
 * later reads that flag to skip this screen.
 */
package com.melbeto.screen.recorder.views.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivity
import com.melbeto.screen.recorder.services.ScreenRecordService
import app.databinding.PermissionBindingBase
import app.callbacks.GonePermissionToggle
import extensions.setScaledSize
import listener.DialogListener
import utils.AppLauncher
import utils.Logger2
import utils.Prefs

class PermissionActivity : BaseActivity<PermissionBindingBase>(), DialogListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_permission
    }

    override fun initView() {
    }

    override fun initData() {
        // Passing this as the DialogListener routes the touches of these buttons to onViewTouched.
        AppLauncher.setTouchListener(mBinding.btnGone, this)
        AppLauncher.setTouchListener(mBinding.btnNext, this)
        AppLauncher.setTouchListener(mBinding.btnOk, this)
        mBinding.checkBox.setOnClickListener(GonePermissionToggle)
    }

    override fun initListener() {
        // Applies scaled sizes to the icons with one or two numbers each; the meaning of the
        // numbers lies in setScaledSize.
        setScaledSize(mBinding.icon1, 120)
        setScaledSize(mBinding.icon2, 120)
        setScaledSize(mBinding.icon3, 120)
        setScaledSize(mBinding.icon4, 120)
        setScaledSize(mBinding.icon5, 120)
        setScaledSize(mBinding.icon6, 84, 48)
        setScaledSize(mBinding.icon9, 88, 96)

        setScaledSize(mBinding.icon7, 80)
        setScaledSize(mBinding.icon11, 120)
        setScaledSize(mBinding.icon10, 120)
        setScaledSize(mBinding.icon12, 120)
        setScaledSize(mBinding.icon13, 120)
        setScaledSize(mBinding.icon10, 120)

        setScaledSize(mBinding.icon8, 120)
    }

    override fun onResume() {
        // Once the overlay permission is granted, continue to the main screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this@PermissionActivity)) {
            stopService(
                Intent(
                    this@PermissionActivity,
                    ScreenRecordService::class.java
                )
            )
            Logger2.log("setupPermission", "aaaaaaaaaaaaaaaaa")
            val intent = Intent(this@PermissionActivity, MainActivity::class.java)
            Prefs.putBoolean("KEY_GONE_PERMISSION", true)
            startActivity(intent)
            finish()
        }
        // Written on every resume, even when the block above has just called finish.
        Prefs.putBoolean("KEY_STOP_ACTIVITY", true)
        super.onResume()
    }

    override fun onViewTouched(v: View?, event: MotionEvent?) {
        when (v?.id) {
            // Only stores the flag and stays on this screen.
            R.id.btn_gone -> Prefs.putBoolean("KEY_GONE_PERMISSION", true)
            R.id.btn_next -> {
                val intent = Intent(this@PermissionActivity, MainActivity::class.java)
                Prefs.putBoolean("KEY_GONE_PERMISSION", true)
                startActivity(intent)
                finish()
            }
            // Request code 1 is not read in this class; the onResume check does that work when the
            // user comes back.
            R.id.btn_ok -> try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivityForResult(intent, 1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
