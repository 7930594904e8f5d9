/*
 * Concrete binding for a video list item whose name label is filled from a VideoModel by a binding
 * expression. setVideoModel stores the model, sets bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock, then, if
 * either bit is set, reads the model's name, or uses null when no model is set, and puts it on
 * tvName.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melbeto.screen.recorder.R;
import com.melbeto.screen.recorder.models.VideoModel;

public class VideoItemBinding extends ItemVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_thumb, 2);
        sViewsWithIds.put(R.id.iv_thumb_video, 3);
        sViewsWithIds.put(R.id.tv_duration, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_size, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
    }

    public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * Slot 1 is not in sViewsWithIds; it is the name label, found by the tag it carries for its
     * expression and cleared below once tvName holds it.
     */
    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock means a setVideoModel call made during
        // this pass sets fresh bits and triggers its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoModelNameVideo = null;
        VideoModel videoModel = mVideoModel;

        // Example: after setVideoModel alone the flags are 0x1, and 0x1 & 0x3 is 1, so the name is
        // read; after invalidateAll they are 0x2, which also passes the check.
        if ((dirtyFlags & 0x3L) != 0) {



                if (videoModel != null) {
                    // read videoModel.nameVideo
                    videoModelNameVideo = videoModel.getNameVideo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the model is null, videoModelNameVideo stays null and the label is set to no
            // text.
            TextViewBindingAdapter.setText(this.tvName, videoModelNameVideo);
        }
    }

    @Override
    public void setVideoModel(@Nullable VideoModel videoModel) {
        this.mVideoModel = videoModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    // 0x1: videoModel changed, 0x2: invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
