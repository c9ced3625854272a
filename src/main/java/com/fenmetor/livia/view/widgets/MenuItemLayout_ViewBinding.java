/*
 * Fills and clears the four view fields of MenuItemLayout from a source view. The constructor
 * looks up each child by id with a type check, and unbind nulls the same fields and drops the
 * target.
 */
package com.fenmetor.livia.view.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class MenuItemLayout_ViewBinding implements Unbinder {
    private MenuItemLayout target;

    public MenuItemLayout_ViewBinding(MenuItemLayout target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type, and the quoted
        // field name goes into the error message.
        target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHintTextView'", AppCompatTextView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", AppCompatTextView.class);
        target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIconImageView'", ImageView.class);
        target.tvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tvActive'", TextView.class);
    }

    @Override
    public void unbind() {
        MenuItemLayout target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHintTextView = null;
        target.mTitleTextView = null;
        target.mIconImageView = null;
        target.tvActive = null;
    }
}
