/*
 * Filter layout specialised to WeekDay values, passing false as the BaseFilterLayout constructor's
 * boolean argument, where the other typed filter layouts pass true.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.fenmetor.livia.constants.WeekDay;

public class FilterWeekDaysLayout extends BaseFilterLayout<WeekDay> {

    public FilterWeekDaysLayout(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }
}
