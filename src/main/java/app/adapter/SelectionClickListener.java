/*
 * On a touch, reports the row's layout position to ImageAdapter's onItemClick, then records that
 * position as selectedPosition.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import checks.NullChecks;
import listener.DialogListener;

public final class SelectionClickListener implements DialogListener {
    public final ImageAdapter adapter;
    public final ImageAdapter.ImageViewHolder holder;

    public SelectionClickListener(ImageAdapter imageAdapter, ImageAdapter.ImageViewHolder imageViewHolder) {
        this.adapter = imageAdapter;
        this.holder = imageViewHolder;
    }

    @Override // listener.DialogListener
    public final void onViewTouched(View view, MotionEvent motionEvent) {
        ImageAdapter imageAdapter = this.adapter;
        ImageAdapter.ImageViewHolder imageHolder = this.holder;
        NullChecks.checkParameter(imageAdapter, "this$0");
        NullChecks.checkParameter(imageHolder, "this$1");
        // The callback runs before selectedPosition changes, so during it the adapter still holds
        // the previous selection. No row is redrawn here.
        imageAdapter.onItemClick.invoke(Integer.valueOf(imageHolder.getLayoutPosition()));
        imageAdapter.selectedPosition = imageHolder.getLayoutPosition();
    }
}
