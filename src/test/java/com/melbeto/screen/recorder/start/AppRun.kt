package com.melbeto.screen.recorder.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.views.activities.MainActivity
import com.melbeto.screen.recorder.views.activities.videos.ChooseVideoActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Runs the app as Android would: the launcher activity that the manifest names is started (the
 * Application, from the manifest too, is already created), the main looper runs, and each screen
 * of the app that a screen starts is created, started and resumed in turn. screens keeps the
 * screens passed through, the last being where the app rests; started keeps every intent started.
 */
class AppRun {
    val screens = mutableListOf<String>()
    val started = mutableListOf<Intent>()
    lateinit var current: Activity
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    fun start(): AppRun {
        val app = RuntimeEnvironment.getApplication()
        return open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun open(intent: Intent): AppRun {
        val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        controllers += Robolectric.buildActivity(screen, intent).setup()
        current = controllers.last().get()
        screens += screen.simpleName
        return run(0)
    }

    /** Runs the main looper for millis, then follows the app's screen started meanwhile, if any. */
    fun run(millis: Long): AppRun {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)
        val intents = generateSequence { shadowOf(current).nextStartedActivity }.toList()
        started += intents
        val screen = intents.lastOrNull { it.component?.packageName == current.packageName }
        return if (screen != null) open(screen) else this
    }

    /** The home screen, on the bottom menu's tab whose id is given. */
    fun home(tab: Int): AppRun {
        open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        (current as MainActivity).mBinding.bottomNavigationView.selectedItemId = tab
        return run(0)
    }

    /** In the video picker, once it lists the device's videos, taps the first. */
    fun pickVideo(): AppRun {
        val grid = (current as ChooseVideoActivity).mBinding.rvVideo
        until { grid.childCount > 0 }
        return tap(grid.getChildAt(0))
    }

    /** The back key: the screen leaves, and the open screen below it comes to the front again. */
    fun back(): AppRun {
        current.onBackPressed()
        controllers.removeAt(controllers.lastIndex).pause().stop().destroy()
        val below = controllers.last { !it.get().isFinishing }
        below.pause().stop().restart().resume() // restart() starts it again
        current = below.get()
        return run(0)
    }

    /** The screen is destroyed and made again from its saved state, as on rotation. */
    fun recreate(): AppRun {
        current = controllers.last().recreate().get()
        return run(0)
    }

    fun tap(id: Int): AppRun = tap(current.findViewById<View>(id)!!)

    fun tap(view: View): AppRun {
        view.performClick()
        return run(0)
    }

    /** Runs the main looper until condition holds (work done on other threads comes back to it). */
    fun until(condition: () -> Boolean): AppRun {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return this
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    override fun toString() = screens.joinToString(" > ") + " (rests)"
}

/** The fragment of the home screen's open tab. */
fun MainActivity.tab(): Fragment =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first()
