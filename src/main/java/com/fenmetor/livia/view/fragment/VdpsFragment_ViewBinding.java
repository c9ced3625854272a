/*
 * Binds VdpsFragment's three view fields by id from the source view and routes clicks on
 * btnSubscribe to onViewClicked through a debouncing listener. unbind clears those fields and the
 * listener. A second unbind throws, because the first one nulls target.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class VdpsFragment_ViewBinding implements Unbinder {
    private VdpsFragment target;

    /**
     * Kept so unbind can remove the click listener; the fragment's own button field is nulled
     * separately.
     */
    private View subscribeView;

    public VdpsFragment_ViewBinding(final VdpsFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        View view;
        // findRequiredView throws if the id is missing from the layout, and its message names both
        // the field and the method that depend on it.
        view = Utils.findRequiredView(source, R.id.btn_subscribe, "field 'btnSubscribe' and method 'onViewClicked'");
        target.btnSubscribe = Utils.castView(view, R.id.btn_subscribe, "field 'btnSubscribe'", Button.class);
        subscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        VdpsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.btnSubscribe = null;
        target.mProgressBar = null;

        subscribeView.setOnClickListener(null);
        subscribeView = null;
    }
}
