package bazooka.admob;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.graphics.drawable.DrawableCompat;

import com.melbeto.screen.recorder.R;

import utils.AppLauncher;

public class CustomRatingBar extends AppCompatRatingBar {

    public CustomRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Hands the progress drawable and the star_fill color to DrawableCompat.setTint, then sets the
        // drawable back. Without a progress drawable the bar keeps its default.
        Drawable progress = this.getProgressDrawable();
        if (progress != null) {
            DrawableCompat.setTint(progress, AppLauncher.getColor(this.getContext(), R.color.star_fill));
            this.setProgressDrawable(progress);
        }
    }
}
