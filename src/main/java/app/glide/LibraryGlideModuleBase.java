/*
 * Abstract base with an empty registerComponents, so subclasses override it only to add Glide
 * registry entries.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

public abstract class LibraryGlideModuleBase implements ComponentsConfigurer {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry) {
    }
}
