package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * A module that adds its components to Glide's registry.
 */
public interface ComponentsConfigurer {
    void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
