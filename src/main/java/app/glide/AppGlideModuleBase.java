/*
 * Abstract base that pairs the inherited component hook with an applyOptions default that leaves
 * the Glide builder unchanged.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class AppGlideModuleBase extends LibraryGlideModuleBase implements OptionsConfigurer {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
    }
}
