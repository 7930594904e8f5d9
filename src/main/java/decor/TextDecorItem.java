package decor;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * A text item of the overlay. Its bitmap is the text rendered with these settings; whoever changes
 * them renders the bitmap again (TextApplyTask).
 */
public class TextDecorItem extends DecorItem {
    public String text;
    /** ARGB colour, and its red, green and blue channels. */
    public int textColor = Color.WHITE;
    public int[] rgb = {255, 255, 255};
    public float textSize = 72f;
    public float scale = 1f;
    public float shadowRadius;
    /** 4 underlines, above 4 strikes through, below 4 plain. */
    public int textStyle;
    /** 1 starts at the left edge, 0 after the left padding, other values after the full padding. */
    public int textAlign;

    public TextDecorItem(Bitmap bitmap, String text) {
        super(bitmap);
        this.text = text;
    }
}
