/*
 * EditText whose setError focuses the field, colors a non-empty message red across its full length
 * and then shows it. A null or empty message clears the error.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.antalika.doctor.R;
import com.fenmetor.livia.utils.SpannableUtils;

public class ErrorEditText extends AppCompatEditText {
    public ErrorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setError(CharSequence error) {
        // TextUtils.isEmpty treats null and zero length alike, so both take the clearing branch.
        if(!TextUtils.isEmpty(error)) {
            requestFocus();
            CharSequence errorText = SpannableUtils.applyColor(error, ContextCompat.getColor(getContext(), R.color.color_red),0,error.length());
            super.setError(errorText);
        } else
            super.setError(null);
    }
}
