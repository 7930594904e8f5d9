/*
 * Binds the main screen layout. One mapBindings pass over eleven slots collects the root and the
 * ten views named in the id map, and the private constructor casts them into MainBaseBinding's
 * parameter order. The layout has no binding expressions, so dirtyFlags only records a requested
 * rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MainBinding extends MainBaseBinding {

    /**
     * Starts at -1. The constructor's invalidateAll sets it to 1, and executeBindings resets it to
     * 0.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final SparseIntArray mainIds = new SparseIntArray();

    static {
        // Each value is the slot that mapBindings fills with the view of that id. Slots must stay
        // unique and below the slot count of 11 passed below.
        mainIds.put(R.id.toolbar, 1);
        mainIds.put(R.id.iv_remove_ad, 2);
        mainIds.put(R.id.iv_rate, 3);
        mainIds.put(R.id.cdl_bottom, 4);
        mainIds.put(R.id.bottom_app_bar, 5);
        mainIds.put(R.id.bottom_navigation_view, 6);
        mainIds.put(R.id.button_recorder, 7);
        mainIds.put(R.id.button_txt_recorder, 8);
        mainIds.put(R.id.anim_photo, 9);
        mainIds.put(R.id.fl_container_full, 10);
    }

    public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, mainIds));
    }

    // Receives the views collected once by mapBindings, indexed as in the id map
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and is passed as mainLayout, which is why mainLayout's tag is cleared
        // next. Slot 3 goes to the rate icon parameter and slot 2 to the remove-ad one, matching
        // the id map.
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (BottomAppBar) bindings[5], (BottomNavigationView) bindings[6], (FloatingActionButton) bindings[7], (TextView) bindings[8], (CoordinatorLayout) bindings[4], (FrameLayout) bindings[10], (ImageView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1]);
        this.mainLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
