/*
 * Deletes the image on screen in ViewImageActivity when called as a no-argument function. It then
 * removes the image from the activity's list, refreshes the pager and thumbnails, and closes the
 * screen once the list is empty.
 */
package com.melbeto.screen.recorder.views.activities.view

import com.melbeto.screen.recorder.R
import ads.facebook.ToastUtil
import java.io.File

class DeleteImageTask(
    val activity: ViewImageActivity
) : () -> Unit {
    override fun invoke() {
        val imageFile = activity.imageList[activity.currentIndex]
        val file = File(imageFile.pathImage)
        if (file.delete()) {
            ToastUtil.show(activity.resources.getString(R.string.text_delete_success))
            activity.apply {
                // The list entry is removed only when a pager adapter exists, at the pager's
                // current item rather than at currentIndex.
                pagerAdapter?.let { adapter ->
                    imageList.removeAt(mBinding.viewPager.currentItem)
                    adapter.notifyDataSetChanged()
                }
                if (imageList.isEmpty()) {
                    currentIndex = 0
                    finish()
                }
                thumbnailAdapter?.updateImages(imageList, currentIndex)
                scrollToCurrentItem()
            }
        } else {
            ToastUtil.show(activity.resources.getString(R.string.file_not_exist))
        }
    }
}
