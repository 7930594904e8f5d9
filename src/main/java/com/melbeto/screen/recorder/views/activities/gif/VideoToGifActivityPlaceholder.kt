package com.melbeto.screen.recorder.views.activities.gif

import androidx.appcompat.app.AppCompatActivity

/**
 * Placeholder for VideoToGifActivity, whose own file (VideoToGifActivity.kt) stays on
 * build/staging.txt until issue 10 makes it compile: it lets ChooseVideoActivity's GIF branch start
 * the screen. Delete this file then.
 */
class VideoToGifActivity : AppCompatActivity()
