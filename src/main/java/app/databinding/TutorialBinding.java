/*
 * Holds ten tutorial views in public final fields that the constructor sets once from arguments a
 * subclass supplies: three TextView buttons, four ImageView dots, two RelativeLayouts and a
 * ViewPager2. The super call hands the binding component, root view and local field count to
 * ViewDataBinding before any field is assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_tutorial: the pager, its four dots and the skip, start and next
 * buttons.
 */
public abstract class TutorialBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnNext;
    @NonNull
    public final android.widget.TextView btnSkip;
    @NonNull
    public final android.widget.TextView btnStart;
    @NonNull
    public final android.widget.ImageView dot1;
    @NonNull
    public final android.widget.ImageView dot2;
    @NonNull
    public final android.widget.ImageView dot3;
    @NonNull
    public final android.widget.ImageView dot4;
    @NonNull
    public final android.widget.RelativeLayout llButton;
    /**
     * This is stored apart from the root passed to the super call, and the constructor does not
     * check that the two are the same view.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The four dots share one type, as do the three buttons, and all are matched by position.
     * Their argument order alone decides which dot or button each field holds, and nothing here
     * links a dot to a pager page.
     */
    public TutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnNext
        , android.widget.TextView btnSkip
        , android.widget.TextView btnStart
        , android.widget.ImageView dot1
        , android.widget.ImageView dot2
        , android.widget.ImageView dot3
        , android.widget.ImageView dot4
        , android.widget.RelativeLayout llButton
        , android.widget.RelativeLayout rootLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.btnStart = btnStart;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.llButton = llButton;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }
}
