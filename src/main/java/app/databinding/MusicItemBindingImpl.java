package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melbeto.screen.recorder.R;
import com.melbeto.screen.recorder.models.MusicModel;

/**
 * Binds a music row and writes the model's name into tvName whenever the model or the whole
 * binding is invalidated.
 */
public class MusicItemBindingImpl extends MusicItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2 to 4. Slot 0 is the root and slot 1 has no id entry, so mapBindings
        // is given a count of 5.
        sViewsWithIds.put(R.id.iv_music, 2);
        sViewsWithIds.put(R.id.tv_duration, 3);
        sViewsWithIds.put(R.id.tv_apply, 4);
    }
    public MusicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MusicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.tvName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1;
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate and setMusic sets 0x1. executeBindings masks
                // both, so either one triggers a rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the null check and getName act on the same model even if
        // setMusic runs meanwhile.
        MusicModel musicModel = this.mMusic;
        String musicModelName = null;
        // the name is rebound when the model or the whole binding was invalidated
        long changed = dirtyFlags & 0x3L;
        if (changed != 0 && musicModel != null) {
            musicModelName = musicModel.getName();
        }
        // This also runs when the model is null, so clearing the model sets the text to null.
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.tvName, musicModelName);
        }
    }
    @Override
    public void setMusic(@Nullable MusicModel musicModel) {
        // The field is written before the flag is raised, so a rebind that follows always sees the
        // new model.
        this.mMusic = musicModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
