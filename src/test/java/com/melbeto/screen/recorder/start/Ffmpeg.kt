package com.melbeto.screen.recorder.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.io.File
import java.util.concurrent.TimeUnit

/** Debian's ffmpeg, telling errors only and writing over its output. */
fun ffmpeg(vararg args: String): String = command("ffmpeg", "-v", "error", "-y", *args)

/** What ffprobe reads of file's first video stream or its format: the entries as comma-separated values. */
fun probe(entries: String, file: File): String =
    command("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries, "-of", "csv=p=0", file.path)

/** Runs the command, which must exit with 0 within a minute; its output, errors included, trimmed. */
fun command(vararg command: String): String {
    val process = ProcessBuilder(*command).redirectErrorStream(true).start()
    val output = process.inputStream.bufferedReader().readText()
    assertTrue(process.waitFor(60, TimeUnit.SECONDS))
    assertEquals(output, 0, process.exitValue())
    return output.trim()
}
