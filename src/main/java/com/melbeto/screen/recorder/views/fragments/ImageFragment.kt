/*
 * Lists images from MediaViewModel in a vertical RecyclerView, grouped under day headers, where
 * the user can open an image or act on it through a popup menu. initViews builds MediaListAdapter
 * and, when MainActivity reports storage permission, launches ImageListLoader. onPostInit then
 * observes imageLiveData and rebuilds the adapter's displayList on every emission. imageList,
 * deletedItem and the adapter are exposed to ImageMenuActions under other names, and
 * onActivityResult deletes deletedItem. nativeAdKey ties the native ad container to initViews,
 * EventBus messages, onResume and onDestroyView.
 */
package com.melbeto.screen.recorder.views.fragments

import app.adapter.DateUtils
import app.adapter.MediaListAdapter
import ads.interstitial.AnalyticsEvent
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.iap.BaseFragment
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.ImageModel
import com.melbeto.screen.recorder.models.MessageEvent
import com.melbeto.screen.recorder.views.activities.MainActivity
import com.melbeto.screen.recorder.views.activities.view.ViewImageActivity
import config.AdKeys
import app.databinding.FragmentImageBinding
import extensions.dpToPx
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.popup.FileMenuPopup
import premium.AdsConfig
import utils.TaskScheduler
import extensions.hide
import extensions.show
import app.media.viewmodel.ImageListLoader
import viewmodel.MediaViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class ImageFragment : BaseFragment<FragmentImageBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0x00
    }

    override fun getLayoutId(): Int = R.layout.fragment_image

    /**
     * The viewModels delegate scopes this to the fragment, so the loader and the observer below
     * work on the same MediaViewModel instance.
     */
    val viewModel: MediaViewModel by viewModels()

    /**
     * Null until initViews runs, which is why every later use goes through a safe call.
     */
    var mediaAdapter: MediaListAdapter? = null
    /**
     * Holds the items of the last non-empty emission, and the adapter receives this same list as
     * mediaList.
     */
    var imageList = arrayListOf<ImageModel>()
    /**
     * Read by onActivityResult when the result for requestCode 1 arrives, and written through
     * selectedImage.
     */
    var deletedItem: ImageModel? = null

    // the names ImageMenuActions uses
    var selectedImage: ImageModel? by this::deletedItem
    val images: ArrayList<ImageModel>
        get() = imageList
    val adapter: MediaListAdapter?
        get() = mediaAdapter


    /**
     * Created once per fragment instance and passed to each ad call here, so all of them share one
     * key.
     */
    val nativeAdKey = AdKeys.newKey()

    override fun initListeners() {
    }

    override fun initViews() {
        // Queues a_2, built from this fragment, containerLayout and nativeAdKey, on the
        // TaskScheduler instance.
        TaskScheduler.getInstance().post(androidx.navigation.dynamicfeatures.a_2(this, mBinding.containerLayout, nativeAdKey))

        // Without a MainActivity host or without storage permission, no load starts here.
        if (activity is MainActivity && ((activity as MainActivity).hasStoragePermission())) {
            // Loads the images on the view model's coroutine scope
            viewModel.scope.launch(block = ImageListLoader(viewModel, null))
        }

        // The first lambda receives taps on an item, and the second receives the menu request with
        // its anchor view, item and adapter position.
        mediaAdapter = MediaListAdapter(
            { item, _ ->
                logEvent(AnalyticsEvent.VIEW_IMAGE)
                val intent = Intent(activity, ViewImageActivity::class.java)
                intent.putExtra("KEY_IMAGE_MODEL", item)
                startActivity(intent)
            },
            { view, item, pos ->
                activity?.let { context ->
                    val popupMenu =
                        FileMenuPopup(context).apply {
                            // show returns a nullable window. When it is null nothing is
                            // displayed, but the listener below is still attached.
                            val popupWindow = show(false)
                            // Offsets are converted to pixels and applied relative to the anchor:
                            // 140 dp to the left and 10 dp down.
                            popupWindow?.showAsDropDown(
                                view,
                                -(dpToPx(140, context)).toInt(),
                                (dpToPx(10, context)).toInt()
                            )
                        }
                    // Passes the fragment itself, which exposes selectedImage, images and adapter.
                    popupMenu.listener = ImageMenuActions(context, this, item, pos)
                }
            })

        mBinding.recyclerList.setHasFixedSize(true)
        mBinding.recyclerList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerList.adapter = mediaAdapter
    }

    override fun onPostInit() {
        // The fragment is the lifecycle owner, so LiveData delivers emissions only while it is
        // started and removes the observer when it is destroyed.
        viewModel.imageLiveData.observe(this@ImageFragment, Observer {
            // An empty emission empties the list and the adapter and shows contentLayout.
            if (it.isNotEmpty()) {
                // Refilled in place rather than replaced, so the list object the adapter holds as
                // mediaList stays the same.
                imageList.clear()
                imageList.addAll(it)

                mediaAdapter?.apply {
                    mediaList = imageList
                    displayList.clear()
                    if (imageList.size != 0) {
                        // Inserts a date header before the first image of each day
                        var prevDate: String? = null
                        imageList.forEach { item ->

                            val itemDate = item.date * 1000
                            val date = Calendar.getInstance()
                            date.timeInMillis = itemDate.toLong()
                            val rightNow = Calendar.getInstance()
                            val yesterday = Calendar.getInstance()
                            // Calendar.add rolls over year ends. On January 1, yesterday becomes
                            // December 31 of the previous year, so the YEAR comparison below still
                            // matches an item from that day.
                            yesterday.add(Calendar.DAY_OF_YEAR, -1)

                            val currentDate = if (rightNow.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
                                rightNow.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
                            ) {
                                "Today"
                            } else if (yesterday.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
                                yesterday.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
                            ) {
                                "Yesterday"
                            } else {
                                val formatter = SimpleDateFormat("MM/dd/yyyy")
                                // The object returned by DateUtils.currentDate has its time
                                // overwritten below, so the text shows only the item's timestamp.
                                val formattedDate = DateUtils.currentDate(formatter)

                                // An itemDate with exactly 10 decimal digits is scaled by 1000
                                // again. Any other length is taken as milliseconds; for example, a
                                // 13-digit value is used unchanged.
                                if ((itemDate.toString().length) == 10) {
                                    formattedDate.time = itemDate * 1000L
                                } else {
                                    formattedDate.time = itemDate.toLong()
                                }

                                formatter.format(formattedDate)
                            }

                            // Each header is compared only with the previous one. Items dated
                            // today, today, yesterday give "Today", a, b, "Yesterday", c, but
                            // today, yesterday, today gives "Today" twice.
                            if (!TextUtils.equals(currentDate, prevDate)) {
                                displayList.add(currentDate)
                                prevDate = currentDate
                            }

                            displayList.add(item)
                        }
                    } else {
                        displayList.clear()
                    }

                    // The whole displayList was rebuilt, so every row is refreshed.
                    notifyDataSetChanged()
                }

                mBinding.contentLayout.hide()
            } else {
                imageList.clear()
                mediaAdapter?.displayList?.clear()
                mediaAdapter?.notifyDataSetChanged()
                mBinding.contentLayout.show()
            }
        })
    }

    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only requestCode 1 with RESULT_OK deletes. A cancelled result or a null deletedItem
        // leaves the list untouched.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                deletedItem?.let { item ->
                    viewModel.deleteImage(item)
                    // Visibility is decided from imageList as it stands now. A later imageLiveData
                    // emission sets it again in the observer.
                    if (imageList.size > 0) mBinding.contentLayout.hide()
                    else {
                        mBinding.contentLayout.show()
                    }

                }
            }
        }
    }

    override fun onDestroyView() {
        // trackEvent receives nativeAdKey before super tears the view down.
        this.trackEvent(nativeAdKey)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // messageCode 11 hides containerLayout and passes nativeAdKey to trackEvent, the same
        // steps onResume takes when ads are removed.
        if (event.messageCode == 11) {
            mBinding.containerLayout.hide()

            this.trackEvent(nativeAdKey)
        }

        if (event.messageCode == MessageEvent.KEY_LOADING_FILE) {
            // On KEY_LOADING_FILE, an a_2 built from this fragment is posted to run after a 1500
            // ms delay.
            TaskScheduler.getInstance().postDelayed(androidx.navigation.dynamicfeatures.fragment.ui.a_2(this), 1500)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a change in isRemoveAds takes effect the next time the
        // fragment returns to the foreground.
        if (AdsConfig.isRemoveAds()) {
            mBinding.containerLayout.hide()
            this.trackEvent(nativeAdKey)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so events posted while stopped are not
        // delivered here. The pairing also keeps EventBus from receiving a second register call
        // for the same subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
