package app.media.viewmodel

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Shows the picture, or a video's frame, at path cropped to this view with corners rounded by
 * scaleReq pixels.
 */
fun ImageView.loadImage(activity: Activity, path: String, scaleReq: Int) {
    Glide.with(activity).load(path).transform(CenterCrop(), RoundedCorners(scaleReq)).into(this)
}
