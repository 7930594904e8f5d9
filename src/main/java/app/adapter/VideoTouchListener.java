/*
 * Sends a touch on a VideoListAdapter row to onItemClick or onMenuClick, chosen by the kind given
 * at construction. Kind 0 reports the VideoModel and the row's current layout position. Any other
 * kind also passes the touched view first, as onMenuClick's Function3 type requires.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.melbeto.screen.recorder.models.VideoModel;

import kotlin.jvm.functions.Function3;
import checks.NullChecks;
import listener.DialogListener;
import kotlin.Unit;

public final class VideoTouchListener implements DialogListener {
    /**
     * Only 0 is tested, so every other value routes to the onMenuClick branch.
     */
    public final int kind;
    public final VideoListAdapter adapter;
    public final VideoModel model;
    public final VideoListAdapter.VideoViewHolder holder;

    @Override // listener.DialogListener
    public final void onViewTouched(View view, MotionEvent event) {
        VideoListAdapter videoAdapter;
        VideoModel obj;
        VideoListAdapter.VideoViewHolder videoHolder;
        switch (this.kind) {
            case 0:
                videoAdapter = this.adapter;
                obj = this.model;
                videoHolder = this.holder;
                NullChecks.checkParameter(videoAdapter, "this$0");
                NullChecks.checkParameter(obj, "$obj");
                NullChecks.checkParameter(videoHolder, "this$1");
                // The position is read from the holder at touch time, so it reflects where the row
                // is now.
                videoAdapter.onItemClick.invoke(obj, videoHolder.getLayoutPosition());
                return;
            default:
                videoAdapter = this.adapter;
                obj = this.model;
                videoHolder = this.holder;
                NullChecks.checkParameter(videoAdapter, "this$0");
                NullChecks.checkParameter(obj, "$obj");
                NullChecks.checkParameter(videoHolder, "this$1");
                Function3<View, VideoModel, Integer, Unit> triFunctionCallback = videoAdapter.onMenuClick;
                NullChecks.checkExpression(view, "v");
                // Example: a touch on the menu view of the third row calls onMenuClick(view,
                // video, 2).
                triFunctionCallback.invoke(view, obj, videoHolder.getLayoutPosition());
                return;
        }
    }

    public VideoTouchListener(VideoListAdapter videoListAdapter, VideoModel videoModel, VideoListAdapter.VideoViewHolder videoViewHolder, int kind) {
        this.kind = kind;
        this.adapter = videoListAdapter;
        this.model = videoModel;
        this.holder = videoViewHolder;
    }
}
