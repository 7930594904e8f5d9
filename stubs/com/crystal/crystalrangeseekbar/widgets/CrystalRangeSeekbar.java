// Stand-in for crystalrangeseekbar's com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar (no
// registry serves crystalrangeseekbar): a bar from 0 to f with a left and a right thumb. Values go out
// as Long, the library's default data type. f, g, i, k, m, n and b() are the shrunk names the code
// calls.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import i2.a_2;
import i2.b_2;

public class CrystalRangeSeekbar extends CrystalBar {
    /** absoluteMaxValue: the value at the bar's right end. */
    public float f = 100f;
    /** maxValue: the highest value a thumb takes. */
    public float i = 100f;
    /** maxStartValue: where apply() puts the right thumb. */
    public float k = 100f;
    /** absoluteMaxStartValue: the highest start apply() gives the right thumb. */
    public float g = 100f;
    /** gap: the least distance between the thumbs. */
    public float m;
    /** fixGap: above 0, the thumbs stay this far apart and move together. */
    public float n;

    private float selectedMin;
    private float selectedMax = 100f;
    private boolean draggingMin;
    private a_2 finalValueListener;
    private b_2 changeListener;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        i = maxValue;
        f = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        k = maxStartValue;
        g = maxStartValue;
        return this;
    }

    public CrystalRangeSeekbar setGap(float gap) {
        m = gap;
        return this;
    }

    public CrystalRangeSeekbar setFixGap(float fixGap) {
        n = fixGap;
        return this;
    }

    /** Puts the left thumb at 0 and the right one at maxStartValue, or fixGap, or at least gap. */
    public void apply() {
        selectedMin = 0;
        selectedMax = Math.min(n > 0 ? n : Math.max(Math.min(k, g), m), Math.min(i, f));
        invalidate();
    }

    public void b() {
        apply();
    }

    public void setOnRangeSeekbarFinalValueListener(a_2 listener) {
        finalValueListener = listener;
    }

    public void setOnRangeSeekbarChangeListener(b_2 listener) {
        changeListener = listener;
    }

    @Override
    float end() {
        return f;
    }

    @Override
    float top() {
        return Math.min(i, f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = drawTrack(canvas);
        paint.setColor(0xFFFFC107);
        canvas.drawRect(xOf(selectedMin), y - radius / 4, xOf(selectedMax), y + radius / 4, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(xOf(selectedMin), y, radius, paint);
        canvas.drawCircle(xOf(selectedMax), y, radius, paint);
    }

    @Override
    void drag(int action, float x, float v) {
        float top = top();
        if (action == MotionEvent.ACTION_DOWN) {
            // The thumb nearer the touch moves.
            draggingMin = x < (xOf(selectedMin) + xOf(selectedMax)) / 2;
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (n > 0) {
                selectedMin = draggingMin ? Math.max(0f, Math.min(v, top - n)) : Math.max(v, n) - n;
                selectedMax = selectedMin + n;
            } else if (draggingMin) {
                selectedMin = Math.max(0f, Math.min(v, selectedMax - m));
            } else {
                selectedMax = Math.min(top, Math.max(v, selectedMin + m));
            }
            invalidate();
            if (changeListener != null) {
                changeListener.b((long) Math.round(selectedMin), (long) Math.round(selectedMax));
            }
        } else if (action == MotionEvent.ACTION_UP && finalValueListener != null) {
            finalValueListener.a((long) Math.round(selectedMin), (long) Math.round(selectedMax));
        }
    }
}
