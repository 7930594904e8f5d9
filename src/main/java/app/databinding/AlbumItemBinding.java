/*
 * Shows an album's name in a list row. setAlbum stores the model, marks its dirty bit and requests
 * a rebind, and executeBindings later copies getNameAlbum() into tvNameAlbum. Bit 0 of the dirty
 * flags tracks the album and bit 1 means invalidate-all. Both bits are guarded by the instance
 * lock and copied out before any view is touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melbeto.screen.recorder.R;
import com.melbeto.screen.recorder.models.AlbumVideoModel;

public class AlbumItemBinding extends AlbumItemBaseBinding {
    /**
     * Starts at -1 and becomes 2 (bit 1, invalidate-all) in the constructor. setAlbum ORs in 1.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final SparseIntArray albumIds = new SparseIntArray();

    static {
        albumIds.put(R.id.iv_thumbnail_album, 2);
        albumIds.put(R.id.tv_size_album, 3);
        albumIds.put(R.id.iv_arrow_album, 4);
    }

    public AlbumItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, albumIds));
    }

    // Receives the views collected once by mapBindings, indexed as in the id map
    private AlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the name text, is not in the id map. mapBindings fills it from the view's
        // binding tag, which is why its tag is cleared once the mapping is done.
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.tvNameAlbum.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
    public void setAlbum(@Nullable AlbumVideoModel album) {
        this.mAlbum = album;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means that a setAlbum call arriving during
        // this pass sets a fresh bit for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlbumVideoModel album = mAlbum;
        String tvNameAlbumAlbum = null;

        // Mask 0x3 covers both bits. After setAlbum alone the copy is 1, after invalidateAll it is
        // 2, and in either case the name is reloaded. A null album leaves the text set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (album != null) {
                // read album.nameAlbum
                tvNameAlbumAlbum = album.getNameAlbum();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvNameAlbum, tvNameAlbumAlbum);
        }
    }
}
