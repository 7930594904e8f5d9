package com.melbeto.screen.recorder.start

import androidx.navigation.Navigation
import ads.facebook.AdUtils
import com.melbeto.screen.recorder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.Prefs

/**
 * The app's start from the launcher. `mvn test -Dtest=StartTest` prints the screens each launch
 * passes through and the one where it rests.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun AppRun.homeTab() = Navigation.findNavController(current, R.id.nav_host_fragment).currentDestination!!.id

    @Test
    fun firstLaunchGoesThroughTutorialSplashAndPermissionToHome() {
        val run = AppRun().start()
        repeat(4) { run.tap(R.id.btn_next) }
        run.run(5_000)
        run.tap(R.id.btn_next)
        println("First launch: $run")
        assertEquals(listOf("TutorialActivity", "SplashActivity", "PermissionActivity", "MainActivity"), run.screens)
        assertEquals(R.id.video_fragment, run.homeTab())
        assertFalse(Prefs.getBoolean("IS_FIRST_INSTALL_APP", true))
        // the next launch reads back the ad network that this one cached
        assertTrue(AdUtils.parseAdvertisement(Prefs.getString("CACHE_NAVIGATE_APP", "")).isAdMob)
    }

    @Test
    fun laterLaunchGoesStraightHome() {
        Prefs.putBoolean("IS_FIRST_INSTALL_APP", false)
        Prefs.putBoolean("KEY_GONE_PERMISSION", true)
        val run = AppRun().start().run(5_000)
        println("Later launch: $run")
        assertEquals(listOf("TutorialActivity", "SplashActivity", "MainActivity"), run.screens)
        assertEquals(R.id.video_fragment, run.homeTab())
    }
}
