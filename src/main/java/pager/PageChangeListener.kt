package pager

import androidx.viewpager.widget.ViewPager
import com.melbeto.screen.recorder.views.activities.view.ViewImageActivity

/**
 * Keeps ViewImageActivity's thumbnail strip on the page shown: the swiped-to image becomes the
 * current one, is marked in the strip and scrolled into view.
 */
class PageChangeListener(private val activity: ViewImageActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.currentIndex = position
        activity.thumbnailAdapter?.updateImages(activity.imageList, position)
        activity.scrollToCurrentItem()
    }
}
