/*
 * Binds a fixed layout that has no data variables. The constructor maps the layout's views into an
 * array, casts each slot into a final field, tags the root with this binding and raises the dirty
 * flag. That flag is the only state: invalidateAll raises it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.melbeto.screen.recorder.R;

/**
 * Binds activity_view_image: the toolbar icons, the pager of images, the single image view used
 * when the folder holds no other image, the thumbnail strip and the ad container.
 */
public class ActivityViewImageBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids fill
        // 1 to 8 and the array needs 9 slots. The numbers must match the casts in the constructor:
        // viewPager maps to 5 and bindings[5] is cast to ViewPager, so any mismatch throws
        // ClassCastException while the binding is built.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.imgShare, 2);
        sViewsWithIds.put(R.id.imgDelete, 3);
        sViewsWithIds.put(R.id.imgMoreInfo, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.rcvItemView, 7);
        sViewsWithIds.put(R.id.ll_container_ads, 8);
    }
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgMoreInfo;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final SubsamplingScaleImageView imageView;
    @NonNull
    public final RecyclerView rcvItemView;
    @NonNull
    public final LinearLayout llContainerAds;

    public ActivityViewImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityViewImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imgBack = (ImageView) bindings[1];
        this.imgShare = (ImageView) bindings[2];
        this.imgDelete = (ImageView) bindings[3];
        this.imgMoreInfo = (ImageView) bindings[4];
        this.viewPager = (ViewPager) bindings[5];
        this.imageView = (SubsamplingScaleImageView) bindings[6];
        this.rcvItemView = (RecyclerView) bindings[7];
        this.llContainerAds = (LinearLayout) bindings[8];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the key data binding looks up to
        // return an existing binding for a view.
        root.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1, so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to data, so clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // pending-rebind bits, all set until the first invalidateAll()
    public long mDirtyFlags = -1L;
}
