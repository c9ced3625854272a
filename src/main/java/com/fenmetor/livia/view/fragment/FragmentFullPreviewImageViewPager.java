/*
 * Shows one zoomable image loaded from a URL and can open it full screen when tapped. onCreate
 * injects the presenter and reads the URL and the clickable flag from the arguments, so the
 * fragment must be created with arguments or getArguments() returns null and the read throws.
 * onViewCreated attaches the presenter and then loads the image. A tap on the image calls
 * openFullScreen, which opens a full-screen photo fragment only when the flag is set.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.Injector;
import com.fenmetor.livia.contract.FragmentView;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import uk.co.senab.photoview.PhotoView;

public class FragmentFullPreviewImageViewPager extends BaseFragment implements FragmentView {

    @BindView(R.id.imageForViewPager1)
    PhotoView image;
    @Inject
    ViewBoundPresenter mPresenter;

    private String imageUrl;
    private boolean clickable;

    private void loadImage() {
        // Shows the placeholder drawable while the URL loads or if it cannot be loaded.
        ImageLoader.loadImage(getContext(), image, imageUrl, R.drawable.picture_placeholder);
    }

    @Override
    public String getFragmentTag() {
        return FragmentImageForViewPager.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // The image field is set here, before onViewCreated loads into it.
        ButterKnife.bind(this, view);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_for_vp_zoom;
    }

    @Override
    public int getTitleRes() {
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before the presenter is attached in onViewCreated.
        Injector.getAppComponent().inject(this);
        imageUrl = getArguments().getString("KEY_IMAGE_URL");
        // A missing flag defaults to false, so taps do nothing.
        clickable = getArguments().getBoolean("IS_CLICK_ABLE",false);
    }

    @Override
    public String getEntityName() {
        return "image_screen";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before the image load starts.
        mPresenter.attachView(this);
        loadImage();
    }

    @OnClick(R.id.imageForViewPager1)
    void openFullScreen() {
        // When the flag is off, the tap is ignored and the preview stays.
        if (clickable){
            // The new fragment reuses the same URL and gets the photo string as its title.
            replaceFragment(PhotoFullScreenFragment.newInstance(getFragmentManager(),imageUrl,getString(R.string.photo),false,0L), true,false);
        }
    }
}
