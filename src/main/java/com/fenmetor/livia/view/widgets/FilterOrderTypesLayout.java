/*
 * Filter layout specialised to OrderStatusType values, passing true as the boolean argument of the
 * BaseFilterLayout constructor.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.fenmetor.livia.constants.OrderStatusType;

public class FilterOrderTypesLayout extends BaseFilterLayout<OrderStatusType> {

    public FilterOrderTypesLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}
