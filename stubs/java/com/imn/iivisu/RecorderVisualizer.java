// Stand-in for the library iiVisu (com.github.imnirdst:iivisu), which no registry serves. Written
// from this app's caller: while recording, each amplitude sample becomes a bar at the right edge
// and older bars move left.
package com.imn.iivisu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RecorderVisualizer extends View {

    private final List<Integer> amps = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;
    private final float gap;
    private int maxAmp = 1;

    public RecorderVisualizer(Context context) {
        this(context, null);
    }

    public RecorderVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        barWidth = 3 * dp;
        gap = 2 * dp;
        barPaint.setColor(0xFF9E9E9E);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStrokeWidth(barWidth);
    }

    /**
     * Adds one amplitude sample. tickDuration is the milliseconds of audio the sample covers; every
     * sample is drawn as one bar.
     */
    public void addAmp(int amp, int tickDuration) {
        amps.add(Math.max(0, amp));
        maxAmp = Math.max(maxAmp, amp);
        int fit = (int) (getWidth() / (barWidth + gap)) + 1;
        if (getWidth() > 0 && amps.size() > fit) {
            amps.subList(0, amps.size() - fit).clear();
        }
        invalidate();
    }

    public void clear() {
        amps.clear();
        maxAmp = 1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f;
        float x = getWidth() - barWidth / 2;
        for (int i = amps.size() - 1; i >= 0 && x >= 0; i--) {
            float half = Math.max(barWidth / 2, mid * amps.get(i) / maxAmp);
            canvas.drawLine(x, mid - half, x, mid + half, barPaint);
            x -= barWidth + gap;
        }
    }
}
