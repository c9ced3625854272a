/*
 * Shows a page whose URL comes from the KEY_CONTENT_URI extra, under the title taken from
 * KEY_TITLE. Callers must build that intent themselves. The WebView setup matches WebActivity:
 * software layer on API 19 and up, JavaScript and zoom controls on, and the view kept invisible
 * until progress reaches 100. The client logs page events and shows a toast on load errors. Back
 * presses go to BaseActivity's rules.
 */
package com.fenmetor.livia.view.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.antalika.doctor.R;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;

public class WebViewPdfActivity extends ToolbarActivity {

    private WebView webView;

    @Override
    protected int getLayoutId() {
        // Uses the same layout as WebActivity, so the layout must contain a WebView with the id
        // wv_root.
        return R.layout.actitity_web;
    }

    @Override
    public void onBackPressed() {
        // Defers to BaseActivity, whose fragment and back-stack rules apply because
        // shouldHandleBackPressed returns false.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);

        setupWebView();
        // The title comes from the KEY_TITLE extra and is set after the load has already started
        // in setupWebView.
        setTitle(getTitleExtra());
    }

    private String getTitleExtra(){
        return getIntent().getStringExtra("KEY_TITLE");
    }

    private String getContentUriExtra(){
        // The URL is passed to loadUrl exactly as stored in the intent, with no encoding or viewer
        // wrapping.
        return getIntent().getStringExtra("KEY_CONTENT_URI");
    }

    @Override
    protected boolean shouldHandleBackPressed() {
        return false;
    }

    @Override
    protected int getFragmentContainerId() {
        // There is no fragment container; the content is shown in the WebView alone.
        return 0;
    }

    private void setupWebView() {
        webView = findViewById(R.id.wv_root);

        if (Build.VERSION.SDK_INT >= 19) {
            // From API 19 up the WebView is switched to a software layer.
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }

        // Hidden until the page has fully loaded
        webView.setVisibility(View.INVISIBLE);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                DebugLog.logInfoForObject(this,"progress - " + newProgress);
                // The page becomes visible only when progress is exactly 100; until then the user
                // sees the window background set in onCreate.
                if (newProgress == 100) {
                    webView.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                DebugLog.logInfoForObject(this, "onLoadResource");
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DebugLog.logInfoForObject(this, "onPageFinished url - " + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                DebugLog.logInfoForObject(this, "onPageStarted");
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                try{
                    Toast.makeText(WebViewPdfActivity.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedHttpError (WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // The HTTP reason phrase is logged only from Lollipop up, and the default handling
                // then runs.
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
                    DebugLog.logInfoForObject(this,"onReceivedHttpError " + errorResponse.getReasonPhrase());
                }
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                DebugLog.logInfoForObject(this, "shouldOverrideUrlLoading");

                // The default result keeps link navigation inside this WebView.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        webView.getSettings().setBuiltInZoomControls(true);
        // Starts the load last, after both clients and the settings are in place, so the first
        // page events already reach them.
        webView.loadUrl(getContentUriExtra());

    }
}
