/*
 * Shows a subscription page in a WebView, with a subscribe button whose visibility follows a
 * boolean flag. The flag comes from one of three places: the fragment arguments in onViewCreated,
 * a direct write by getOrCreate on an existing instance, or a result intent in onActivityResult.
 * argumentsHandled records that a result arrived, so the arguments are not applied again. onStart
 * subscribes to the event bus; an Integer event clears the flag and, for status 2, replaces this
 * screen with VdpsStatusFragment. The button opens ChoosePaymentOptionForVdpsFragment with this
 * fragment as its target under request code 123.
 */
package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.VdpsView;
import com.fenmetor.livia.presenter.DataPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.interfaces.EventBus;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class VdpsFragment extends BaseFragment implements VdpsView {

    @BindView(R.id.webview) WebView mWebView;
    @BindView(R.id.btn_subscribe) Button btnSubscribe;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;

    @Inject
    DataPresenter mPresenter;

    /**
     * Decides whether btnSubscribe is shown. It is false until the arguments, getOrCreate or an
     * activity result set it.
     */
    private Boolean showButton = false;
    /**
     * Set to 1 by onActivityResult. While it is non-zero, onViewCreated skips loadArguments and
     * forces showButton to false.
     */
    private int argumentsHandled = 0;

    /**
     * When the arguments are missing or lack the key, showButton is left untouched and any earlier
     * value survives. When the key is present, the stored boolean wins.
     */
    private void loadArguments() {
        if (getArguments() != null && getArguments().containsKey("KEY_SHOW_BUTTON")) {
            showButton = getArguments().getBoolean("KEY_SHOW_BUTTON", false);
        }
    }

    /**
     * Events on the bus may be of any type; only an Integer is acted on. Example: an Integer 2
     * clears showButton and opens the status screen, while any other integer only clears the flag
     * and leaves the button's current visibility as it is.
     */
    private void handleSubscriptionResult(Object response) {
        if (response instanceof Integer) {
            int status = ((Integer)response).intValue();
            showButton = false;
            showStatusScreen(status);
        }
    }

    /**
     * The client is installed before loadUrl so that the first page's finish event reaches it. Its
     * constructor shows the progress bar, and onPageFinished hides it again.
     */
    private void setupWebView() {
        mWebView.setWebViewClient(new SubscriptionWebViewClient());
        mWebView.loadUrl("https://admin.portal.example/admin/subscription-page");
        mWebView.requestFocus();
    }

    /**
     * Reuses the fragment registered under the class-name tag. A new instance gets the flag
     * through its arguments. An existing one gets the field written directly, and the flag in its
     * arguments is updated to match.
     */
    public static BaseFragment getOrCreate(FragmentManager fragmentManager, Boolean showButton) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(VdpsFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new VdpsFragment();
            Bundle args = new Bundle(1);
            args.putBoolean("KEY_SHOW_BUTTON", showButton);
            fragment.setArguments(args);
        } else {
            ((VdpsFragment)fragment).showButton = showButton;
            // An instance created without arguments returns null here, so only the field carries
            // the flag. onViewCreated then runs loadArguments, finds nothing, and keeps the field
            // value.
            Bundle existingArgs = fragment.getArguments();
            if (existingArgs != null) {
                existingArgs.putBoolean("KEY_SHOW_BUTTON", showButton);
            }
        }

        return fragment;
    }

    private void updateButtonVisibility() {
        // GONE, unlike INVISIBLE, also removes the button from layout, so the web view can take
        // its space.
        btnSubscribe.setVisibility(this.showButton ? View.VISIBLE : View.GONE);
    }

    private void subscribeToNotifications() {
        Log.d("subscribeToNotification","subscribeToNotification");
        // Events are moved to the main thread before handleSubscriptionResult runs, because that
        // method may replace fragments. The filter lets every event through, and errors are only
        // printed.
        addSubscription(EventBus.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(o -> Boolean.TRUE)
                .subscribe(
                this::handleSubscriptionResult,
                Throwable::printStackTrace
        ));
    }

    private void showStatusScreen(Integer status) {
        // Only status 2 navigates. The status fragment is fetched by tag or created, and it
        // replaces this one with the same two flags that onViewClicked uses.
        if(status == 2) {
            BaseFragment fragment = VdpsStatusFragment.getOrCreate(getFragmentManager());

            replaceFragment(fragment, true, false);
        }
    }

    @Override
    public String getFragmentTag() {
        // Returns the same string that getOrCreate looks up, so a registered instance can be found
        // again.
        return VdpsFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Through VdpsFragment_ViewBinding, this binds mWebView, btnSubscribe and mProgressBar and
        // wires the button's click to onViewClicked.
        ButterKnife.bind(this, view);
    }

    @Override
    protected AddContactView getPresenter() {
        // Exposes the injected presenter to BaseFragment; it stays null until the injection in
        // onCreate has run.
        return mPresenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither the request code nor the result code is checked; only an intent carrying
        // SHOW_BUTTON changes anything. The visibility is applied at once, and argumentsHandled is
        // set to 1 so a later rebuild of the view does not read the arguments again.
        if(data != null && data.hasExtra("SHOW_BUTTON")) {
            argumentsHandled = 1;
            showButton = data.getBooleanExtra("SHOW_BUTTON", false);
            btnSubscribe.setVisibility(showButton ? View.VISIBLE : View.GONE);
            updateButtonVisibility();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so that mPresenter is set before onViewCreated calls attachView
        // on it.
        BaseApplication.getAppComponent().injectVdpsFragment(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribeToNotifications();
    }

    @OnClick(R.id.btn_subscribe)
    public void onViewClicked() {
        BaseFragment fragment = ChoosePaymentOptionForVdpsFragment.findOrCreate(getFragmentManager());
        // With this fragment as target and request code 123, a result sent to the target arrives
        // in onActivityResult above.
        fragment.setTargetFragment(this, 123);
        replaceFragment(fragment, true, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.attachView(this);
        // A non-zero argumentsHandled means an activity result arrived earlier, yet the else
        // branch resets the flag to false, so a view rebuilt after such a result hides the button.
        if (argumentsHandled == 0) {
            loadArguments();
        } else {
            showButton = false;
        }
        showHomeButton();
        showActionBar();
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        // Runs after the flag is settled and before the page starts loading.
        updateButtonVisibility();
        setupWebView();
    }

    @Override
    public String getEntityName() {
        return "profile_payment";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vdps;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_vdps;
    }

    /**
     * Created in setupWebView, after the views are bound, because its constructor uses
     * mProgressBar.
     */
    private class SubscriptionWebViewClient extends WebViewClient {
        public SubscriptionWebViewClient() {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads each requested URL in this same WebView and returns true to signal that the
            // load has been handled here.
            view.loadUrl(url);
            return true;
        }
    }
}
