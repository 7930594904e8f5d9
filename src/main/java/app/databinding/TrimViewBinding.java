package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;

/**
 * Base for the trim bar: eight thumbnails of the video under a range bar (the trim) and a seek bar
 * (the playhead).
 */
public abstract class TrimViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageEight;
    @NonNull
    public final ImageView imageFive;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageSeven;
    @NonNull
    public final ImageView imageSix;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final CrystalRangeSeekbar rangeSeekBar;
    @NonNull
    public final CrystalSeekbar seekbarController;
    /**
     * The eight ImageViews come in name order, not picture order; a swap compiles and shuffles the
     * thumbnails.
     */
    public TrimViewBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageEight, ImageView imageFive, ImageView imageFour, ImageView imageOne
        , ImageView imageSeven, ImageView imageSix, ImageView imageThree, ImageView imageTwo
        , CrystalRangeSeekbar rangeSeekBar, CrystalSeekbar seekbarController
        , LinearLayout viewImage) {
        super(bindingComponent, root, localFieldCount);
        this.imageEight = imageEight;
        this.imageFive = imageFive;
        this.imageFour = imageFour;
        this.imageOne = imageOne;
        this.imageSeven = imageSeven;
        this.imageSix = imageSix;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.rangeSeekBar = rangeSeekBar;
        this.seekbarController = seekbarController;
    }

    /**
     * The playhead bar, under the name the GIF screen reads.
     */
    @NonNull
    public CrystalSeekbar getSeekBar() {
        return seekbarController;
    }
}
