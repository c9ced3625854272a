/*
 * Filter layout specialised to PayoutType values, passing true as the boolean argument of the
 * BaseFilterLayout constructor.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.fenmetor.livia.model.PayoutType;

public class FilterPayout extends BaseFilterLayout<PayoutType> {

    public FilterPayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}
