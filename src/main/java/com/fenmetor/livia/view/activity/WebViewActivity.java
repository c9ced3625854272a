/*
 * Opens a document path in a WebView through an online viewer. onCreate inflates the layout and
 * configures the WebView with a default client, zoom support and JavaScript. When the KEY_PDF
 * extra is present, it loads the viewer URL with the path attached. Every view lookup goes through
 * findViewCached, which remembers what findViewById returned in the views map. Back finishes the
 * activity directly.
 */
package com.fenmetor.livia.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.antalika.doctor.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WebViewActivity extends AppCompatActivity {
    public WebViewActivity() {
        // The map cache starts empty for each activity instance, so cached views never cross
        // between instances.
        this.views = new LinkedHashMap();
    }

    public Map<Integer, View> views;


    @Override
    public void onBackPressed() {
        // Finishes at once, without calling super, so no fragment back stack is popped first.
        this.finish();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_web_view_updated);
        ((WebView)this.findViewCached(com.fenmetor.livia.ViewIds.webView)).setWebViewClient(new WebViewClient());
        ((WebView)this.findViewCached(com.fenmetor.livia.ViewIds.webView)).getSettings().setSupportZoom(true);
        ((WebView)this.findViewCached(com.fenmetor.livia.ViewIds.webView)).getSettings().setJavaScriptEnabled(true);
        // Without the KEY_PDF extra nothing is loaded and the WebView stays blank.
        if (this.getIntent().hasExtra("KEY_PDF")) {
            // The path is percent-encoded and appended to the viewer URL.
            String path = this.getIntent().getStringExtra("KEY_PDF");
            ((WebView)this.findViewCached(com.fenmetor.livia.ViewIds.webView)).loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(path));
        }

    }


    // Looks a view up by id once and caches it
    public View findViewCached(int id) {
        Map virtualView = this.views;
        Integer key = id;
        View view = (View)virtualView.get(key);
        // A null lookup is never stored, so an id missing from the layout is searched again on
        // every call, while a found view is returned from the map from then on.
        if(view == null) {
            view = this.findViewById(id);
            if(view != null) {
                this.views.put(key, view);
            }
        }

        return view;
    }
}
