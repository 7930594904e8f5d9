package ui

import android.view.LayoutInflater

/**
 * The application's layout inflater, set by GlobalApp at start.
 */
object ViewHelper {
    @JvmStatic
    lateinit var inflater: LayoutInflater
}
