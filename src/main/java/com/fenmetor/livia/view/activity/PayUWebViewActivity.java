/*
 * Loads a payment page from the URL_PATH extra into a WebView with JavaScript, wide viewport and
 * zoom enabled. Every later navigation goes through a custom client. A google.com redirect
 * carrying a status of Succeed or Failed ends the activity with result 111 or 222. Cancel-redirect
 * and session-timeout URLs are caught only when there is no network. The back button does nothing
 * until one of those offline cases sets paymentCancelled.
 */
package com.fenmetor.livia.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.RetryListener;
import com.fenmetor.livia.view.dialogs.ConfirmationExitPaymentPageDialog;

/**
 * PayUWebViewActivity
 * webview class for handling payment response
 */

public class PayUWebViewActivity extends AppCompatActivity {
    @BindView(R.id.wb)
    WebView packWebView;
    /**
     * Reference to the activity, used for the network check inside the inner client.
     */
    private PayUWebViewActivity self;
    /**
     * Set only by the offline cancel or timeout paths. Until then back presses are swallowed.
     */
    private boolean paymentCancelled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payu_web_view);
        self = this;
        ButterKnife.bind(this);


        packWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(self);

        if (getIntent() != null) {

            if (getIntent().hasExtra("URL_PATH")) {
                String url = getIntent().getStringExtra("URL_PATH");
                packWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                packWebView.getSettings().setJavaScriptEnabled(true); // enable javascript
                packWebView.getSettings().setLoadWithOverviewMode(true);
                packWebView.getSettings().setUseWideViewPort(true);
                packWebView.getSettings().setBuiltInZoomControls(true);
                packWebView.getSettings().setSupportZoom(true);
                packWebView.clearCache(true);
                try {
                    packWebView.loadUrl(url);
                    packWebView.setWebViewClient(new PaymentWebViewClient());
                    packWebView.setWebChromeClient(new WebChromeClient() {
                        @Override
                        public void onProgressChanged(WebView view, int newProgress) {

                        }
                    });
                } catch (Exception e) {
                    Log.e("Web Error", String.valueOf(e));

                }

            }
        }

    }

    /**
     * PaymentWebViewClient is subclass of WebViewClient class for
     * handle change in WebView Loading
     */

    private class PaymentWebViewClient extends WebViewClient {
        @Override

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Status comes from the query string and is null when the parameter is absent.
            Uri uri = Uri.parse(url);

            Log.d("UrlLoading", url);
            String isSucceed = uri.getQueryParameter("status");


            String cancelledUrl = "cancelredirect.do".toLowerCase();
            String sessionTimeOut = "sessiontimeout".toLowerCase();

            // Lower-cased copy so that the cancel and timeout markers match regardless of case.
            String cancelurl = url.toLowerCase();

            // Offline cancel marks the payment cancelled, shows the exit dialog and blocks the
            // navigation. Online, the URL falls through and loads normally.
            if (cancelurl.contains(cancelledUrl)) {
                if (!isNetworkAvailable(self)) {
                    paymentCancelled = true;
                    showExitDialog();
                    return true;
                }
            }

            // Offline session timeout only enables back. No dialog is shown.
            if (cancelurl.contains(sessionTimeOut)) {
                if (!isNetworkAvailable(self)) {
                    paymentCancelled = true;
                    return true;
                }
            }

            if (url.contains("https://www.google.com")) {
                if (isSucceed != null && (isSucceed.equalsIgnoreCase("Succeed") || isSucceed.equalsIgnoreCase("Failed"))) {
                    Intent intent = new Intent();
                    intent.putExtra("Data", "1");
                    if (uri.getQueryParameter("description") != null)
                        intent.putExtra("description", uri.getQueryParameter("description"));

                    // equalsIgnoreCase means a lower-case "succeed" also maps to 111.
                    setResult(isSucceed.equalsIgnoreCase("Succeed") ? 111 : 222, intent);
                    finish();
                }
                return true;
            }

            // Every other URL is loaded into the same view, and true is returned so the WebView
            // does not also handle it.
            view.loadUrl(url);
            return true;

        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while paymentCancelled is false.
        if(paymentCancelled){
            super.onBackPressed();
        }
    }


    public boolean isNetworkAvailable(final Context context) {
        // A missing ConnectivityManager or active network counts as offline.
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    private void showExitDialog() {
        ConfirmationExitPaymentPageDialog.showDialog(getSupportFragmentManager(), new RetryListener() {
            @Override
            public void onRetry() {
                // Retry closes the payment page without setting a result. Cancel leaves the page
                // open.
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }


}
