package androidx.core.view.inputmethod;

import android.view.View;

/**
 * Tag c selects the deferred call: tag 1 ends the bubble's slide to a screen edge by saving where
 * it stopped, which is where the bubble appears next time.
 */
public final class a_2 implements animation.StopListener {
    public final int c;
    public final Object d;

    /**
     * Saves the bubble's place as the root view's own slide does (fragment.ui.a_2 tag 2).
     */
    @Override
    public final void onStop() {
        new androidx.navigation.dynamicfeatures.fragment.ui.a_2((View) this.d).onStop();
    }

    public a_2(View view, int c) {
        this.c = c;
        this.d = view;
    }
}
