/*
 * Shows one news item passed in as a NewsDTO, either as a web page, inline HTML, or plain text
 * with an optional zoomable image, and can send the user to the app's store listing. newInstance
 * either builds a fresh fragment carrying the DTO in its arguments, or reuses the fragment already
 * registered under the class-name tag and sets the DTO field directly. onCreate injects the
 * presenter, and onViewBound binds views and configures the WebView. onViewCreated then resolves
 * the DTO, attaches the presenter and renders the content through showNews.
 */
package com.fenmetor.livia.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PlainView;
import com.fenmetor.livia.model.dto.NewsDTO;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.InfoPresenter;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import uk.co.senab.photoview.PhotoView;

public class InfoFragment extends BaseFragment implements PlainView {

    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.wv_info)
    WebView wvInfo;
    @BindView(R.id.iv_info)
    PhotoView ivInfo;
    @BindView(R.id.btn_update_app)
    View vUpdateApp;

    /**
     * Set directly when newInstance reuses an existing fragment, or filled from the arguments
     * bundle in loadNewsFromArguments; null means nothing is rendered.
     */
    private NewsDTO newsDto;

    @Inject
    InfoPresenter mPresenter;

    /**
     * Arguments are read only when the field is still null, so a DTO pushed into a reused fragment
     * by newInstance wins over the one stored when it was first created.
     */
    private void loadNewsFromArguments() {
        if (newsDto == null) {
            newsDto = getArguments().getParcelable("KEY_NEWS_DTO");
        }
    }

    /**
     * The View parameter only makes the method fit View.OnClickListener for the method reference
     * in setupUpdateButton; it is not read.
     */
    private void openAppInMarket(View view) {
        final String appPackageName = getContext().getPackageName();
        try {
            // The market: scheme opens a store app if one is installed; startActivity throws
            // ActivityNotFoundException when no activity handles the Intent.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            // Fallback to the store's web page for the same package id, opened by any browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public static BaseFragment newInstance(@NonNull FragmentManager fragmentManager, NewsDTO newsDTO) {
        // Lookup uses the same simple-name tag that getFragmentTag returns, so the cast assumes
        // whatever is registered under that tag is a BaseFragment.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(InfoFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new InfoFragment();
            // Capacity 1 because only the news DTO is stored.
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("KEY_NEWS_DTO", newsDTO);
            fragment.setArguments(bundle);
        } else {
            ((InfoFragment)fragment).newsDto = newsDTO;
        }
        return fragment;
    }

    @Override
    public String getEntityName() {
        return "info";
    }

    @Override
    public String getFragmentTag() {
        return InfoFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        // Transparent so the window background set in onViewCreated shows behind the loaded page.
        wvInfo.setBackgroundColor(Color.TRANSPARENT);
        wvInfo.getSettings().setSupportZoom(true);
        // Built-in zoom enables pinch zooming, and the next line hides the on-screen +/- buttons,
        // so zoom is gesture only.
        wvInfo.getSettings().setBuiltInZoomControls(true);
        wvInfo.getSettings().setDisplayZoomControls(false);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_info_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DI
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs first so newsDto is resolved before showNews reads it.
        loadNewsFromArguments();
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        showActionBar();
        showActionBarShadow();
        setActionBarColor(R.color.color_primary);
        mPresenter.attachView(this);

        showNews();

        setupUpdateButton();
    }

    private void setupUpdateButton() {
        vUpdateApp.setOnClickListener(this::openAppInMarket);
    }

    /**
     * Picks one source in priority order: newsLink, then htmlMessage, then plain message. For
     * example, a DTO with an empty link, empty HTML and empty message shows the unknown_error
     * string in tvInfo. The image is loaded only in the non-link branch.
     */
    private void showNews() {
        if (newsDto != null) {
            if (!TextUtils.isEmpty(newsDto.getNewsLink())) {
                wvInfo.loadUrl(newsDto.getNewsLink());
                tvInfo.setVisibility(View.GONE);
                wvInfo.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(newsDto.getHtmlMessage())) {
                    // A null base URL and null history URL load the HTML as standalone data, so
                    // relative links inside it have no base to resolve against.
                    wvInfo.loadDataWithBaseURL(null, newsDto.getHtmlMessage(), "text/html", "UTF-8", null);
                    tvInfo.setVisibility(View.GONE);
                    wvInfo.setVisibility(View.VISIBLE);
                } else {
                    tvInfo.setText(!TextUtils.isEmpty(newsDto.getMessage()) ? newsDto.getMessage() : getString(R.string.unknown_error));
                    tvInfo.setVisibility(View.VISIBLE);
                    wvInfo.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(newsDto.getImageUrl())) {
                    ivInfo.setZoomable(true);
                    ImageLoader.loadImageWithPlaceholder(getContext(), ivInfo, newsDto.getImageUrl(), R.mipmap.ic_launcher);
                }
            }
            // Boolean getter may be null; only an explicit TRUE shows the update button, and null
            // or false hide it.
            vUpdateApp.setVisibility(newsDto.getShowUpdateAppButton() == null || !newsDto.getShowUpdateAppButton() ? View.GONE : View.VISIBLE);
        }
    }
}
