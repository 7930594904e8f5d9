/*
 * Lists videos from MediaViewModel in a vertical RecyclerView under day headers, with a popup menu
 * per item and taps routed through InterstitialAd2.show with a VideoPlaybackListener. initViews
 * builds VideoListAdapter and calls loadVideos when MainActivity has storage permission.
 * onRequestPermissionsResult calls loadVideos again after request 1010 is granted, and onPostInit
 * rebuilds the adapter's displayList from each videoLiveData emission. videoList, selectedItem and
 * the adapter are exposed to VideoMenuActions as videos, selectedVideo and adapter, and
 * onActivityResult deletes selectedItem. nativeAdKey ties the native ad container to initViews,
 * EventBus messages, onResume and onDestroyView.
 */
package com.melbeto.screen.recorder.views.fragments

import app.adapter.DateUtils
import app.adapter.VideoListAdapter
import ads.interstitial.InterstitialAd2
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.iap.BaseFragment
import callbacks.PermissionRationaleCallback
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.MessageEvent
import com.melbeto.screen.recorder.models.VideoModel
import com.melbeto.screen.recorder.views.activities.MainActivity
import config.AdKeys
import callbacks.NoOpCallback
import app.databinding.FolderListBinding
import extensions.dpToPx
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.popup.FileMenuPopup
import premium.AdsConfig
import utils.PermissionHelper
import utils.TaskScheduler
import extensions.hide
import extensions.show
import viewmodel.MediaViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class VideoFragment : BaseFragment<FolderListBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0x00
    }

    override fun getLayoutId(): Int = R.layout.fragment_video

    /**
     * Null until initViews assigns it, so later uses go through safe calls.
     */
    var videoAdapter: VideoListAdapter? = null
    /**
     * viewModels() gives this fragment its own MediaViewModel, which loadVideos, deleteVideo and
     * the observer below all share.
     */
    val viewModel: MediaViewModel by viewModels()
    /**
     * Refilled in place from each non-empty emission and handed to the adapter as its videos list.
     */
    var videoList = arrayListOf<VideoModel>()
    /**
     * The video that onActivityResult deletes after a successful requestCode 1 result.
     */
    var selectedItem: VideoModel? = null

    // the names VideoMenuActions uses
    var selectedVideo: VideoModel? by this::selectedItem
    val videos: ArrayList<VideoModel>
        get() = videoList
    val adapter: VideoListAdapter?
        get() = videoAdapter

    /**
     * One key per fragment instance, passed to the ad calls in initViews, onMessageEvent, onResume
     * and onDestroyView.
     */
    val nativeAdKey = AdKeys.newKey()

    override fun initListeners() {

    }

    override fun initViews() {
        // Queues a_2 with this fragment, containerLayout and nativeAdKey on the TaskScheduler
        // instance.
        TaskScheduler.getInstance().post(androidx.navigation.dynamicfeatures.a_2(this, mBinding.containerLayout, nativeAdKey))

        // The only other call to loadVideos in this class is in onRequestPermissionsResult for
        // request 1010.
        if (activity is MainActivity && (activity as MainActivity).hasStoragePermission())
            viewModel.loadVideos()

        videoAdapter = VideoListAdapter({ item, _ ->
            val openVideo = VideoPlaybackListener(this, item)
            activity?.let {
                InterstitialAd2.show(it, openVideo)
            }
        }, { view, item, pos ->
            activity?.let { context ->
                val ppMenu = FileMenuPopup(context).apply {
                    // The flag passed here is true, while the image list passes false. A null
                    // window shows nothing, but the listener is still set below.
                    val popMenu = show(true)
                    // Anchored to the tapped row's view and shifted 140 dp left and 10 dp down,
                    // converted to pixels.
                    popMenu?.showAsDropDown(
                        view,
                        -(dpToPx(140, context)).toInt(),
                        (dpToPx(10, context)).toInt()
                    )
                }
                // VideoMenuActions takes the fragment, item, context and position in that order,
                // which differs from ImageMenuActions.
                ppMenu.listener = VideoMenuActions(this, item, context, pos)
            }
        })

        // Declares the RecyclerView's own size independent of its contents, so adapter changes do
        // not relayout the list itself.
        mBinding.recyclerList.setHasFixedSize(true)
        mBinding.recyclerList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerList.adapter = videoAdapter
    }

    override fun initData() {}

    override fun onPostInit() {
        // LiveData delivers to this observer only while the fragment is started and drops it on
        // destroy.
        viewModel.videoLiveData.observe(this@VideoFragment, Observer {
            // An empty emission empties the list and the adapter and shows contentLayout.
            if (it.isNotEmpty()) {
                videoList.clear()
                videoList.addAll(it)

                videoAdapter?.apply {

                    // Points the adapter's videos at videoList itself, so the adapter sees the
                    // refill done above.
                    videos = videoList
                    displayList.clear()
                    if (videoList.size != 0) {
                        // Inserts a date header before the first video of each day
                        var prevDate: String? = null

                        videoList.forEach { item ->
                            val itemDate = item.date * 1000
                            val date = Calendar.getInstance()
                            date.timeInMillis = itemDate.toLong()
                            val rightNow = Calendar.getInstance()
                            val yesterday = Calendar.getInstance()
                            // Subtracting one DAY_OF_YEAR crosses year ends, so on January 1 an
                            // item from December 31 of the previous year still gets "Yesterday".
                            yesterday.add(Calendar.DAY_OF_YEAR, -1)
                            val currentDate =
                                if (rightNow.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
                                    rightNow.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
                                ) {
                                    "Today"
                                } else if (yesterday.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
                                    yesterday.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
                                ) {
                                    "Yesterday"
                                } else {
                                    val formatter = SimpleDateFormat("MM/dd/yyyy")
                                    // DateUtils.currentDate supplies the object whose time is then
                                    // set to the item's timestamp before it is formatted as
                                    // MM/dd/yyyy.
                                    val formattedDate = DateUtils.currentDate(formatter)

                                    // Ten decimal digits get another factor of 1000, while any
                                    // other length, such as 13 digits, is formatted as is.
                                    if ((itemDate.toString().length) == 10) {
                                        formattedDate.time = itemDate * 1000L
                                    } else {
                                        formattedDate.time = itemDate.toLong()
                                    }

                                    formatter.format(formattedDate)
                                }

                            // A header is added whenever the label differs from the last header,
                            // so alternating dates such as today, yesterday, today produce "Today"
                            // twice.
                            if (!TextUtils.equals(currentDate, prevDate)) {
                                displayList.add(currentDate)
                                prevDate = currentDate  //holds the current date for next iteration
                            }

                            displayList.add(item)
                        }
                    } else {
                        displayList.clear()
                    }
                    // The list was rebuilt wholesale, so every row is redrawn.
                    notifyDataSetChanged()
                }

                // contentLayout is hidden for any non-empty emission and shown again for an empty
                // one.
                mBinding.contentLayout.hide()
            } else {
                videoList.clear()
                videoAdapter?.displayList?.clear()
                videoAdapter?.notifyDataSetChanged()
                mBinding.contentLayout.show()
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Deletion only follows requestCode 1 with RESULT_OK and a non-null selectedItem.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                selectedItem?.let { item ->
                    viewModel.deleteVideo(item)
                    // Reads videoList before any refreshed emission. The observer resets
                    // contentLayout when videoLiveData emits again.
                    if (videoList.size > 0) mBinding.contentLayout.hide()
                    else {
                        mBinding.contentLayout.show()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // nativeAdKey goes to trackEvent while the view still exists, before super tears it down.
        this.trackEvent(nativeAdKey)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Takes the same steps as onResume with ads removed: hide containerLayout and pass
        // nativeAdKey to trackEvent.
        if (event.messageCode == 11) {
            mBinding.containerLayout.hide()
            this.trackEvent(nativeAdKey)
        }

        if (event.messageCode == MessageEvent.KEY_LOADING_FILE) {
            // KEY_LOADING_FILE schedules an a_2 built from this fragment to run 1500 ms later.
            TaskScheduler.getInstance().postDelayed(androidx.navigation.dynamicfeatures.fragment.ui.a_2(this), 1500)
        }
    }

    @RequiresApi
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1010 is also the code used when re-requesting below, so every retry returns to this
        // branch.
        if (requestCode == 1010) {
            if (PermissionHelper.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                viewModel.loadVideos()
            else {
                // After a denial, shouldShowRequestPermissionRationale returns false once the
                // system will no longer prompt, so the user is sent to settings with
                // PermissionRationaleCallback. Otherwise the permission is requested again.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    activity?.let {
                        PermissionHelper.openSettings(
                            activity, PermissionRationaleCallback(
                                it, this@VideoFragment
                            ), NoOpCallback.instance, false
                        )
                    }
                } else PermissionHelper.request(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    1010, true
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Evaluated each time the fragment resumes, so a purchase made elsewhere takes effect on
        // return.
        if (AdsConfig.isRemoveAds()) {
            mBinding.containerLayout.hide()
            this.trackEvent(nativeAdKey)
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscribed only from onStart to onStop. Because of ThreadMode.MAIN, onMessageEvent runs
        // on the main thread and can touch views.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
