/*
 * Shows a web page in an embedded WebView whose address comes from the KEY_URL argument or is set
 * directly by findOrCreate. onViewCreated attaches the presenter, reads the argument into url,
 * sets up the action bar and then calls setupWebView, so the address is in place before anything
 * loads. PageWebViewClient shows the progress bar when it is created and hides it when a page
 * finishes. It hands map links to the maps app, sends tel: links to the dialer and keeps every
 * other link inside the WebView. When the host is a ToolbarActivity, onResume sets its title size
 * to 14 and onDestroy sets it back to 18.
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

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.CommonView;
import com.fenmetor.livia.presenter.PaymentPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class ImagingListWebViewFragment extends BaseFragment implements CommonView {

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @Inject
    PaymentPresenter mPresenter;

    /**
     * Address that setupWebView loads; it stays null if neither the argument nor findOrCreate
     * supplied one.
     */
    private String url;

    public ImagingListWebViewFragment() {
        // Required empty public constructor
    }

    /**
     * Overwrites url only when arguments exist and contain the key; otherwise url keeps any value
     * findOrCreate assigned.
     */
    private void readUrlArgument() {
        if (getArguments() != null && getArguments().containsKey("KEY_URL")) {
            url = getArguments().getString("KEY_URL");
            Log.d("getArgumentsFromBundle", url);
        }
    }

    private class PageWebViewClient extends WebViewClient {
        /**
         * The bar becomes visible as soon as the client is built, which setupWebView does just
         * before loadUrl, so it covers the first load.
         */
        PageWebViewClient() {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("getArgumentsFromBundleF", url);
            // Only the constructor shows the bar, so after the first page finishes, later
            // navigations inside the WebView run without it.
            mProgressBar.setVisibility(View.GONE);
        }

        /**
         * Returns true on every branch, so the WebView never follows a link by itself; the else
         * branch reloads the link explicitly so that ordinary navigation still works.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // This is a substring match, so any URL containing the maps address is handed to the
            // maps app; if that app is not installed, resolveActivity returns null and the tap
            // does nothing.
            if (url.contains("https://www.google.com/maps")) {
                //intent to google maps
                Uri location = Uri.parse(url);
                Intent intentToMaps = new Intent(Intent.ACTION_VIEW, location);
                intentToMaps.setPackage("com.google.android.apps.maps");
                if (intentToMaps.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intentToMaps);
                }
            } else if (url.startsWith("tel:")) {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call; a device without a dialer only produces a log line.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse(url));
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


    /**
     * The client is set before loadUrl so the progress bar and link routing apply from the first
     * page; JavaScript and DOM storage are likewise enabled before the load.
     */
    private void setupWebView(){
        mWebView.setWebViewClient(new PageWebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.loadUrl(url);
        mWebView.requestFocus();
    }


    /**
     * Looks up the fragment registered under the class's simple name. A new instance gets the url
     * as an argument, so it survives recreation; an existing instance gets the url field assigned
     * directly and its argument updated.
     */
    public static BaseFragment findOrCreate(FragmentManager fm, String url) {
        BaseFragment fragment =
                (BaseFragment) fm.findFragmentByTag(ImagingListWebViewFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ImagingListWebViewFragment();
            Bundle args = new Bundle();
            args.putString("KEY_URL", url);
            fragment.setArguments(args);
        } else {
            ((ImagingListWebViewFragment) fragment).url = url;
            if (fragment.getArguments() != null) {
                fragment.getArguments().putString("KEY_URL", url);
            }
        }
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        // Returns the same simple name that findOrCreate looks up.
        return ImagingListWebViewFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View rootView) {
        super.onViewBound(rootView);
        // Fills mWebView and mProgressBar, which stay null until this binding runs.
        ButterKnife.bind(this,rootView);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mPresenter, which onViewCreated needs before it calls attachView.
        BaseApplication.getAppComponent().inject(this);
    }

    public void onDestroy() {
        super.onDestroy();
        // Restores the title size of 18, undoing the 14 set in onResume.
        if (getActivity() instanceof ToolbarActivity){
            ((ToolbarActivity) getActivity()).setTitleTextSize(18.0f);
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onResume() {
        super.onResume();
        if(getActivity() instanceof ToolbarActivity){
            ((ToolbarActivity) getActivity()).setTitleTextSize(14.0f);
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // readUrlArgument must run before setupWebView, which loads whatever url holds at that
        // moment.
        mPresenter.attachView(this);
        readUrlArgument();
        showHomeButton();
        showActionBar();
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        setupWebView();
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
        return R.string.view_associated_imagings_header;
    }
}
