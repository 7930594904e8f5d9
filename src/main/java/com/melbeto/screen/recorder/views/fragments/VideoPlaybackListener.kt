/*
 * A ResultCallback that reports a shown ad to AdController when asked, logs the view-video event,
 * then opens the given video for playback.
 */
package com.melbeto.screen.recorder.views.fragments

import android.content.Intent
import ads.interstitial.AnalyticsEvent
import callback.ResultCallback
import com.melbeto.screen.recorder.models.VideoModel
import com.melbeto.screen.recorder.views.activities.view.ViewVideoActivity
import utils.AppLauncher
import ads.core.AdController

/**
 * Paths containing "VideoCompress_" go to AppLauncher.openFile. Every other path opens
 * ViewVideoActivity, with the model passed under "KEY_VIDEO_MODEL".
 */
class VideoPlaybackListener(
    private val fragment: VideoFragment,
    private val model: VideoModel,
) : ResultCallback {
    /**
     * The ad report runs only when isShowAd is true and always before tracking and navigation.
     * Passing the model to putExtra means VideoModel must be Parcelable or Serializable.
     */
    override fun onResult(isShowAd: Boolean) {
        if (isShowAd) {
            AdController.getInstance().onAdShown()
        }
        fragment.trackFuncClick(AnalyticsEvent.VIEW_VIDEO)
        if (model.pathVideo.contains("VideoCompress_")) AppLauncher.openFile(
            fragment.activity,
            model.pathVideo
        )
        else {
            val intent = Intent(fragment.activity, ViewVideoActivity::class.java)
            intent.putExtra("KEY_VIDEO_MODEL", model)
            fragment.startActivity(intent)
        }
    }
}
