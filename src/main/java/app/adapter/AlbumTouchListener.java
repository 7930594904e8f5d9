/*
 * Routes a touch on a row in one of four lists to that list's adapter callback. Each constructor
 * fixes kind from its argument types and stores the adapter and two row values, and onViewTouched
 * casts them back by kind. Album and video rows (kinds 0 and 1) report the model and the row's
 * current layout position through onItemClick. Name and sticker rows (kinds 2 and 3) first move
 * the adapter's selectedPosition to the touched row and redraw both rows, then report through
 * onItemSelected.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.melbeto.screen.recorder.models.AlbumVideoModel;
import com.melbeto.screen.recorder.models.StickerModel;
import com.melbeto.screen.recorder.models.VideoModel;

import checks.NullChecks;
import listener.DialogListener;
import app.ui.NameAdapter;
import app.ui.StickerAdapter;

public final class AlbumTouchListener implements DialogListener {
    /**
     * Chooses the branch in onViewTouched. Only the constructors set it, so 3 (sticker) is the
     * sole value that reaches default.
     */
    public final int kind;
    public final Object adapter;
    /**
     * Holds the model for kinds 0 and 1 but the view holder for kinds 2 and 3, and second holds
     * the other one, so the casts below must follow this order.
     */
    public final Object first;
    public final Object second;

    @Override // listener.DialogListener
    public final void onViewTouched(View view, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                AlbumAdapter albumAdapter = (AlbumAdapter) this.adapter;
                AlbumVideoModel obj = (AlbumVideoModel) this.first;
                AlbumAdapter.AlbumViewHolder holder = (AlbumAdapter.AlbumViewHolder) this.second;
                NullChecks.checkParameter(albumAdapter, "this$0");
                NullChecks.checkParameter(obj, "$obj");
                NullChecks.checkParameter(holder, "this$1");
                // getLayoutPosition is read at touch time, so the reported index matches where the
                // row sits now, not where it was when the listener was built.
                albumAdapter.onItemClick.invoke(obj, holder.getLayoutPosition());
                return;
            }
            case 1: {
                VideoAdapter videoAdapter = (VideoAdapter) this.adapter;
                VideoModel obj = (VideoModel) this.first;
                VideoAdapter.VideoViewHolder holder = (VideoAdapter.VideoViewHolder) this.second;
                NullChecks.checkParameter(videoAdapter, "this$0");
                NullChecks.checkParameter(obj, "$obj");
                NullChecks.checkParameter(holder, "this$1");
                videoAdapter.onItemClick.invoke(obj, holder.getLayoutPosition());
                return;
            }
            case 2: {
                NameAdapter nameAdapter = (NameAdapter) this.adapter;
                NameAdapter.NameViewHolder holder = (NameAdapter.NameViewHolder) this.first;
                String obj = (String) this.second;
                NullChecks.checkParameter(nameAdapter, "this$0");
                NullChecks.checkParameter(holder, "this$1");
                NullChecks.checkParameter(obj, "$obj");
                // Saved before it is overwritten so the old row can be redrawn unselected.
                // Example: with selection on row 2, a tap on row 5 sets selectedPosition to 5,
                // redraws rows 2 and 5, then calls onItemSelected(name, 5). Tapping the selected
                // row again redraws it twice and still fires the callback.
                int previousPosition = nameAdapter.selectedPosition;
                nameAdapter.selectedPosition = holder.getLayoutPosition();
                nameAdapter.notifyItemChanged(previousPosition);
                nameAdapter.notifyItemChanged(nameAdapter.selectedPosition);
                nameAdapter.onItemSelected.invoke(obj, holder.getLayoutPosition());
                return;
            }
            // Same steps as the name case, for sticker rows, reporting a StickerModel instead of a
            // string.
            default: {
                StickerAdapter stickerAdapter = (StickerAdapter) this.adapter;
                StickerAdapter.StickerViewHolder holder = (StickerAdapter.StickerViewHolder) this.first;
                StickerModel obj = (StickerModel) this.second;
                NullChecks.checkParameter(stickerAdapter, "this$0");
                NullChecks.checkParameter(holder, "this$1");
                NullChecks.checkParameter(obj, "$obj");
                int previousPosition = stickerAdapter.selectedPosition;
                stickerAdapter.selectedPosition = holder.getLayoutPosition();
                stickerAdapter.notifyItemChanged(previousPosition);
                stickerAdapter.notifyItemChanged(stickerAdapter.selectedPosition);
                stickerAdapter.onItemSelected.invoke(obj, holder.getLayoutPosition());
                return;
            }
        }
    }

    public AlbumTouchListener(AlbumAdapter albumAdapter, AlbumVideoModel albumVideoModel, AlbumAdapter.AlbumViewHolder albumViewHolder) {
        this.kind = 0;
        this.adapter = albumAdapter;
        this.first = albumVideoModel;
        this.second = albumViewHolder;
    }

    public AlbumTouchListener(VideoAdapter videoAdapter, VideoModel videoModel, VideoAdapter.VideoViewHolder videoViewHolder) {
        this.kind = 1;
        this.adapter = videoAdapter;
        this.first = videoModel;
        this.second = videoViewHolder;
    }

    public AlbumTouchListener(NameAdapter nameAdapter, NameAdapter.NameViewHolder nameViewHolder, String name) {
        this.kind = 2;
        this.adapter = nameAdapter;
        this.first = nameViewHolder;
        this.second = name;
    }

    public AlbumTouchListener(StickerAdapter stickerAdapter, StickerAdapter.StickerViewHolder stickerViewHolder, StickerModel stickerModel) {
        this.kind = 3;
        this.adapter = stickerAdapter;
        this.first = stickerViewHolder;
        this.second = stickerModel;
    }
}
