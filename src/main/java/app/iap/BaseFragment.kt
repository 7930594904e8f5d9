/*
 * Base for data-binding fragments. onCreateView inflates the layout once and keeps that binding
 * when the view is recreated. onViewCreated then runs the hooks in order: views, data, listeners,
 * then the optional onPostInit. The helpers log an analytics event to Firebase under its name, or
 * pass a string event to the ad controller unless ads are removed.
 */
package app.iap

import ads.core.AdController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import premium.AdsConfig
import com.google.firebase.analytics.FirebaseAnalytics
import ads.interstitial.AnalyticsEvent

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    lateinit var mBinding: VB
    var lastClickTime: Long = INITIAL_STATE.toLong()

    fun logEvent(event: AnalyticsEvent, bundle: Bundle? = null) {
        FirebaseAnalytics.getInstance(activity).logEvent(event.name, null)
    }

    /**
     * A tap on one of the list's functions (edit, delete, share...), logged as an analytics event.
     */
    fun trackFuncClick(event: AnalyticsEvent) = logEvent(event)

    fun trackEvent(event: AnalyticsEvent) = logEvent(event)

    fun trackEvent(event: String) {
        if (!AdsConfig.isRemoveAds()) AdController.getInstance().releaseAds(event)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = getLayoutId()
        // If a binding already exists it is reused, so a fragment coming back from the back stack
        // returns its old view tree. lifecycleOwner is still reset to the current view lifecycle
        // each time.
        if (!this::mBinding.isInitialized)
            mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
        initListeners()
        onPostInit()
    }

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    abstract fun initData()

    open fun onPostInit() {}

    abstract fun initListeners()

    companion object {
        const val INITIAL_STATE = 0
    }

}
