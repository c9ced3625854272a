/*
 * Filter layout specialised to DoctorEventTypeStatus values, passing true as the boolean argument
 * of the BaseFilterLayout constructor.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.fenmetor.livia.constants.DoctorEventTypeStatus;

public class FilterDoctorEventTypeStatusesLayout extends BaseFilterLayout<DoctorEventTypeStatus> {

    public FilterDoctorEventTypeStatusesLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}
