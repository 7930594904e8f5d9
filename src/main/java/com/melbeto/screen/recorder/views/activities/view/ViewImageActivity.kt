/*
 * Browses the images in the folder of a given picture, with a swipeable pager and a horizontal
 * thumbnail strip. initView reads a serialized ImageModel or a path string from the intent,
 * records its file name and starts AlbumScanner on the parent folder. The scan lists image files
 * on the IO dispatcher and picks the index of the named file. Then, on the main dispatcher, it
 * builds the pager (or falls back to a single view) and feeds the thumbnails. imageList and
 * currentIndex are shared by the scanner, pager adapter, thumbnail callback and touch handlers.
 * Deletion uses a dialog below Android R and a MediaStore delete request from R on.
 */
package com.melbeto.screen.recorder.views.activities.view

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import app.adapter.ImageAdapter
import config.AdKeys
import media.MediaIdHelper
import app.databinding.ActivityViewImageBinding
import app.databinding.BaseImageViewerBinding
import listener.DialogListener
import pager.PageChangeListener
import premium.AdsConfig
import utils.AppLauncher
import util.ShareHelper
import bottomsheet.ItemInfoBottomSheet
import extensions.hide
import extensions.setScaledSize
import extensions.show
import storage.RecorderPaths
import ads.facebook.ToastUtil
import dialog2.DeleteFileDialog
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.base.BaseActivity
import com.melbeto.screen.recorder.models.ImageModel
import com.melbeto.screen.recorder.models.ItemViewInfo
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class ViewImageActivity : BaseActivity<ActivityViewImageBinding>(), DialogListener {
    private lateinit var layoutManager: LinearLayoutManager
    internal var thumbnailAdapter: ImageAdapter? = null
    /**
     * Index into imageList of the image acted on. It is set by the thumbnail callback and by a
     * scan when a name matches, and read by share, delete, info and scrolling.
     */
    internal var currentIndex = DEFAULT_POSITION
    private var currentImage: ImageModel? = null
    internal var pagerAdapter: ImagePagerAdapter? = null
    /**
     * Each scan replaces this with a new list object rather than filling it.
     */
    internal var imageList = ArrayList<ImageModel>()
    private var currentFileName = ""

    private var adUnitId: String = AdKeys.newKey()
    private var imageUrl: String? = ""
    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getLayoutId(): Int =
        R.layout.activity_view_image

    override fun initView() {
        loadBanner(mBinding.llContainerAds, adUnitId)
        mBinding.imageView.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Thumbnails are a fifth of the physical screen width, so about five fit across; a
        // 1080-pixel-wide screen gives 216.0f each.
        val thumbnailWidth = Resources.getSystem().displayMetrics.widthPixels / 5.0f
        // A tap moves the pager to the tapped position and redraws every thumbnail so the
        // highlight follows; with an empty list the activity closes instead.
        thumbnailAdapter = ImageAdapter(thumbnailWidth) { imagePosition ->
            currentIndex = imagePosition
            thumbnailAdapter?.notifyDataSetChanged()
            if (imageList.size > 0) {
                mBinding.viewPager.currentItem = currentIndex
            } else {
                finish()
            }
        }
        mBinding.rcvItemView.apply {
            setHasFixedSize(true)
            layoutManager = this@ViewImageActivity.layoutManager
            adapter = thumbnailAdapter
        }
        intent?.let {
            if (it.hasExtra("KEY_IMAGE_MODEL")) {
                currentImage = it.getSerializableExtra("KEY_IMAGE_MODEL") as ImageModel
                currentImage?.pathImage?.let { path ->
                    val file = File(path)
                    currentFileName = file.name
                    // Scanning the containing folder makes the picture's siblings swipeable;
                    // toString turns a missing parent into the text "null".
                    AlbumScanner(file.parentFile?.path.toString()).execute()
                }
            }
            // If both extras are present, two scans are launched, and each assigns imageList when
            // it finishes.
            if (it.hasExtra("KEY_URL_IMAGE")) {
                imageUrl = it.getStringExtra("KEY_URL_IMAGE")
                // getStringExtra can return null, and File throws NullPointerException for a null
                // path.
                val file = File(imageUrl)
                currentFileName = file.name
                AlbumScanner(file.parentFile?.path.toString()).execute()
            }
        }
    }

    override fun initData() {
        AppLauncher.setTouchListener(mBinding.imgBack, this)
        AppLauncher.setTouchListener(mBinding.imgDelete, this)
        AppLauncher.setTouchListener(mBinding.imgShare, this)
        AppLauncher.setTouchListener(mBinding.imgMoreInfo, this)
    }

    override fun initListener() {
        mBinding.imgBack.setScaledSize(64)
        mBinding.imgShare.setScaledSize(64)
        mBinding.imgDelete.setScaledSize(64)
        mBinding.imgMoreInfo.setScaledSize(64)
    }

    /**
     * Scrolls the strip so that, away from the ends, two neighbours of the current thumbnail stay
     * in view. For example, with 10 images, index 5 and last visible position 6: since 6 <= 7 it
     * scrolls to 7. Index 1 falls to the plain scroll.
     */
    internal fun scrollToCurrentItem() {
        when {
            currentIndex in 2..imageList.size - 2 -> {
                if (imageList.size <= 5) {
                    mBinding.rcvItemView.scrollToPosition(currentIndex)
                } else if (layoutManager.findLastVisibleItemPosition() <= currentIndex + 2) {
                    // At index size-2, index+2 would equal size and be out of range, so it scrolls
                    // to the last item; for 10 images, index 8 scrolls to 9.
                    if (currentIndex == imageList.size - 2) {
                        mBinding.rcvItemView.scrollToPosition(currentIndex + 1)
                    } else {
                        mBinding.rcvItemView.scrollToPosition(currentIndex + 2)
                    }
                } else {
                    // The current item is already well inside the visible range, so this reveals
                    // the two items before it instead.
                    mBinding.rcvItemView.scrollToPosition(currentIndex - 2)
                }
            }

            else -> {
                mBinding.rcvItemView.scrollToPosition(currentIndex)
            }
        }
        mBinding.rcvItemView.show()
    }

    inner class AlbumScanner(private val directoryPath: String) {
        fun execute() {
            // Cleared at once, so until the scan finishes, the pager count is zero and share,
            // delete and info do nothing.
            imageList = ArrayList()
            lifecycleScope.launch(Dispatchers.IO) {
                val scanResult = ArrayList<ImageModel>()
                val directory = File(directoryPath)
                if (directory.exists() && directory.isDirectory) {
                    // listFiles gives null for an unreadable folder; like an empty folder, that
                    // leaves the result empty.
                    directory.listFiles()?.let { files ->
                        if (files.isNotEmpty()) {
                            files.forEach { file ->
                                if (file != null && file.exists() && !file.isDirectory) {
                                    val fileName = file.name
                                    var isImage = false
                                    if (file.isFile) {
                                        // Dot-named and zero-byte files are skipped. A name counts
                                        // when it ends with one of RecorderPaths.imageSuffixes,
                                        // compared case-sensitively as endsWith does by default.
                                        if (!fileName.startsWith(".") && file.length() != 0L) {
                                            for (suffix in RecorderPaths.imageSuffixes) {
                                                if (fileName.endsWith(suffix)) {
                                                    isImage = true
                                                    break
                                                }
                                            }
                                        }
                                    } else {
                                        // entries that are neither plain files nor directories are kept as well
                                        isImage = true
                                    }
                                    if (isImage) {
                                        scanResult.add(
                                            ImageModel(
                                                pathImage = file.absolutePath,
                                                nameImage = fileName,
                                                dateCreated = file.lastModified()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Assigned on the IO thread; the main-thread block launched below reads it.
                imageList = scanResult

                // Names within one folder are unique, so at most one index matches.
                if (imageList.size > 0) {
                    for (index in imageList.indices) {
                        // The file whose name is the passed one. If nothing matches, the index
                        // keeps its earlier value.
                        if (imageList[index].nameImage == currentFileName) {
                            currentIndex = index
                        }
                    }
                }

                // View work moves to the main dispatcher; lifecycleScope cancels it when the
                // activity is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    if (imageList.size > 0) {
                        // The pager reads its pages from imageList and starts at the chosen index.
                        pagerAdapter = ImagePagerAdapter(supportFragmentManager)
                        mBinding.viewPager.adapter = pagerAdapter
                        mBinding.viewPager.currentItem = currentIndex
                        mBinding.viewPager.addOnPageChangeListener(PageChangeListener(this@ViewImageActivity))
                    } else {
                        // With no images found, the passed model is shown in the single full-size
                        // view if its file still exists. A path given only through "KEY_URL_IMAGE"
                        // is not shown here.
                        currentImage?.pathImage?.let {
                            val currentImageFile = File(it)
                            if (currentImageFile.exists()) {
                                mBinding.imageView.setImage(ImageSource.uri(Uri.fromFile(currentImageFile)))
                            }
                        }
                    }
                    thumbnailAdapter?.updateImages(imageList, currentIndex)
                    // scrollToCurrentItem reads the layout manager's last visible position, so it
                    // runs half a second after the new thumbnails are handed over.
                    delay(500)
                    scrollToCurrentItem()
                }
            }
        }
    }

    /**
     * FragmentStatePagerAdapter keeps only nearby page fragments alive and saves the state of the
     * others.
     */
    inner class ImagePagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {
        /**
         * The count follows the activity's current list, so removals show once
         * notifyDataSetChanged runs.
         */
        override fun getCount(): Int = imageList.size

        override fun getItem(position: Int): Fragment {
            val currentImageFile = File(imageList[position].pathImage)
            val imagePageFragment = ImagePageFragment()
            // The file is kept in the fragment's arguments, so a fragment recreated by the
            // framework still shows its image.
            imagePageFragment.imageFile = currentImageFile
            return imagePageFragment
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager discard and rebuild every page on
            // notifyDataSetChanged, so pages are rebound to the shifted positions after a removal.
            return PagerAdapter.POSITION_NONE
        }
    }

    class ImagePageFragment : Fragment() {
        /**
         * Setting replaces the whole arguments bundle; reading gives null when nothing was set.
         */
        var imageFile: File?
            get() = arguments?.getSerializable("KEY_IMAGE_FILE") as File?
            set(value) { arguments = Bundle().apply { putSerializable("KEY_IMAGE_FILE", value) } }
        lateinit var mBinding: BaseImageViewerBinding
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val layoutInflater = LayoutInflater.from(context)
            // Inflated with no parent and attachToRoot false; the pager attaches the returned root
            // itself.
            mBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_view_image,
                null,
                false
            )
            return mBinding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            mBinding.imageViewer.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
            imageFile?.let {
                mBinding.imageViewer.setImage(ImageSource.uri(it.absolutePath))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the MediaStore delete request started from the delete touch;
        // RESULT_OK means the user allowed it.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ToastUtil.show(resources.getString(R.string.text_delete_success))
            pagerAdapter?.apply {
                // The entry removed is the pager's visible page, and only when a pager adapter
                // exists, that is, when the scan found images.
                val index = mBinding.viewPager.currentItem
                imageList.removeAt(index)
                notifyDataSetChanged()
            }
            // When the last image is gone, the index resets and the activity finishes; the
            // thumbnail update and scroll below still run on the empty list.
            if (imageList.size == 0) {
                currentIndex = DEFAULT_POSITION
                finish()
            }
            thumbnailAdapter?.updateImages(imageList, currentIndex)
            scrollToCurrentItem()
        }
    }

    override fun onDestroy() {
        trackEvent(adUnitId)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so ads removed while the screen was in the background are
        // hidden on return.
        if (AdsConfig.isRemoveAds()) {
            mBinding.llContainerAds.hide()
            trackEvent(adUnitId)
        }
    }

    override fun onViewTouched(view: View?, event: MotionEvent?) {
        when (view?.id) {
            R.id.imgBack -> {
                finish()
            }

            R.id.imgShare -> {
                if (imageList.size > 0) {
                    // Share and the other actions index imageList with currentIndex, which must
                    // lie within the list.
                    val filePath = imageList[currentIndex].pathImage
                    ShareHelper.getInstance().share(this, filePath)
                }
            }

            R.id.imgDelete -> {
                if (imageList.isNotEmpty()) {
                    mBinding.imgDelete.show()
                    // Below Android R, DeleteFileDialog is shown with a DeleteImageTask for this
                    // activity; from R on, the system's delete request is used.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        val deleteImageTask = DeleteImageTask(
                            this,
                        )
                        DeleteFileDialog(this, deleteImageTask).show()
                    } else {
                        Log.e(
                            "ViewImageActivity",
                            "deletePhoto: ${imageList[currentIndex].pathImage}"
                        )
                        val collection: Uri =
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        // The content URI is built from the media id that MediaIdHelper looks up
                        // for the file path.
                        val photoUri = ContentUris.withAppendedId(
                            collection, MediaIdHelper.imageMediaId(
                                this, imageList[currentIndex].pathImage
                            )
                        )
                        // the system asks the user to confirm; the result arrives in onActivityResult
                        val deleteRequest =
                            MediaStore.createDeleteRequest(contentResolver, listOf(photoUri))
                        startIntentSenderForResult(
                            deleteRequest.intentSender, 1, null, 0, 0, 0, null
                        )
                    }
                } else {
                    mBinding.imgDelete.hide()
                }
            }

            R.id.imgMoreInfo -> {
                if (imageList.isNotEmpty()) {
                    val file = File(imageList[currentIndex].pathImage)
                    // One ItemViewInfo is built per image and the one at currentIndex is kept. Its
                    // id comes from that position's model; its path, date and size come from the
                    // current file.
                    val info = imageList.map {
                        ItemViewInfo(
                            id = it.id.toInt(),
                            itemPath = file.absolutePath,
                            thumnailString = file.absolutePath,
                            dateCreated = file.lastModified(),
                            itemSize = file.length(),
                            itemType = "Image"
                        )
                    }.toList()[currentIndex]
                    val itemInfoBottomSheet = ItemInfoBottomSheet()
                    val bundle = Bundle()
                    // The bottom sheet receives its layout and item through these argument keys.
                    bundle.putInt("LAYOUT_BOTTOM_SHEET", R.layout.layout_info)
                    bundle.putSerializable("ITEM_INFO", info)
                    itemInfoBottomSheet.arguments = bundle
                    itemInfoBottomSheet.show(supportFragmentManager, itemInfoBottomSheet.tag)
                }
            }
        }
    }

}
