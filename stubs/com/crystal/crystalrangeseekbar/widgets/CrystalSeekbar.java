// Stand-in for crystalrangeseekbar's com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar (no
// registry serves crystalrangeseekbar): a bar with one thumb from 0 to h. Values go out as Long, the
// library's default data type. f, h, i and a() are the shrunk names the code calls.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import i2.d_2;

public class CrystalSeekbar extends View {
    /** maxValue: the highest value the thumb takes. */
    public float f = 100f;
    /** absoluteMaxValue: the value at the bar's right end. */
    public float h = 100f;
    /** minStartValue: where apply() puts the thumb. */
    public float i;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 8 * getResources().getDisplayMetrics().density;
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

    private float xOf(float v) {
        return radius + (h > 0 ? v / h : 0) * (getWidth() - 2 * radius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (2 * radius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(0xFF9E9E9E);
        canvas.drawRect(radius, y - radius / 4, getWidth() - radius, y + radius / 4, paint);
        paint.setColor(0xFFFFFFFF);
        float x = xOf(value);
        canvas.drawRect(x - radius / 3, 0, x + radius / 3, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float usable = getWidth() - 2 * radius;
        float v = usable > 0 ? (event.getX() - radius) / usable * h : 0;
        value = Math.max(0f, Math.min(v, f));
        invalidate();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && finalValueListener != null) {
            finalValueListener.a((long) Math.round(value));
        }
        return true;
    }
}
