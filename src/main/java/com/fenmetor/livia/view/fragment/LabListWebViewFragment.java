/*
 * Shows the web page whose URL is passed in the arguments, in a WebView with JavaScript and DOM
 * storage enabled. A progress bar stays visible until the page finishes. The custom client handles
 * every link itself: map links open the maps app, tel: links open the dialer, and anything else
 * loads in the same WebView. onViewCreated attaches the presenter, reads the URL and then sets up
 * the WebView, so the URL is in place before loading.
 */
package com.fenmetor.livia.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.CommonView;
import com.fenmetor.livia.presenter.ViewDataPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class LabListWebViewFragment extends BaseFragment implements CommonView {


    @BindView(R.id.webview)
    WebView mWebView;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Set from the "KEY_URL" argument; stays null if that key is absent.
     */
    private String url;

    @Inject
    ViewDataPresenter mPresenter;

    /**
     * Reuses the instance found by tag, putting the new URL into the field and, when arguments
     * exist, into them too, so readArguments reads it again.
     */
    public static BaseFragment newInstance(@NonNull FragmentManager fragmentManager, String url) {
        BaseFragment f = (BaseFragment) fragmentManager.findFragmentByTag(LabListWebViewFragment.class.getSimpleName());
        if (f == null) {
            f = new LabListWebViewFragment();
            Bundle args = new Bundle();
            args.putString("KEY_URL", url);
            f.setArguments(args);
        } else {
            ((LabListWebViewFragment) f).url = url;
            if (f.getArguments() != null) {
                f.getArguments().putString("KEY_URL", url);
            }
        }
        return f;
    }


    @Override
    public String getFragmentTag() {
        return LabListWebViewFragment.class.getSimpleName();
    }


    @Override
    protected void onViewBound(View v) {
        super.onViewBound(v);
        ButterKnife.bind(this, v);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setTitleTextSize(18.0F);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setTitleTextSize(14.0F);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.attachView(this);
        readArguments();
        showHomeButton();
        showActionBar();

        setActionBarDrawable(R.drawable.bg_bottom_corner);

        setupWebView();
    }

    private void setupWebView() {
        // The client is set before loadUrl, so its constructor has shown the spinner and its
        // onPageFinished can hide it for the first page.
        mWebView.setWebViewClient(new LabWebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.loadUrl(url);
        mWebView.requestFocus();
    }

    private void readArguments() {
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_URL")) {
                url = getArguments().getString("KEY_URL");
            }
        }
    }

    private class LabWebViewClient extends WebViewClient {
        public LabWebViewClient() {
            // Shows the spinner as soon as setupWebView creates the client.
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("overrideUrl", url);
            if (url.contains("https://www.google.com/maps")) {
                Log.d("overrideUrlLoading", "shouldOverrideUrlLoading");
                Uri gmmIntentUri = Uri.parse(url);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                // resolveActivity returns null when no installed app can handle the intent, so
                // startActivity is not called.
                if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(mapIntent);
                }

            } else if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.d("overrideUrl", "No activity to handle dial intent");
                }

            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }

    @Override
    public String getEntityName() {
        return "profile_payment";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    public int getTitleRes() {
        return R.string.associated_labs;
    }
}
