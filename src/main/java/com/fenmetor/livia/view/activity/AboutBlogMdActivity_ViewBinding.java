/*
 * Connects AboutBlogMdActivity to its layout. The back icon is stored in ivBack, and both it and
 * the OK button get debouncing click listeners that call the matching handler. The greeting label
 * is looked up as optional. unbind clears both fields and both listeners, and it may run only
 * once.
 */
package com.fenmetor.livia.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class AboutBlogMdActivity_ViewBinding implements Unbinder {
    private AboutBlogMdActivity target;

    private View viewBack;

    private View viewOk;

    @UiThread
    public AboutBlogMdActivity_ViewBinding(final AboutBlogMdActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickBackPressed'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBackPressed();
            }
        });
        // findOptionalViewAsType returns null instead of throwing when tv_doc_name is missing,
        // unlike the required lookups for the two clickable views.
        target.tvDocName = Utils.findOptionalViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClickOk'");
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOk();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutBlogMdActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvDocName = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
    }
}
