/*
 * Shows a web page whose address arrives in the "KEY_url" intent extra. After the layout is set
 * and ButterKnife binds the WebView, zoom and JavaScript are turned on, and the page loads only
 * when that extra is present.
 */
package com.fenmetor.livia.view.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;

public class TermsAndConditionActivity extends AppCompatActivity {
    @BindView(R.id.wv_root)
    WebView webRoot;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_terms_and_condition);
        ButterKnife.bind(this);
        // A plain WebViewClient keeps clicked links loading inside this view.
        webRoot.setWebViewClient(new WebViewClient());
        webRoot.getSettings().setSupportZoom(true);
        webRoot.getSettings().setJavaScriptEnabled(true);
        if(getIntent().hasExtra("KEY_url")){
            webRoot.loadUrl(getIntent().getStringExtra("KEY_url"));
        }
    }
}
