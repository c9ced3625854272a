/*
 * Shows a delivery cost text inside a relative layout.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class OrderDeliveryCostLayout extends RelativeLayout {

    @BindView(R.id.tv_delivery_cost)
    TextView mCostTextView;


    /**
     * Relies on mCostTextView having been bound already; neither constructor binds it.
     */
    public void setText(String txt){
        mCostTextView.setText(txt);
    }

    protected OrderDeliveryCostLayout() {
        super(null);
    }

    public OrderDeliveryCostLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
