/*
 * Sends a touch on an image row of MediaListAdapter to one of two callbacks, picked by the kind
 * given at construction. Kind 0 reports the ImageModel and the row's current layout position
 * through onItemClick, and any other kind also hands over the touched view through onItemAction.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.melbeto.screen.recorder.models.ImageModel;

import kotlin.jvm.functions.Function3;
import checks.NullChecks;
import listener.DialogListener;
import kotlin.Unit;

public final class ImageTouchListener implements DialogListener {
    /**
     * Compared only with 0, so any nonzero value selects the onItemAction branch.
     */
    public final int kind;
    public final MediaListAdapter adapter;
    public final ImageModel model;
    public final MediaListAdapter.ImageViewHolder holder;

    @Override // listener.DialogListener
    public final void onViewTouched(View view, MotionEvent event) {
        MediaListAdapter listAdapter;
        ImageModel obj;
        MediaListAdapter.ImageViewHolder imageHolder;
        switch (this.kind) {
            case 0:
                listAdapter = this.adapter;
                obj = this.model;
                imageHolder = this.holder;
                NullChecks.checkParameter(listAdapter, "this$0");
                NullChecks.checkParameter(obj, "$obj");
                NullChecks.checkParameter(imageHolder, "this$1");
                // The layout position is taken when the touch happens, so it follows the row if
                // the list has shifted since binding.
                listAdapter.onItemClick.invoke(obj, imageHolder.getLayoutPosition());
                return;
            default:
                listAdapter = this.adapter;
                obj = this.model;
                imageHolder = this.holder;
                NullChecks.checkParameter(listAdapter, "this$0");
                NullChecks.checkParameter(obj, "$obj");
                NullChecks.checkParameter(imageHolder, "this$1");
                Function3<View, ImageModel, Integer, Unit> triFunctionCallback = listAdapter.onItemAction;
                NullChecks.checkExpression(view, "v");
                // Arguments go in the order view, model, position, matching the Function3 type
                // above.
                triFunctionCallback.invoke(view, obj, imageHolder.getLayoutPosition());
                return;
        }
    }

    public ImageTouchListener(MediaListAdapter mediaListAdapter, ImageModel imageModel, MediaListAdapter.ImageViewHolder imageViewHolder, int kind) {
        this.kind = kind;
        this.adapter = mediaListAdapter;
        this.model = imageModel;
        this.holder = imageViewHolder;
    }
}
