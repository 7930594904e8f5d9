package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_image, which has the same views as fragment_video: the ad container, the list and
 * the host of the included empty-state layout.
 */
public class FragmentImageBinding extends VideoListAdBinding {
    public FragmentImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
