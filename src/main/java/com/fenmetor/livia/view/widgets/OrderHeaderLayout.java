/*
 * Shows an order's total price text inside a relative layout.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class OrderHeaderLayout extends RelativeLayout {

    @BindView(R.id.tv_total_price)
    TextView mTotalPrice;

    /**
     * Needs mTotalPrice bound first; the constructors do not bind it.
     */
    public void setText(String txt){
        mTotalPrice.setText(txt);
    }

    protected OrderHeaderLayout() {
        super(null);
    }

    public OrderHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
