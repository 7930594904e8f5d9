/*
 * setSoundFile copies the rate and frame size and works out the waveform's length in pixels.
 * onDraw turns frame gains into cached line heights, then draws the lines, the selection, the
 * playback line and the labels for the pixels from offset to offset plus the view width. The
 * controller sets offset, the selection and zoomLevel through the public fields; nothing here
 * calls invalidate, so they show on the next draw. Setting cachedHeights to null, as setSoundFile
 * and a size change do, makes the next draw rebuild it.
 */
package com.melbeto.screen.recorder.helpers.audio_trim.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.melbeto.screen.recorder.helpers.audio_trim.soundfile.SoundFile;

/**
 * The waveform of a SoundFile, one vertical line per pixel, scrolled by offset pixels. Pixels
 * between selectionStart and selectionEnd are drawn as selected, the playback position as a line,
 * and every five seconds a time label. Touches and flings go to the listener, which scrolls it.
 */
public class WaveformView extends View {

    public interface Listener {
        void waveformTouchStart(float x);

        void waveformTouchMove(float x);

        void waveformTouchEnd();

        void waveformFling(float velocity);

        void waveformDraw();

        void waveformZoomIn();

        void waveformZoomOut();
    }

    /** Pixels per frame at each zoom level, and the waveform's length in pixels at each. */
    public final double[] zoomFactors = {1.0};
    /**
     * Filled by setSoundFile as numFrames times each factor; zoomFactors holds one level, so
     * zoomLevel can only be 0.
     */
    public int[] levelLengths = {0};
    public int zoomLevel;
    /** Half-heights of the lines from pixel 0 on, at the current zoom; null until the next draw. */
    public int[] cachedHeights;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int sampleRate;
    public int samplesPerFrame;
    public int selectionStart;
    public int selectionEnd;
    public int offset;
    public boolean hasSoundFile;

    private SoundFile soundFile;
    private int playbackPos = -1;
    private Listener listener;
    private final Paint selectedPaint = new Paint();
    private final Paint unselectedPaint = new Paint();
    private final Paint playbackPaint = new Paint();
    private final GestureDetector gestureDetector;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(Color.rgb(0x4F, 0xC3, 0xF7));
        unselectedPaint.setColor(Color.GRAY);
        playbackPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (listener != null) {
                    // velocityX is in pixels per second along the waveform.
                    listener.waveformFling(velocityX);
                }
                return true;
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setSoundFile(SoundFile soundFile) {
        this.soundFile = soundFile;
        // Null clears the file: lengths become 0, and onDraw draws nothing but still calls
        // waveformDraw.
        hasSoundFile = soundFile != null;
        sampleRate = hasSoundFile ? soundFile.sampleRate : 0;
        samplesPerFrame = hasSoundFile ? soundFile.samplesPerFrame : 0;
        levelLengths = new int[zoomFactors.length];
        for (int i = 0; i < zoomFactors.length && hasSoundFile; i++) {
            levelLengths[i] = (int) (soundFile.numFrames * zoomFactors[i]);
        }
        cachedHeights = null;
    }

    /** The playback position in pixels, -1 for none. */
    public void setPlayback(int pos) {
        playbackPos = pos;
    }

    public int secondsToPixels(double seconds) {
        // Frames per second times pixels per frame, rounded: at 44100 Hz and 1024 samples a frame,
        // 10 s is 430.66 px, so 431.
        return hasSoundFile ? (int) (seconds * sampleRate / samplesPerFrame * zoomFactors[zoomLevel] + 0.5) : 0;
    }

    public double pixelsToSeconds(int pixels) {
        // The inverse, unrounded: 431 px is about 10.008 s.
        return hasSoundFile ? pixels * (double) samplesPerFrame / (sampleRate * zoomFactors[zoomLevel]) : 0;
    }

    public int pixelsToMillisecs(int pixels) {
        // Rounds to the nearest millisecond: 10.0078 s gives 10008.
        return (int) (pixelsToSeconds(pixels) * 1000 + 0.5);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cachedHeights = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasSoundFile) {
            int width = getMeasuredWidth();
            int center = getMeasuredHeight() / 2;
            if (cachedHeights == null) {
                // Half-heights leave room for the label row: the tallest line reaches the center
                // less one text height.
                computeHeights(center - (int) textPaint.getTextSize());
            }
            // Stops at the view's width or the waveform's end, whichever comes first, leaving the
            // rest blank.
            for (int x = 0; x < width && offset + x < cachedHeights.length; x++) {
                int i = offset + x;
                // The selection is half-open: the pixel at selectionEnd is drawn unselected.
                Paint paint = i >= selectionStart && i < selectionEnd ? selectedPaint : unselectedPaint;
                // The extra pixel below the center makes a silent frame still show as a one-pixel
                // line.
                canvas.drawLine(x, center - cachedHeights[i], x, center + 1 + cachedHeights[i], paint);
                if (i == playbackPos) {
                    canvas.drawLine(x, 0, x, getMeasuredHeight(), playbackPaint);
                }
            }
            double endSeconds = pixelsToSeconds(offset + width);
            // Labels start at the last multiple of 5 s at or before the left edge, so at 12.3 s
            // the first is 0:10, centered on its pixel and partly off screen; 65 s reads 1:05.
            for (int s = (int) (pixelsToSeconds(offset) / 5) * 5; s <= endSeconds; s += 5) {
                String label = String.format("%d:%02d", s / 60, s % 60);
                float x = secondsToPixels(s) - offset - textPaint.measureText(label) / 2;
                // Lifted by the descent so the text sits on the view's bottom edge.
                canvas.drawText(label, x, getMeasuredHeight() - textPaint.descent(), textPaint);
            }
        }
        if (listener != null) {
            listener.waveformDraw();
        }
    }

    /** Each pixel's frame gain, scaled so the loudest frame reaches maxHeight. */
    private void computeHeights(int maxHeight) {
        int length = levelLengths[zoomLevel];
        // Starting at 1 keeps a silent file from dividing by zero.
        int loudest = 1;
        for (int i = 0; i < soundFile.numFrames; i++) {
            loudest = Math.max(loudest, soundFile.frameGains[i]);
        }
        cachedHeights = new int[length];
        for (int i = 0; i < length; i++) {
            // Clamped to the last frame so a zoom factor's rounding never reads past numFrames.
            int frame = Math.min(soundFile.numFrames - 1, (int) (i / zoomFactors[zoomLevel]));
            // Gain times height over the loudest gain: a gain of 16384 with a loudest of 32768 and
            // a maxHeight of 200 gives 100. A negative maxHeight on a short view gives 0.
            cachedHeights[i] = (int) ((long) soundFile.frameGains[frame] * Math.max(0, maxHeight) / loudest);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a fling the detector consumes the up event, so the listener gets waveformFling and no
        // waveformTouchEnd; without a listener, touches are taken and dropped.
        if (gestureDetector.onTouchEvent(event) || listener == null) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.waveformTouchStart(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                listener.waveformTouchMove(event.getX());
                break;
            case MotionEvent.ACTION_UP:
                listener.waveformTouchEnd();
                break;
        }
        return true;
    }
}
