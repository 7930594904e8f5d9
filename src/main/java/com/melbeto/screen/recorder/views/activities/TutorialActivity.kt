/*
 * Shows a four-page introduction in a ViewPager2 on first install and then hands off to
 * SplashActivity. The IS_FIRST_INSTALL_APP preference is checked in initView and cleared by
 * finishTutorial, so later launches go straight to the splash screen. Each page change redraws the
 * four indicator dots and switches between the next and start buttons, while touches on the skip,
 * next and start buttons are routed through onViewTouched.
 */
package com.melbeto.screen.recorder.views.activities

import app.adapter.IntroAdapter
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivity
import app.databinding.TutorialBinding
import extensions.hide
import extensions.makeInvisible
import extensions.setScaledSize
import extensions.show
import listener.DialogListener
import utils.AppLauncher
import utils.Prefs
import viewmodel.TutorialViewModel

class TutorialActivity: BaseActivity<TutorialBinding>(), DialogListener {

    /**
     * The ViewModel is created on first access, which happens when the adapter is built in
     * initView.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
            .get(TutorialViewModel::class.java)
    }
    private lateinit var tutorialAdapter: IntroAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_tutorial
    }

    override fun initView() {
        // Check if the tutorial has been shown already
        val isFirstInstall: Boolean = Prefs.getBoolean("IS_FIRST_INSTALL_APP", true)
        // Once the flag has been cleared, the tutorial forwards straight to the splash screen and
        // closes itself.
        if (!isFirstInstall) {
            startActivity(Intent(this@TutorialActivity, SplashActivity::class.java))
            finish()
        }

        tutorialAdapter = IntroAdapter(this, viewModelLazy.value.intros)
        mBinding.viewPager.run {
            adapter = tutorialAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The skip button is hidden on every page change.
                    mBinding.btnSkip.hide()
                    // Position n fills dots 1 through n+1, e.g. position 2 fills three dots; any
                    // position above 3 leaves the dots unchanged.
                    when (position) {
                        0 -> updateIndicators(
                            R.drawable.ic_ellipse,
                            R.drawable.ic_ellipse_of,
                            R.drawable.ic_ellipse_of,
                            R.drawable.ic_ellipse_of,
                            position
                        )
                        1 -> updateIndicators(
                            R.drawable.ic_ellipse,
                            R.drawable.ic_ellipse,
                            R.drawable.ic_ellipse_of,
                            R.drawable.ic_ellipse_of,
                            position
                        )
                        2 -> updateIndicators(
                            R.drawable.ic_ellipse,
                            R.drawable.ic_ellipse,
                            R.drawable.ic_ellipse,
                            R.drawable.ic_ellipse_of,
                            position
                        )
                        3 -> updateIndicators(
                            R.drawable.ic_ellipse,
                            R.drawable.ic_ellipse,
                            R.drawable.ic_ellipse,
                            R.drawable.ic_ellipse,
                            position
                        )
                    }
                }
            })
        }
    }

    override fun initListener() {
        AppLauncher.setTouchListener(mBinding.btnNext, this)
        AppLauncher.setTouchListener(mBinding.btnSkip, this)
        AppLauncher.setTouchListener(mBinding.btnStart, this)
    }

    override fun initData() {
        //arrange btn next
        mBinding.btnNext.setScaledSize(160)
    }

    /**
     * The flag is written before the splash screen starts, so the tutorial is not shown again even
     * if the app is closed right afterwards.
     */
    fun finishTutorial() {
        // Save the flag indicating the tutorial has been shown
        Prefs.putBoolean("IS_FIRST_INSTALL_APP", false)
        startActivity(Intent(this@TutorialActivity, SplashActivity::class.java))
        finish()
    }

    private fun updateIndicators(
        drawable1: Int,
        drawable2: Int,
        drawable3: Int,
        drawable4: Int,
        position: Int
    ) {
        AppLauncher.loadImage(this, mBinding.dot1, drawable1)
        AppLauncher.loadImage(this, mBinding.dot2, drawable2)
        AppLauncher.loadImage(this, mBinding.dot3, drawable3)
        AppLauncher.loadImage(this, mBinding.dot4, drawable4)

        // Only the last page, position 3, shows the start button in place of next.
        if (position < 3) {
            mBinding.btnStart.hide()
            mBinding.btnNext.show()
        } else {
            mBinding.btnStart.show()
            mBinding.btnNext.makeInvisible()
        }
    }

    override fun onViewTouched(v: View?, event: MotionEvent?) {
        when (v?.id) {
            R.id.btn_skip, R.id.btn_start -> finishTutorial()
            R.id.btn_next -> {
                // With four items, next on page 2 moves to page 3, while on page 3 nextItem is 4,
                // which is not less than the item count, so the tutorial finishes.
                val nextItem = mBinding.viewPager.currentItem + 1
                if (nextItem < tutorialAdapter.itemCount) {
                    mBinding.viewPager.currentItem += 1
                } else {
                    finishTutorial()
                }
            }
        }
    }
}
