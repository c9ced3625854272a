// Stand-in for the library iiVisu (com.github.imnirdst:iivisu), which no registry serves. Written
// from this app's caller: the waveform of a recording as bars across the view, the played part in
// another colour, and dragging or tapping on it to seek (reported through the callbacks).
package com.imn.iivisu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class PlayerVisualizer extends View {

    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;
    private final float gap;
    private List<Integer> amps = new ArrayList<>();
    private long duration;
    private long time;
    private boolean playing;
    private boolean dragged;

    private Function1<Integer, Integer> ampNormalizer = amp -> amp;
    private Function0<Unit> onStartSeeking = () -> Unit.INSTANCE;
    private Function1<Long, Unit> onSeeking = time -> Unit.INSTANCE;
    private Function2<Long, Boolean, Unit> onFinishedSeeking = (time, playing) -> Unit.INSTANCE;
    private Function2<Long, Boolean, Unit> onAnimateToPositionFinished = (time, playing) -> Unit.INSTANCE;

    public PlayerVisualizer(Context context) {
        this(context, null);
    }

    public PlayerVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        barWidth = 3 * dp;
        gap = 2 * dp;
        playedPaint.setColor(0xFF3F51B5);
        restPaint.setColor(0xFFBDBDBD);
        playedPaint.setStrokeCap(Paint.Cap.ROUND);
        restPaint.setStrokeCap(Paint.Cap.ROUND);
        playedPaint.setStrokeWidth(barWidth);
        restPaint.setStrokeWidth(barWidth);
    }

    /** Sets the waveform: amplitudes in order over a recording that lasts duration milliseconds. */
    public void setWaveForm(List<Integer> amps, long duration) {
        this.amps = new ArrayList<>(amps);
        this.duration = duration;
        invalidate();
    }

    /** Moves the played mark to time (milliseconds); isPlaying tells whether playback runs. */
    public void updateTime(long time, boolean isPlaying) {
        this.time = time;
        this.playing = isPlaying;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int bars = (int) ((getWidth() + gap) / (barWidth + gap));
        if (amps.isEmpty() || bars <= 0) {
            return;
        }
        // Each bar shows the loudest normalized amplitude of its share of the samples.
        float[] heights = new float[bars];
        float max = 1;
        for (int i = 0; i < amps.size(); i++) {
            int bar = (int) ((long) i * bars / amps.size());
            heights[bar] = Math.max(heights[bar], ampNormalizer.invoke(amps.get(i)));
            max = Math.max(max, heights[bar]);
        }
        float played = duration > 0 ? Math.min(1f, (float) time / duration) * getWidth() : 0;
        float mid = getHeight() / 2f;
        for (int i = 0; i < bars; i++) {
            float x = i * (barWidth + gap) + barWidth / 2;
            float half = Math.max(barWidth / 2, mid * heights[i] / max);
            canvas.drawLine(x, mid - half, x, mid + half, x <= played ? playedPaint : restPaint);
        }
    }

    /**
     * A drag seeks: onStartSeeking, onSeeking while moving, onFinishedSeeking at the end. A tap
     * moves straight to the tapped time and reports onAnimateToPositionFinished. Both pass whether
     * playback ran when the touch began.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (duration <= 0 || getWidth() <= 0) {
            return super.onTouchEvent(event);
        }
        long at = (long) (Math.max(0f, Math.min(1f, event.getX() / getWidth())) * duration);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragged) {
                    dragged = true;
                    onStartSeeking.invoke();
                }
                time = at;
                invalidate();
                onSeeking.invoke(at);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    onFinishedSeeking.invoke(at, playing);
                } else {
                    performClick();
                    onAnimateToPositionFinished.invoke(at, playing);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragged) {
                    onFinishedSeeking.invoke(time, playing);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Maps each amplitude to its drawn size, e.g. a square root to compress loud peaks. */
    public Function1<Integer, Integer> getAmpNormalizer() {
        return ampNormalizer;
    }

    public void setAmpNormalizer(Function1<Integer, Integer> ampNormalizer) {
        this.ampNormalizer = ampNormalizer;
        invalidate();
    }

    public Function0<Unit> getOnStartSeeking() {
        return onStartSeeking;
    }

    public void setOnStartSeeking(Function0<Unit> onStartSeeking) {
        this.onStartSeeking = onStartSeeking;
    }

    public Function1<Long, Unit> getOnSeeking() {
        return onSeeking;
    }

    public void setOnSeeking(Function1<Long, Unit> onSeeking) {
        this.onSeeking = onSeeking;
    }

    public Function2<Long, Boolean, Unit> getOnFinishedSeeking() {
        return onFinishedSeeking;
    }

    public void setOnFinishedSeeking(Function2<Long, Boolean, Unit> onFinishedSeeking) {
        this.onFinishedSeeking = onFinishedSeeking;
    }

    public Function2<Long, Boolean, Unit> getOnAnimateToPositionFinished() {
        return onAnimateToPositionFinished;
    }

    public void setOnAnimateToPositionFinished(Function2<Long, Boolean, Unit> onAnimateToPositionFinished) {
        this.onAnimateToPositionFinished = onAnimateToPositionFinished;
    }
}
