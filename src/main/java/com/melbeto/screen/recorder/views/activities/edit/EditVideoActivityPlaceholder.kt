package com.melbeto.screen.recorder.views.activities.edit

import androidx.appcompat.app.AppCompatActivity

/**
 * Placeholder for EditVideoActivity, whose own file (EditVideoActivity.kt) stays on
 * build/staging.txt until issue 9 makes it compile: it lets the video list's Edit start the screen.
 * Delete this file then.
 */
class EditVideoActivity : AppCompatActivity()
