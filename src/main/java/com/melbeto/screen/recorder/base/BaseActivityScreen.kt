/*
 * Lighter base for data-bound screens with no ad handling: onCreate binds the layout, makes the
 * activity the lifecycle owner, then runs the three init hooks.
 */
package com.melbeto.screen.recorder.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivityScreen<VB : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: VB

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initListener()

    abstract fun initData()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        // Listeners attach before initData, so data loaded there can already trigger them.
        initView()
        initListener()
        initData()
    }
}
