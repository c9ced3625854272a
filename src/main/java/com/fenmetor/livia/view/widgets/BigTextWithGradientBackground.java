/*
 * Compound RelativeLayout that inflates layout_create_new into itself and shows a label from its
 * XML attributes in the hint TextView. On API 21 and up it also gives itself a rectangular outline
 * matching its current size. The constructor must bind the views before the label is read and
 * applied, because applying writes to labelView. setLabelText later replaces the label through the
 * same apply path.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.antalika.doctor.R;
import com.fenmetor.livia.AttrResources;

public class BigTextWithGradientBackground extends RelativeLayout{

    private String label;
    private TextView labelView;

    public BigTextWithGradientBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.layout_create_new, this);
        bindViews();
        readStyledAttributes(context, attrs);
        initLabel();
    }

    private void bindViews() {
        labelView = findViewById(R.id.tv_create_new_hint);
        ImageView backgroundView = findViewById(R.id.iv_background);
    }

    private void readStyledAttributes(Context context, AttributeSet attrs) {
        // Index 0 of the attribute array holds the label. The TypedArray is recycled in finally,
        // so it is returned even if reading throws.
        final TypedArray a = context.obtainStyledAttributes(attrs, AttrResources.ATTRS_BIG_TEXT_WITH_GRADIENT_BACKGROUND);
        try {
            label = a.getString(0);
        } finally {
            a.recycle();
        }
    }

    private void applyLabelText() {
        // A null label leaves whatever text the inflated layout already shows.
        if (label != null) {
            labelView.setText(label);
        }
    }

    private void initLabel() {
        applyLabelText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (Build.VERSION.SDK_INT >= 21) {
            // The provider holds fixed dimensions, so a new one is built on each size change to
            // keep the outline rectangle in step with the view.
            setOutlineProvider(new GradientOutlineProvider(w, h));
        }
    }

    private class GradientOutlineProvider extends ViewOutlineProvider {

        int width, height;

        GradientOutlineProvider(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRect(0, 0, width, height);
        }
    }

    public void setLabelText(String label) {
        this.label = label;
        applyLabelText();
    }
}
