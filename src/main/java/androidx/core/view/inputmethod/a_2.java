package androidx.core.view.inputmethod;

import android.view.View;
import android.view.WindowManager;

import utils.Prefs;

/**
 * Tag c selects the deferred call: tag 1 ends the bubble's slide to a screen edge by saving where
 * it stopped, which is where the bubble appears next time.
 */
public final class a_2 implements animation.StopListener {
    public final int c;
    public final Object d;

    @Override
    public final void onStop() {
        View view = (View) this.d;
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        Prefs.putInt("FLOATING_VIEW_X", params.x);
        Prefs.putInt("FLOATING_VIEW_Y", params.y);
    }

    public a_2(View view, int c) {
        this.c = c;
        this.d = view;
    }
}
