package com.melbeto.screen.recorder.views.activities.edit

import app.databinding.BaseEmptyBinding
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivity

/**
 * Only supplies the edit-image layout; view, data and listener setup are all left empty.
 */
class EditImageActivity : BaseActivity<BaseEmptyBinding>() {
    override fun getLayoutId(): Int =
        R.layout.activity_edit_image


    override fun initView() {

    }

    override fun initData() {


    }

    override fun initListener() {
    }
}
