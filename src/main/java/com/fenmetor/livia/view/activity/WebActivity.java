/*
 * Shows one web page inside a toolbar screen. start puts a URL and a title into the intent, and
 * onCreate reads them back, sets up the WebView and sets the title. The WebView stays invisible
 * until the chrome client reports 100 percent progress. The web view client mostly logs page
 * events and shows a toast on load errors. Back presses go to BaseActivity, because
 * shouldHandleBackPressed returns false.
 */
package com.fenmetor.livia.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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

public class WebActivity extends ToolbarActivity {

    private WebView webView;

    @Override
    protected int getLayoutId() {
        // The layout must contain a WebView with the id wv_root, which setupWebView looks up.
        return R.layout.actitity_web;
    }

    @Override
    public void onBackPressed() {
        // Runs BaseActivity's back-press rules, which apply here because shouldHandleBackPressed
        // returns false.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);

        // setupWebView already starts the load, so the title is set while the page is loading.
        setupWebView();
        setTitle(getTitleExtra());
    }

    private String getTitleExtra(){
        return getIntent().getStringExtra("KEY_TITLE");
    }

    private String getContentUriExtra(){
        // The extra is read twice, once for the debug log and once for the value returned.
        Log.d("KEY_CONTENT_URI", getIntent().getStringExtra("KEY_CONTENT_URI"));
        return getIntent().getStringExtra("KEY_CONTENT_URI");
    }

    @Override
    protected boolean shouldHandleBackPressed() {
        return false;
    }

    @Override
    protected int getFragmentContainerId() {
        // The page is shown in the WebView, not in fragments, so this screen reports no fragment
        // container.
        return 0;
    }

    private void setupWebView() {
        webView = findViewById(R.id.wv_root);

        // On API 19 and up the WebView draws on a software layer; older versions keep their
        // default layer type.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }

        // Hidden until the page has fully loaded
        webView.setVisibility(View.INVISIBLE);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                DebugLog.logInfoForObject(this,"progress - " + newProgress);
                // Only the exact value 100 reveals the page, so if loading stops short the view
                // stays invisible.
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
                    Toast.makeText(WebActivity.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedHttpError (WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
                    DebugLog.logInfoForObject(this,"onReceivedHttpError " + errorResponse.getReasonPhrase());
                }
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                DebugLog.logInfoForObject(this, "shouldOverrideUrlLoading");

                // Returning the default result lets this WebView load the link itself instead of
                // handing it to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl(getContentUriExtra());

    }

    /**
     * The keys set here are the same keys that getTitleExtra and getContentUriExtra read, so
     * opening the screen this way keeps them in step.
     */
    public static void start(Context context, String contentUri, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("KEY_CONTENT_URI", contentUri);
        intent.putExtra("KEY_TITLE", title);
        context.startActivity(intent);
    }
}
