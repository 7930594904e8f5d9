/*
 * Shows one GIF passed in the launching intent. initView loads a banner into the ad container.
 * When the "KEY_GIF_MODEL" extra is present, it plays the model's path with Glide and shows the
 * file name. Touches on the back icon come back through onViewTouched.
 */
package com.melbeto.screen.recorder.views.activities.view

import android.view.MotionEvent
import android.view.View
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivity
import com.melbeto.screen.recorder.models.GifModel
import com.bumptech.glide.Glide
import config.AdKeys
import app.databinding.ToolbarBase
import listener.DialogListener
import utils.AppLauncher
import extensions.setScaledSize
import java.io.File

class ViewGifActivity : BaseActivity<ToolbarBase>(), DialogListener {
    override fun getLayoutId(): Int =
        R.layout.activity_view_gif
    private var adUnitId = AdKeys.newKey()

    override fun initView() {
        loadBanner(mBinding.llContainerAds, adUnitId)
        val intent = intent
        if (intent != null && intent.hasExtra("KEY_GIF_MODEL")) {
            val model = intent.getSerializableExtra("KEY_GIF_MODEL") as GifModel
            Glide.with(this).asGif()
                .load(model.pathGif)
                .into(mBinding.ivThumb)
            val file = File(model.pathGif)
            // The label is set only when the file exists on disk, while Glide still attempts the
            // load either way.
            if (file.exists()) mBinding.tvName.text = file.name
        }
    }

    override fun initData() {
        AppLauncher.setTouchListener(mBinding.ivBack, this)
    }

    override fun initListener() {
        mBinding.ivBack.setScaledSize(64)
    }

    override fun onDestroy() {
        // The same key given to loadBanner is reported before teardown.
        trackEvent(adUnitId)
        super.onDestroy()
    }

    override fun onViewTouched(view: View?, event: MotionEvent?) {
        when (view?.id) {
            R.id.iv_back -> onBackPressed()
        }
    }
}
