/*
 * Abstract base for the main screen binding. The constructor takes the screen's views in a fixed
 * parameter order and keeps the bottom navigation, the recorder button and its label, the
 * full-screen container, the rate and remove-ad icons and the root layout as final fields.
 * MainBinding supplies these from its mapBindings slots, so any reordering of the parameters here
 * must be matched by its casts.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainBaseBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigationView;
    @NonNull
    public final FloatingActionButton buttonRecorder;
    @NonNull
    public final TextView buttonTxtRecorder;
    @NonNull
    public final FrameLayout flContainerFull;
    @NonNull
    public final ImageView ivRate;
    @NonNull
    public final ImageView ivRemoveAd;
    @NonNull
    public final ConstraintLayout mainLayout;

    /**
     * Parameters are positional. Swapping two of the same type, such as the two image views or the
     * two constraint layouts, still compiles but binds the wrong view.
     */
    public MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout animPhoto, BottomAppBar bottomAppBar, BottomNavigationView bottomNavigationView, FloatingActionButton buttonRecorder, TextView buttonTxtRecorder, CoordinatorLayout cdlBottom, FrameLayout flContainerFull, ImageView ivRate, ImageView ivRemoveAd, ConstraintLayout mainLayout, ConstraintLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.buttonRecorder = buttonRecorder;
        this.buttonTxtRecorder = buttonTxtRecorder;
        this.flContainerFull = flContainerFull;
        this.ivRate = ivRate;
        this.ivRemoveAd = ivRemoveAd;
        this.mainLayout = mainLayout;
    }

}
