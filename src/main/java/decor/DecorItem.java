package decor;

import android.graphics.Bitmap;

/**
 * An item of the video editor's overlay (a sticker, or the base of a text item): a bitmap drawn
 * width × height around its centre (x, y) in CustomDrawView's coordinates.
 */
public class DecorItem {
    public Bitmap bitmap;
    public int width;
    public int height;
    public float x;
    public float y;

    public DecorItem(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
