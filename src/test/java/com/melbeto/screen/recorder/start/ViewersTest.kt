/*
 * A tap on a list row opens that file's viewer. AppRun follows the activity the tap starts, so
 * run.current becomes the viewer. Each test installs an empty media store, seeds files, opens the
 * home screen on a tab, and taps a row with tapRow. tapRow waits until the adapter has more items
 * than the position, scrolls so the holder is bound, taps, and runs the looper a further second.
 * Video and image lists are tapped at position 1, since the day header takes 0.
 */
package com.melbeto.screen.recorder.start

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.format.SizeFormat
import app.solribex.VideoToGifFragment
import bottomsheet.ItemInfoBottomSheet
import dialog2.DeleteFileDialog
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.views.activities.MainActivity
import com.melbeto.screen.recorder.views.activities.view.ViewGifActivity
import com.melbeto.screen.recorder.views.activities.view.ViewImageActivity
import com.melbeto.screen.recorder.views.activities.view.ViewVideoActivity
import com.melbeto.screen.recorder.views.fragments.ImageFragment
import com.melbeto.screen.recorder.views.fragments.VideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import storage.RecorderPaths

/**
 * A tap on a list row opens its viewer: a video in the player, an image in the pager of its
 * folder, a GIF from the tools tab's GIF list; the video viewer's info sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ViewersTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var run: AppRun

    @Before
    fun media() {
        // Empties the app's folders and grants media permissions before each test, so only the
        // files that test adds are listed.
        TestMediaStore.install()
    }

    private fun home(tab: Int): MainActivity {
        // AppRun.home opens MainActivity and selects the tab by its bottom-menu id.
        run = AppRun().home(tab)
        return run.current as MainActivity
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        // The list fills from a query that runs off the main thread. Waiting until the adapter has
        // more items than position keeps the lookup below from finding no holder.
        run.until { list.adapter!!.itemCount > position }
        list.scrollToPosition(position)
        run.run(0)
        // The extra second of looper time lets delayed work after the tap run, including the start
        // of the viewer.
        run.tap(list.findViewHolderForAdapterPosition(position)!!.itemView).run(1_000)
    }

    private fun openVideo(): ViewVideoActivity {
        val list = home(R.id.video_fragment).tab() as VideoFragment
        // The first file row, under today's header.
        tapRow(list.mBinding.recyclerList, 1)
        return run.current as ViewVideoActivity
    }

    @Test
    fun videoPlaysInTheViewer() {
        val clip = TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, RecorderPaths.videoDir, "clip.mp4")
        val viewer = openVideo()
        // The player is loaded with the file's own file uri.
        assertEquals(Uri.fromFile(clip), viewer.player!!.currentMediaItem!!.localConfiguration!!.uri)
    }

    @Test
    fun infoSheetShowsTheVideosDetails() {
        TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, RecorderPaths.videoDir, "clip.mp4")
        val viewer = openVideo()
        run.tap(R.id.imgMoreInfo)
        // single() fails if the tap opened no sheet or more than one.
        val sheet = viewer.supportFragmentManager.fragments.filterIsInstance<ItemInfoBottomSheet>().single()
        fun shown(id: Int) = sheet.requireView().findViewById<TextView>(id)!!.text.toString()
        assertEquals("clip.mp4", shown(R.id.tv_info_name))
        // Both sides go through the same formatter, so the check holds whatever units it prints
        // for the 2048 bytes add() writes.
        assertEquals(SizeFormat.format(2048), shown(R.id.tv_info_size))
        assertEquals("Video", shown(R.id.tv_info_type))
    }

    @Test
    fun aVideoOpenedByItsPathCanBeDeleted() {
        val clip = TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, RecorderPaths.videoDir, "clip.mp4")
        // The viewer is opened directly with a file path in the extra, with no list in between.
        run = AppRun().open(Intent(app, ViewVideoActivity::class.java).putExtra("KEY_URL_VIDEO", clip.path))
        run.tap(R.id.imgDeleteVideo)
        (ShadowDialog.getLatestDialog() as DeleteFileDialog).binding.textOk.performClick()
        // The confirmation deletes the file right away, with no looper run needed, and the viewer
        // finishes.
        assertFalse(clip.exists())
        assertTrue(run.current.isFinishing)
    }

    @Test
    fun imageOpensInThePagerOfItsFolder() {
        TestMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, RecorderPaths.imageDir, "first.png", daysAgo = 3)
        // Added today, so it appears first, at position 1 under today's header, and is the image
        // tapped below.
        TestMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, RecorderPaths.imageDir, "second.png")
        val list = home(R.id.image_fragment).tab() as ImageFragment
        tapRow(list.mBinding.recyclerList, 1)

        val viewer = run.current as ViewImageActivity
        run.until { viewer.mBinding.viewPager.adapter?.count == 2 }
        // The pager opens on the tapped image whatever order imageList holds.
        assertEquals(viewer.imageList.indexOfFirst { it.nameImage == "second.png" }, viewer.mBinding.viewPager.currentItem)

        // turned, the screen is made again and its pages still show their images
        val again = run.recreate().current as ViewImageActivity
        // The rebuilt screen loads its list again, so the wait repeats.
        run.until { again.mBinding.viewPager.adapter?.count == 2 }
        val pages = again.supportFragmentManager.fragments.filterIsInstance<ViewImageActivity.ImagePageFragment>()
        // Restored pages come back from saved state, and each must still hold its image file.
        assertTrue(pages.isNotEmpty() && pages.all { it.imageFile != null })
    }

    @Test
    fun gifOpensFromTheToolsTab() {
        TestMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, RecorderPaths.gifDir, "fun.gif")
        val main = home(R.id.extension_fragment)
        run.tap(R.id.ll_video_to_gif)
        // The GIF list is shown as a fragment under this tag, added to the activity rather than as
        // a tab.
        val gifs = main.supportFragmentManager.findFragmentByTag("VIDEO_TO_GIF_FRAGMENT") as VideoToGifFragment
        // The GIF list is tapped at row 0, its first position.
        tapRow(gifs.mBinding.recyclerGif, 0)

        val viewer = run.current as ViewGifActivity
        assertEquals("fun.gif", viewer.mBinding.tvName.text.toString())
    }
}
