/*
 * Shows the saved GIFs in a RecyclerView fed by the view model's gifs LiveData. Every onResume
 * clears the list and starts a reload in the view model's coroutine scope. Tapping an item opens
 * ViewGifActivity with the model. The item action button opens a FileMenuPopup whose listener is a
 * new GifMenuActions. That object calls back into this fragment's public fields, and a MediaStore
 * delete result returns here through onActivityResult.
 */
package app.solribex

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.GifAdapter
import app.databinding.BaseGifListBinding
import app.iap.BaseFragment
import app.media.viewmodel.GifViewModel
import app.popup.FileMenuPopup
import extensions.hide
import extensions.setScaledSize
import extensions.show
import ads.facebook.AdUtils
import ads.interstitial.AnalyticsEvent
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.GifModel
import com.melbeto.screen.recorder.views.activities.videos.ChooseVideoActivity
import com.melbeto.screen.recorder.views.activities.view.ViewGifActivity
import listener.DialogListener
import utils.AppLauncher
import kotlinx.coroutines.launch

class VideoToGifFragment : BaseFragment<BaseGifListBinding>(), DialogListener {

    companion object {
        /**
         * This is the empty threshold used both here and by GifMenuActions when deciding whether
         * to show the empty view.
         */
        const val ZERO = 0
    }

    val viewModel: GifViewModel by viewModels()
    /**
     * This holds a copy of the last list the observer received and is cleared when that list is
     * null or empty.
     */
    val gifList = mutableListOf<GifModel>()
    var adapter: GifAdapter? = null
    /**
     * GifMenuActions sets this just before starting the system delete request, and it is read when
     * the result with request code 1 arrives.
     */
    var pendingGif: GifModel? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_to_gif
    }

    override fun initViews() {
        mBinding.recyclerGif.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
        }

        adapter = GifAdapter(onItemClick = { item, _ ->
            trackEvent(AnalyticsEvent.VIEW_GIF)
            startActivity(Intent(activity, ViewGifActivity::class.java).apply {
                putExtra("KEY_GIF_MODEL", item)
            })
        }, onItemAction = { view, gifModel, position ->
            activity?.let { activity ->

                val popup = FileMenuPopup(activity)

                // The popup window may be null, in which case nothing is shown, but the listener
                // is still assigned.
                val popupWindow = popup.show(false)

                // The window is anchored to the tapped view and shifted 140dp left and 10dp down.
                popupWindow?.showAsDropDown(
                    view,
                    -AdUtils.dpToPx(140, activity).toInt(),
                    AdUtils.dpToPx(10, activity).toInt()
                )

                // Each tap creates a fresh GifMenuActions bound to that item and its position at
                // the time of the tap.
                popup.listener = GifMenuActions(activity, this, gifModel,position)
            }
        })

        mBinding.recyclerGif.adapter = adapter
    }

    override fun onPostInit() {
        // A null or empty list empties the list and the adapter and shows the empty state.
        viewModel.gifs.observe(this) {
            if (!it.isNullOrEmpty()) {
                gifList.clear()
                gifList.addAll(it)

                // The adapter is refilled from gifList and fully refreshed rather than diffed.
                adapter?.apply {
                    items.clear()
                    items.addAll(gifList)
                    notifyDataSetChanged()
                }

                mBinding.rlContainerEmpty.hide()
            } else {
                gifList.clear()
                adapter?.apply {
                    items.clear()
                    notifyDataSetChanged()
                }
                mBinding.rlContainerEmpty.show()
            }
        }
    }

    override fun initListeners() {
        // Both views report to onViewTouched through this fragment as the DialogListener.
        AppLauncher.setTouchListener(mBinding.ivBack, this)
        AppLauncher.setTouchListener(mBinding.rlChooseVideo, this)
    }

    override fun initData() {
        mBinding.ivBack.setScaledSize(64)
        mBinding.ivAdd.setScaledSize(64)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the MediaStore delete request started from the item menu
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            pendingGif?.let {
                viewModel.removeGif(it)
                // The empty view depends on gifList at this moment, which is updated by the gifs
                // observer.
                if (gifList.size <= ZERO) {
                    mBinding.rlContainerEmpty.show()
                } else {
                   mBinding.rlContainerEmpty.hide()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Setting an empty list runs the observer's empty branch first, which clears the rows and
        // shows the empty view until loadGifs publishes the new list.
        viewModel.gifs.value = emptyList()
        viewModel.coroutineScope.launch {
            viewModel.loadGifs()
        }
    }

    override fun onViewTouched(view: View?, event: MotionEvent?) {
        // The event is not examined, so any touch reported for these views takes the action.
        when (view?.id) {
            R.id.iv_back -> {
                activity?.onBackPressed()
            }
            R.id.rl_choose_video -> {
                startActivity(Intent(activity, ChooseVideoActivity::class.java).apply {
                    // The flag tells ChooseVideoActivity that it was opened from this screen.
                    putExtra("FROM_VIDEO_TO_GIF", true)
                })
            }
        }
    }
}
