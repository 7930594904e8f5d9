package utils

import app.format.TimeFormat

/** A position in whole seconds as mm:ss (h:mm:ss from one hour on), as the trim bar's labels show it. */
fun getTimeSecond(seconds: Long): String = TimeFormat.format((seconds * 1000).toInt())
