/*
 * Runs under Robolectric with a plain Application. It checks that a recorded file reads back
 * through the app's FileProvider authority, and that two library views build under a Material
 * theme.
 */
package com.melbeto.screen.recorder

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.core.content.FileProvider
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.RecorderPaths
import java.io.File

/** The linked resources: the manifest's FileProvider with the app's paths, and the libraries' styles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun recordingSharesThroughTheAppProvider() {
        // Writes a small file under the video folder, creating its parents, so the provider has
        // real content to serve.
        val file = File(RecorderPaths.videoDir, "a.mp4").apply { parentFile!!.mkdirs(); writeText("video") }
        val uri = FileProvider.getUriForFile(context, "com.melbeto.screen.recorder.provider", file)
        // Reading through the content resolver proves the uri maps back to the same file.
        assertEquals("video", context.contentResolver.openInputStream(uri)!!.reader().readText())
    }

    @Test
    fun libraryViewsBuildUnderTheAppTheme() {
        val themed = ContextThemeWrapper(context, R.style.Theme_MaterialComponents_Light_NoActionBar)
        // Either constructor throws if the theme lacks an attribute it needs, so building them
        // without an exception is the whole check.
        BottomNavigationView(themed)
        StyledPlayerView(themed)
    }
}
