// Stand-in for crystalrangeseekbar's com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar (no
// registry serves crystalrangeseekbar): a bar with one thumb from 0 to h. Values go out as Long, the
// library's default data type. f, h, i and a() are the shrunk names the code calls.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import i2.d_2;

public class CrystalSeekbar extends CrystalBar {
    /** maxValue: the highest value the thumb takes. */
    public float f = 100f;
    /** absoluteMaxValue: the value at the bar's right end. */
    public float h = 100f;
    /** minStartValue: where apply() puts the thumb. */
    public float i;

    private float value;
    private d_2 finalValueListener;

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrystalSeekbar setMaxValue(float maxValue) {
        f = maxValue;
        h = maxValue;
        return this;
    }

    /** Puts the thumb at minStartValue, kept within 0..maxValue. */
    public void apply() {
        value = Math.max(0f, Math.min(i, f));
        invalidate();
    }

    public void a() {
        apply();
    }

    public void setOnSeekbarFinalValueListener(d_2 listener) {
        finalValueListener = listener;
    }

    @Override
    float end() {
        return h;
    }

    @Override
    float top() {
        return f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawTrack(canvas);
        paint.setColor(0xFFFFFFFF);
        float x = xOf(value);
        canvas.drawRect(x - radius / 3, 0, x + radius / 3, getHeight(), paint);
    }

    @Override
    void drag(int action, float x, float v) {
        value = v;
        invalidate();
        if (action == MotionEvent.ACTION_UP && finalValueListener != null) {
            finalValueListener.a((long) Math.round(value));
        }
    }
}
