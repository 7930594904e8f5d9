package app.format

import java.util.Locale

/**
 * Shows a size in bytes with the largest fitting unit, e.g. 1536 as "1.5 KB".
 */
object SizeFormat {
    private val units = arrayOf("KB", "MB", "GB", "TB")

    @JvmStatic
    fun format(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }
}
