package listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Told by AppLauncher.setTouchListener when a finger lifts off a view it watches.
 */
public interface DialogListener {
    void onViewTouched(View view, MotionEvent event);
}
