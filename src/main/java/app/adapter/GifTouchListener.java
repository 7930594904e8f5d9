/*
 * Sends a touch on a GIF row to one of two GifAdapter callbacks, picked by the kind passed to the
 * constructor. Kind 0 reports the model and the row's layout position to onItemClick, and any
 * other kind also passes the touched view to onItemAction.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.melbeto.screen.recorder.models.GifModel;

import kotlin.jvm.functions.Function3;
import checks.NullChecks;
import listener.DialogListener;
import kotlin.Unit;

public final class GifTouchListener implements DialogListener {
    /**
     * Only 0 is tested, so every other value takes the action branch.
     */
    public final int kind;
    public final GifAdapter adapter;
    public final GifModel model;
    public final GifAdapter.GifViewHolder holder;

    @Override // listener.DialogListener
    public final void onViewTouched(View view, MotionEvent event) {
        GifAdapter gifAdapter;
        GifModel obj;
        GifAdapter.GifViewHolder gifHolder;
        switch (this.kind) {
            case 0:
                gifAdapter = this.adapter;
                obj = this.model;
                gifHolder = this.holder;
                NullChecks.checkParameter(gifAdapter, "this$0");
                NullChecks.checkParameter(obj, "$obj");
                NullChecks.checkParameter(gifHolder, "this$1");
                // The position is read from the holder at touch time, not fixed when the listener
                // was made.
                gifAdapter.onItemClick.invoke(obj, gifHolder.getLayoutPosition());
                return;
            default:
                gifAdapter = this.adapter;
                obj = this.model;
                gifHolder = this.holder;
                NullChecks.checkParameter(gifAdapter, "this$0");
                NullChecks.checkParameter(obj, "$obj");
                NullChecks.checkParameter(gifHolder, "this$1");
                // The touched view goes first, so the callback gets it along with the model and
                // position, for example (view, gif, 4) for the fifth row.
                Function3<View, GifModel, Integer, Unit> triFunctionCallback = gifAdapter.onItemAction;
                NullChecks.checkExpression(view, "v");
                triFunctionCallback.invoke(view, obj, gifHolder.getLayoutPosition());
                return;
        }
    }

    public GifTouchListener(GifAdapter gifAdapter, GifModel gifModel, GifAdapter.GifViewHolder gifViewHolder, int kind) {
        this.kind = kind;
        this.adapter = gifAdapter;
        this.model = gifModel;
        this.holder = gifViewHolder;
    }
}
