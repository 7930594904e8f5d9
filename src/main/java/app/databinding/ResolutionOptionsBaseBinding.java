/*
 * Holds sixteen views in public final fields, all handed in by a subclass's constructor: eight
 * LinearLayout rows and eight RadioButtons, paired by the number in their names, from 240 through
 * 1440. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and then stores each view as given. It looks nothing up itself, so which view
 * ends up in which field rests entirely on the argument order the caller uses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for dialog_resolution: one row and one radio button per resolution.
 */
public abstract class ResolutionOptionsBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ll1080;
    @NonNull
    public final android.widget.LinearLayout ll1440;
    @NonNull
    public final android.widget.LinearLayout ll240;
    @NonNull
    public final android.widget.LinearLayout ll360;
    @NonNull
    public final android.widget.LinearLayout ll480;
    @NonNull
    public final android.widget.LinearLayout ll540;
    @NonNull
    public final android.widget.LinearLayout ll640;
    @NonNull
    public final android.widget.LinearLayout ll720;
    @NonNull
    public final android.widget.RadioButton rb1080;
    @NonNull
    public final android.widget.RadioButton rb1440;
    @NonNull
    public final android.widget.RadioButton rb240;
    @NonNull
    public final android.widget.RadioButton rb360;
    @NonNull
    public final android.widget.RadioButton rb480;
    @NonNull
    public final android.widget.RadioButton rb540;
    @NonNull
    public final android.widget.RadioButton rb640;
    @NonNull
    public final android.widget.RadioButton rb720;

    /**
     * Arguments are matched by position, not by name. The rows come first, then the buttons, each
     * in the order 1080, 1440, 240, 360, 480, 540, 640, 720, which sorts the names as text rather
     * than as numbers. Swapping two views of the same type still compiles and ties a row to the
     * wrong button.
     */
    public ResolutionOptionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout ll1080
        , android.widget.LinearLayout ll1440
        , android.widget.LinearLayout ll240
        , android.widget.LinearLayout ll360
        , android.widget.LinearLayout ll480
        , android.widget.LinearLayout ll540
        , android.widget.LinearLayout ll640
        , android.widget.LinearLayout ll720
        , android.widget.RadioButton rb1080
        , android.widget.RadioButton rb1440
        , android.widget.RadioButton rb240
        , android.widget.RadioButton rb360
        , android.widget.RadioButton rb480
        , android.widget.RadioButton rb540
        , android.widget.RadioButton rb640
        , android.widget.RadioButton rb720
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll1080 = ll1080;
        this.ll1440 = ll1440;
        this.ll240 = ll240;
        this.ll360 = ll360;
        this.ll480 = ll480;
        this.ll540 = ll540;
        this.ll640 = ll640;
        this.ll720 = ll720;
        this.rb1080 = rb1080;
        this.rb1440 = rb1440;
        this.rb240 = rb240;
        this.rb360 = rb360;
        this.rb480 = rb480;
        this.rb540 = rb540;
        this.rb640 = rb640;
        this.rb720 = rb720;
    }
}
