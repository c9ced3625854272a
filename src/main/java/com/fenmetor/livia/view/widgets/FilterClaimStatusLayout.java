/*
 * Filter layout specialised to ClaimStatus values, passing true as the boolean argument of the
 * BaseFilterLayout constructor.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.fenmetor.livia.constants.ClaimStatus;

public class FilterClaimStatusLayout extends BaseFilterLayout<ClaimStatus> {

    public FilterClaimStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}
