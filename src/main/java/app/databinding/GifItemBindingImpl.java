/*
 * Shows a GifModel's name and size in a list row. setGif, also reached through setVariable with id
 * 2, stores the model and sets bit 0x1, while invalidateAll sets bit 0x2. Either bit makes
 * executeBindings copy both strings into nameText and sizeText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melbeto.screen.recorder.R;
import com.melbeto.screen.recorder.models.GifModel;

public class GifItemBindingImpl extends GifItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumb_gif, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public GifItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private GifItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and falls inside the 0x3 mask that executeBindings
                // tests. For example, flags of 0x2 give 0x2 & 0x3 = 2, so both texts are
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        // Id 2 is the same property id that setGif reports through notifyPropertyChanged; any
        // other id returns false and leaves mGif unchanged.
        case 2 :
            setGif((GifModel) variable);
        break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    @Override
    public void setGif(@Nullable GifModel gif) {
        // The model is stored before the dirty bit is set, so the pass this call schedules reads
        // the new model. Several calls before one pass merge into the single bit 0x1, and only the
        // last model is shown.
        this.mGif = gif;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setGif that arrives mid-pass
            // sets its bit again and gets a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String gifSize = null;
        GifModel gif = mGif;
        String gifName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no model both locals stay null, so both text views are cleared.
                if (gif != null) {
                    // read gif.sizeGif
                    gifSize = gif.getSizeGif();
                    // read gif.nameGif
                    gifName = gif.getNameGif();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the view when the text is unchanged, so
            // repeating a pass with the same model leaves the views untouched.
            TextViewBindingAdapter.setText(this.nameText, gifName);
            TextViewBindingAdapter.setText(this.sizeText, gifSize);
        }
    }
    /* flag mapping
        flag 0 (0x1L): gif
        flag 1 (0x2L): null
    flag mapping end*/
}
