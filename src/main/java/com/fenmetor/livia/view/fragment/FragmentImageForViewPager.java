/*
 * Shows one image as a page of a pager and, if allowed, opens it full screen when tapped.
 * newInstance stores the URL and the click flag in the arguments. onCreate injects the presenter
 * and reads both values back into fields. onViewCreated attaches the presenter and starts loading
 * the image into the bound view, and the tap handler reads the same two fields.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.contract.FragmentView;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.Analytics;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class FragmentImageForViewPager extends BaseFragment implements FragmentView {
    @Inject ViewBoundPresenter mPresenter;

    @BindView(R.id.imageForViewPager1) ImageView image;

    /**
     * Set from the arguments in onCreate. It is null when the caller passed null, and then a tap
     * does nothing.
     */
    private String imageUrl;
    /**
     * Falls back to false when the argument is absent, so a tap does nothing unless the caller
     * enabled it.
     */
    private boolean clickable;

    private void loadImage() {
        // Called from onViewCreated, after onViewBound has bound image. The placeholder drawable
        // is shown until the URL has loaded.
        ImageLoader.loadImage(getContext(), image, imageUrl, R.drawable.picture_placeholder);
    }

    public static FragmentImageForViewPager newInstance(String imageUrl, boolean clickable) {
        FragmentImageForViewPager fragment = new FragmentImageForViewPager();
        Bundle b = new Bundle();
        b.putString("KEY_IMAGE_URL", imageUrl);
        b.putBoolean("IS_CLICK_ABLE", clickable);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public String getEntityName() {
        return Analytics.SCREEN_NAME;
    }

    @Override
    public String getFragmentTag() {
        return FragmentImageForViewPager.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binding here sets image before onViewCreated calls loadImage.
        ButterKnife.bind(this, view);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        // These keys must match the ones written in newInstance, or the fields fall back to null
        // and false.
        imageUrl = getArguments().getString("KEY_IMAGE_URL");
        clickable = getArguments().getBoolean("IS_CLICK_ABLE",false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_for_vp;
    }

    @Override
    public int getTitleRes() {
        return -1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.attachView(this);
        loadImage();
    }
    @OnClick(R.id.imageForViewPager1)
    void openFullScreen(){
        // Both conditions must hold: clickable is true, and imageUrl is neither null nor empty.
        // When the parent is a BaseAppOrderFragment, the full-screen fragment replaces the current
        // one. Otherwise, including when there is no parent, it is added with a fade.
        if(clickable && !TextUtils.isEmpty(imageUrl))
            replaceFragmentAnimated(PhotoFullScreenFragment.newInstance(getFragmentManager(), imageUrl, getString(R.string.photo),false, 0L),
                    true, false, (getParentFragment() != null && getParentFragment() instanceof BaseAppOrderFragment) ? TransOperation.REPLACE : TransOperation.ADD, FrAnimation.FADE);
    }

}
