/*
 * Filter layout specialised to FilterTypePatient values, passing true as the boolean argument of
 * the BaseFilterLayout constructor.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.fenmetor.livia.model.FilterTypePatient;

public class FilterPatientLayout  extends BaseFilterLayout<FilterTypePatient> {

    public FilterPatientLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

}
