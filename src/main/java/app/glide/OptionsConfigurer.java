package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * A module that sets options on Glide's builder.
 */
public interface OptionsConfigurer {
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
