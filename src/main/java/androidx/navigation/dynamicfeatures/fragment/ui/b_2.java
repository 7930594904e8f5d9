package androidx.navigation.dynamicfeatures.fragment.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class b_2 implements l6.a_2, ActivityResultCallback {
    public final AbstractProgressFragment c;

    @Override
    public void a(Object obj) {
        AbstractProgressFragment fragment = this.c;
        ActivityResult result = (ActivityResult) obj;
        int ignoredConstant = AbstractProgressFragment.h;
        // 0 is Activity.RESULT_CANCELED
        if (result.c == 0) {
            // Only a canceled result calls i(), and every other result code is ignored.
            fragment.i();
        }
    }

    /**
     * The int argument is not stored or used.
     */
    public b_2(AbstractProgressFragment fragment, int i) {
        this.c = fragment;
    }
}
