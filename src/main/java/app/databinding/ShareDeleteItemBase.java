package app.databinding;

import android.view.View;

/**
 * Base binding for dialog_play_video: the same views as dialog_play_gif's (ShareDeleteBase), the
 * file's name and thumbnail with close, play, share and delete icons.
 */
public abstract class ShareDeleteItemBase extends ShareDeleteBase {

    public ShareDeleteItemBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icPlayVideo
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivShare
        , android.widget.ImageView ivThumb
        , android.widget.RelativeLayout rlTop
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount, icPlayVideo, ivClose, ivDelete, ivShare, ivThumb, rlTop, tvName);
    }
}
