/*
 * Binds VdpsStatusFragment's single WebView field by id and clears it on unbind. A second unbind
 * throws, because the first one drops the target reference.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class VdpsStatusFragment_ViewBinding implements Unbinder {
    private VdpsStatusFragment target;

    public VdpsStatusFragment_ViewBinding(VdpsStatusFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or if the view found is not a WebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        VdpsStatusFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
