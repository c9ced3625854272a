package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Check box for accepting terms. Its text may be HTML, and links in it open when tapped.
 */
public class TermsCheckBox extends AppCompatCheckBox {

    public TermsCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setData(String text) {
        setText(text != null ? Html.fromHtml(text) : null);
    }
}
