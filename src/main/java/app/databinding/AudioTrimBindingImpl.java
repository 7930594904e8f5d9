/*
 * Connects the views of the audio-trim screen to the fields of AudioTrimBinding. The public
 * constructor asks mapBindings to walk the inflated tree under root and fill a 19-slot array,
 * putting each view listed in sViewsWithIds at its slot. The private constructor casts each slot
 * and passes the views to the superclass in that class's parameter order. The only mutable state
 * is mDirtyFlags, used under synchronized(this): invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings resets it to zero without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screen.recorder.R;

public class AudioTrimBindingImpl extends AudioTrimBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
     * slots here run from 1 to 18, and each must be unique and below the count passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.rl_waveform, 8);
        sViewsWithIds.put(R.id.audioWaveform, 9);
        sViewsWithIds.put(R.id.markerStart, 10);
        sViewsWithIds.put(R.id.txtStartPosition, 11);
        sViewsWithIds.put(R.id.markerEnd, 12);
        sViewsWithIds.put(R.id.txtEndPosition, 13);
        sViewsWithIds.put(R.id.tv_duration_start_audio, 14);
        sViewsWithIds.put(R.id.iv_play_audio, 15);
        sViewsWithIds.put(R.id.tv_duration_end_audio, 16);
        sViewsWithIds.put(R.id.tv_replace, 17);
        sViewsWithIds.put(R.id.ll_container_ads, 18);
    }

    public AudioTrimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped ids plus the root at slot 0. Adding an id above means raising this
        // count so the array has room for its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private AudioTrimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, slot 9,
        // filled from R.id.audioWaveform, goes first as the WaveformView. If a view's class in the
        // layout differs from its cast, construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (com.melbeto.screen.recorder.helpers.audio_trim.view.WaveformView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[18]
                , (com.melbeto.screen.recorder.helpers.audio_trim.view.MarkerView) bindings[12]
                , (com.melbeto.screen.recorder.helpers.audio_trim.view.MarkerView) bindings[10]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root under R.id.dataBinding so it can be found from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Called last, after every field is set and the tag is attached, so the rebind it
        // schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Updates no view; a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
