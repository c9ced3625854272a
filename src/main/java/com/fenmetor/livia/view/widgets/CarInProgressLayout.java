/*
 * FrameLayout with four ImageView fields annotated with view ids. CarInProgressLayout_ViewBinding
 * assigns these fields, and they stay null until it runs.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class CarInProgressLayout extends FrameLayout {

    @BindView(R.id.iv_tree)
    ImageView mTreeImageView;
    @BindView(R.id.iv_small_tree)
    ImageView mSmallTreeImageView;
    @BindView(R.id.iv_tree_house)
    ImageView mHouseImageView;
    @BindView(R.id.iv_car)
    ImageView mCarImageView;

    protected CarInProgressLayout() {
        super(null);
    }

    /**
     * This is the two-argument constructor that LayoutInflater calls when the view is declared in
     * XML.
     */
    public CarInProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
