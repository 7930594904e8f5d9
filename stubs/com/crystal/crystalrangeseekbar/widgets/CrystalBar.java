// Part of the crystalrangeseekbar stand-in (no registry serves crystalrangeseekbar): what CrystalSeekbar
// and CrystalRangeSeekbar share, a track from 0 to end() that measures itself, maps values to x and
// back, and keeps the touches that start on it.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

abstract class CrystalBar extends View {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float radius = 8 * getResources().getDisplayMetrics().density;

    CrystalBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The value at the bar's right end. */
    abstract float end();

    /** The highest value a thumb takes. */
    abstract float top();

    /** Moves the thumbs for a touch at x, whose value v lies within 0..top(). */
    abstract void drag(int action, float x, float v);

    float xOf(float v) {
        return radius + (end() > 0 ? v / end() : 0) * (getWidth() - 2 * radius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (2 * radius), heightMeasureSpec));
    }

    /** Draws the grey track and returns its middle's y. */
    float drawTrack(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(0xFF9E9E9E);
        canvas.drawRect(radius, y - radius / 4, getWidth() - radius, y + radius / 4, paint);
        return y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float usable = getWidth() - 2 * radius;
        float v = Math.max(0f, Math.min(usable > 0 ? (x - radius) / usable * end() : 0, top()));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        drag(action, x, v);
        return true;
    }
}
