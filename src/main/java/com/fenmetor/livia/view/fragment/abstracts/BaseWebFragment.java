/*
 * Base for screens that show content in the payment web view. It injects dependencies in onCreate
 * and binds the WebView in onViewBound. Once the view exists it shows the home button and
 * configures the WebView in setupWebView, which is protected so subclasses can override it.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;

public abstract class BaseWebFragment extends BaseFragment {
    @BindView(R.id.webView_payment)
    protected WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectWebFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_web_form;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showHomeButton();
        setupWebView();
    }

    protected void setupWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A software layer turns off hardware acceleration for this view alone, on API 19 and
            // above.
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.getSettings().setJavaScriptEnabled(true);

        // The progress callback is empty, so page progress produces no visible response.
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // This older onReceivedError signature has an empty body, so load errors leave the
            // view as it is.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

        });

        // Applied only on API 18 and below, where the WebView can still offer to save form
        // passwords.
        if (Build.VERSION.SDK_INT <= 18) {
            webView.getSettings().setSavePassword(false);
        }

        webView.getSettings().setBuiltInZoomControls(true);
    }
}
