/*
 * Each test starts from an empty media store, seeds it with files, opens MainActivity through
 * AppRun and waits on the main looper until the open tab's adapter holds the expected number of
 * entries. Those entries mix day headers with file rows, so one file today takes two entries
 * ("Today", then the file), and the first file sits at position 1. Rows are reached through row(),
 * which scrolls and lays out first. menu() taps a row's more icon and then an item of the popup
 * that opens. The delete test plays both the app's request and the user's confirmation against
 * TestMediaStore.
 */
package com.melbeto.screen.recorder.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.ImageModel
import com.melbeto.screen.recorder.models.VideoModel
import com.melbeto.screen.recorder.views.activities.MainActivity
import com.melbeto.screen.recorder.views.fragments.ImageFragment
import com.melbeto.screen.recorder.views.fragments.VideoFragment
import dialog2.RateAppDialog
import dialog2.RenameFileDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import storage.RecorderPaths
import utils.Prefs
import viewmodel.queryVideos
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The home screen: the video and image tabs list the app's folders by day, and each row's menu
 * renames, deletes and shares its file; the rate icon.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept so that a test can call confirmDelete() on the same provider the app's delete request
     * went to.
     */
    private lateinit var media: TestMediaStore
    private lateinit var run: AppRun

    @Before
    fun home() {
        // Runs before each test. It empties the app's folders, so files that other tests added
        // never show up, and it grants the media read permissions.
        media = TestMediaStore.install()
    }

    private fun start(): AppRun {
        // Opens MainActivity directly, so the tutorial, splash and permission screens are skipped.
        run = AppRun().open(Intent(app, MainActivity::class.java))
        return run
    }

    /**
     * Reads whichever tab is open now, so after a tab switch it must be called only once the
     * looper has run.
     */
    private fun tab(): Fragment = (run.current as MainActivity).tab()

    private fun videos(count: Int): VideoFragment {
        val list = tab() as VideoFragment
        // count includes the headers. For example, one file today gives ["Today", file], so 2.
        run.until { list.videoAdapter?.displayList?.size == count }
        return list
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Without the scroll and the looper run, a row off screen has no bound view holder, and
        // the !! below throws.
        list.scrollToPosition(position)
        run.run(0)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the file menu of the row at position and picks item. */
    private fun menu(list: RecyclerView, position: Int, item: Int) {
        row(list, position).findViewById<View>(R.id.iv_more)!!.performClick()
        // The file menu is a popup window, so its item is found in the latest popup rather than in
        // the activity.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item)!!.performClick()
        run.run(0)
    }

    /** Renames the first row's file to name through its menu. */
    private fun rename(list: VideoFragment, name: String) {
        // Position 1 is the first file row, because the day header holds position 0.
        menu(list.mBinding.recyclerList, 1, R.id.tv_rename)
        val dialog = ShadowDialog.getLatestDialog() as RenameFileDialog
        dialog.binding.editRename.setText(name)
        dialog.binding.textOk.performClick()
        run.run(0)
    }

    /**
     * File rows become their model's name and anything else, such as the day headers, stays as it
     * is. A list then reads like ["Today", "today", "03/01/2024", "older"].
     */
    private fun names(items: List<Any>) = items.map { (it as? VideoModel)?.nameVideo ?: (it as? ImageModel)?.nameImage ?: it }

    @Test
    fun videosAndImagesAreListedByDay() {
        TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, RecorderPaths.videoDir, "today.mp4")
        TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, RecorderPaths.videoDir, "older.mp4", daysAgo = 3)
        TestMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, RecorderPaths.imageDir, "shot.png")
        // Three days back in milliseconds, matching daysAgo = 3, which add() subtracts in seconds
        // from date_added. Older days are headed by their MM/dd/yyyy date.
        val day = SimpleDateFormat("MM/dd/yyyy").format(Date(System.currentTimeMillis() - 3 * 86_400_000L))
        // Four entries: two day headers, each followed by its one file.
        val videoList = start().let { videos(4) }
        assertEquals(listOf("Today", "today", day, "older"), names(videoList.videoAdapter!!.displayList))
        assertEquals(day, row(videoList.mBinding.recyclerList, 2).findViewById<TextView>(R.id.tv_header)!!.text)

        (run.current as MainActivity).mBinding.bottomNavigationView.selectedItemId = R.id.image_fragment
        // Lets the navigation commit the image tab before tab() reads it.
        run.run(0)
        val imageList = tab() as ImageFragment
        // One "Today" header plus the one image.
        run.until { imageList.mediaAdapter?.displayList?.size == 2 }
        assertEquals(listOf("Today", "shot"), names(imageList.mediaAdapter!!.displayList))
    }

    @Test
    fun imageExtraOpensTheImageTab() {
        run = AppRun().open(Intent(app, MainActivity::class.java).putExtra("KEY_IMAGE", true))
        assertTrue(tab() is ImageFragment)
    }

    @Test
    fun renameMovesTheFileAndItsRow() {
        val clip = TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, RecorderPaths.videoDir, "clip.mp4")
        val list = start().let { videos(2) }
        rename(list, "holiday")

        val renamed = File(RecorderPaths.videoDir, "holiday.mp4")
        assertTrue(renamed.exists())
        assertFalse(clip.exists())
        // queryVideos reads through the content resolver, that is TestMediaStore, so this checks
        // that the store row's path moved along with the file on disk.
        assertEquals(listOf(renamed.path), queryVideos(app.contentResolver, RecorderPaths.videoDir).map { it.pathVideo })
        assertEquals("holiday", row(list.mBinding.recyclerList, 1).findViewById<TextView>(R.id.tv_name)!!.text)
    }

    @Test
    fun renameToATakenNameChangesNothing() {
        val clip = TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, RecorderPaths.videoDir, "clip.mp4")
        val taken = TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, RecorderPaths.videoDir, "taken.mp4", daysAgo = 3)
        // Gives the taken file distinct contents, so an overwrite would show in the check below.
        taken.writeText("other")
        val list = start().let { videos(4) }
        rename(list, "taken")

        assertTrue(clip.exists())
        assertEquals("other", taken.readText())
        // The clip, added today, still heads the list at position 1, ahead of the file from three
        // days ago.
        assertEquals(clip.path, (list.videoAdapter!!.displayList[1] as VideoModel).pathVideo)
        assertEquals(app.getString(R.string.text_rename_fail), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deleteAsksTheSystemThenDropsTheRow() {
        val gone = TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, RecorderPaths.videoDir, "gone.mp4")
        TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, RecorderPaths.videoDir, "kept.mp4", daysAgo = 3)
        val list = start().let { videos(4) }
        // The app's delete goes through the provider's create_delete_request call. That call
        // records the uris and returns a PendingIntent, which the activity launches as an intent
        // sender request awaiting a result.
        fun delete(position: Int) {
            menu(list.mBinding.recyclerList, position, R.id.tv_delete)
            // the system's confirmation, which the user accepts
            val request = shadowOf(run.current).lastIntentSenderRequest
            // Files and rows are removed before the result arrives, so whatever the app reloads on
            // RESULT_OK already lacks them.
            media.confirmDelete()
            shadowOf(run.current).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null)
            run.run(0)
        }
        delete(1)
        assertFalse(gone.exists())
        // Filtering to the two file names makes the check ignore which day headers remain.
        assertEquals(listOf("kept"), names(list.videoAdapter!!.displayList).filter { it == "gone" || it == "kept" })

        // the last one gone, the list is empty and says so
        delete(1)
        // After the first delete the list is [date header, "kept"], so the second delete(1) hits
        // "kept" and leaves nothing, headers included.
        assertEquals(0, list.videoAdapter!!.displayList.size)
        assertEquals(View.VISIBLE, list.mBinding.contentLayout.visibility)
    }

    @Test
    fun shareSendsTheFileThroughTheProvider() {
        TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, RecorderPaths.videoDir, "clip.mp4")
        val list = start().let { videos(2) }
        menu(list.mBinding.recyclerList, 1, R.id.tv_share)

        // AppRun.run records every intent the activity starts, so the chooser is the last one.
        val chooser = run.started.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.melbeto.screen.recorder.provider", uri.authority)
        // 2048 is the byte count add() writes. Reading all of it back proves the provider's uri
        // resolves to that very file.
        assertEquals(2048, app.contentResolver.openInputStream(uri)!!.readBytes().size)
    }

    @Test
    fun rateOpensTheStoreOnceFiveStarsAreGiven() {
        start().tap(R.id.iv_rate)
        val dialog = ShadowDialog.getLatestDialog() as RateAppDialog
        dialog.binding.icStarOff.performClick()
        dialog.binding.btnRate.performClick()
        // Lets the dialog's click handling finish, so the store intent lands in run.started.
        run.run(0)

        // A market uri carrying the app's package name.
        assertEquals(Uri.parse("market://details?id=com.melbeto.screen.recorder"), run.started.last().data)
        // The saved flag records that rating took place.
        assertTrue(Prefs.getBoolean("SHARED_SAVE_RATE", false))
    }
}
