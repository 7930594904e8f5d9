/*
 * The view only draws itself and reports; the listener set by setListener moves the marker. Touch
 * down, move and up or cancel, focus, the arrow and enter keys and each draw all go to that
 * listener. Without a listener, touches and keys fall back to View's own handling. keyRepeats ties
 * onKeyDown to onKeyUp: it grows with each key-down and resets on any key-up.
 */
package com.melbeto.screen.recorder.helpers.audio_trim.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * A start or end marker over the waveform: a line with a knob at its foot, dragged by touch or
 * moved by the arrow keys (faster while a key is held). The listener does the moving; touch
 * positions are given in screen coordinates, since the marker moves under the finger.
 */
public class MarkerView extends View {

    public interface Listener {
        void markerTouchStart(MarkerView marker, float pos);

        void markerTouchMove(MarkerView marker, float pos);

        void markerTouchEnd(MarkerView marker);

        void markerFocus(MarkerView marker);

        void markerLeft(MarkerView marker, int velocity);

        void markerRight(MarkerView marker, int velocity);

        void markerEnter(MarkerView marker);

        void markerKeyUp();

        void markerDraw();
    }

    private Listener listener;
    private int keyRepeats;
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        paint.setColor(Color.rgb(0xFF, 0xC1, 0x07));
        paint.setStrokeWidth(2 * density);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 36 by 80 dp unless the parent's spec says otherwise; at density 2 that is 72 by
        // 160 px.
        setMeasuredDimension(resolveSize((int) (36 * density), widthMeasureSpec),
                resolveSize((int) (80 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = getWidth() / 2f;
        // The knob is at most 12 dp and never wider than the view, and the line stops at its
        // center.
        float radius = Math.min(center, 12 * density);
        canvas.drawLine(center, 0, center, getHeight() - radius, paint);
        canvas.drawCircle(center, getHeight() - radius, radius, paint);
        if (listener != null) {
            listener.markerDraw();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Taking focus on touch makes the keys act on the marker last touched and fires
                // markerFocus.
                requestFocus();
                listener.markerTouchStart(this, event.getRawX());
                break;
            case MotionEvent.ACTION_MOVE:
                listener.markerTouchMove(this, event.getRawX());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.markerTouchEnd(this);
                break;
        }
        // Returning true keeps the move and up events of the gesture coming here.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus && listener != null) {
            listener.markerFocus(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (listener != null) {
            // Counts every key-down while a listener is set, including keys not handled below.
            keyRepeats++;
            // Speed grows with the square root of the repeats: 1 for the first five, 2 from the
            // sixth, 3 from the sixteenth.
            int velocity = (int) Math.sqrt(1 + keyRepeats / 2.0);
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    listener.markerLeft(this, velocity);
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    listener.markerRight(this, velocity);
                    return true;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    listener.markerEnter(this);
                    return true;
            }
        }
        // Other keys, or any key when there is no listener, get View's default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Any key-up resets the speed, so the next press starts at 1.
        keyRepeats = 0;
        if (listener != null) {
            listener.markerKeyUp();
        }
        return super.onKeyUp(keyCode, event);
    }
}
