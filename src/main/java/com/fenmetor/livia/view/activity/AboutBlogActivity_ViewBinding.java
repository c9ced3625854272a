/*
 * Connects AboutBlogActivity to its layout. The constructor looks up the back icon and the OK
 * button in the given root view and stores the back icon in ivBack. It routes each click through a
 * debouncing listener to the matching handler. unbind undoes this once, clearing the field and
 * both listeners.
 */
package com.fenmetor.livia.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class AboutBlogActivity_ViewBinding implements Unbinder {
    private AboutBlogActivity target;

    private View viewBack;

    private View viewOk;

    @UiThread
    public AboutBlogActivity_ViewBinding(final AboutBlogActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if iv_back is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickBackPressed'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBackPressed();
            }
        });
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
        AboutBlogActivity target = this.target;
        // A null target marks an earlier unbind, so a repeat call is reported rather than passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
    }
}
