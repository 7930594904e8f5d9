package com.melbeto.screen.recorder.views.activities.videos

import androidx.appcompat.app.AppCompatActivity

/**
 * Placeholder for VideoCompressActivity, whose own file (VideoCompressActivity.kt) stays on
 * build/staging.txt until issue 12 makes it compile: it lets ChooseVideoActivity's compress branch
 * start the screen. Delete this file then.
 */
class VideoCompressActivity : AppCompatActivity()
