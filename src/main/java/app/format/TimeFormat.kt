package app.format

import java.util.Locale

/**
 * Shows a duration given in milliseconds as mm:ss, or h:mm:ss from one hour on.
 */
object TimeFormat {
    @JvmStatic
    fun format(durationMillis: Int): String {
        val seconds = durationMillis / 1000
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60)
        else String.format(Locale.US, "%02d:%02d", minutes, seconds % 60)
    }
}
