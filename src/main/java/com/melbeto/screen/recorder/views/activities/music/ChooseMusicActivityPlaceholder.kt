package com.melbeto.screen.recorder.views.activities.music

import androidx.appcompat.app.AppCompatActivity

/**
 * Placeholder for ChooseMusicActivity, whose own file (ChooseMusicActivity.kt) stays on
 * build/staging.txt until issue 11 makes it compile: it lets ChooseVideoActivity's add-music branch
 * start the screen. Delete this file then.
 */
class ChooseMusicActivity : AppCompatActivity()
