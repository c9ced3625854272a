package com.fenmetor.livia.view.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BitmapView;
import com.fenmetor.livia.presenter.InsuranceImagePresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import uk.co.senab.photoview.PhotoView;

public class PhotoFullScreenFragment extends BaseFragment implements BitmapView {

    InsuranceImagePresenter mPresenter;
    @BindView(R.id.iv_picture)
    PhotoView mPictureImageView;
    private String imageUrl;
    private String screenName;
    private boolean hitApi = false;
    private Long doctorId = 0L;

    /**
     * Fields already set on a reused instance win over the bundle: imageUrl and screenName come
     * from the arguments only while still null. doctorId and hitApi are replaced from the
     * arguments whenever their keys are present; newInstance writes them there on reuse too.
     */
    private void loadArguments() {
        if (imageUrl == null) {
            imageUrl = getArguments().getString("KEY_IMAGE_URL");
        }
        if( screenName ==null ) {
            screenName = getArguments().getString("KEY_SCREEN_NAME");
        }
        if( getArguments() != null && getArguments().containsKey("KEY_DOCTOR_ID")) {
            doctorId = getArguments().getLong("KEY_DOCTOR_ID");
        }
        if( getArguments() != null && getArguments().containsKey("KEY_HIT_API")) {
            hitApi = getArguments().getBoolean("KEY_HIT_API");
        }
    }

    /**
     * When j0 returns an instance for this class's simple name, that instance is reused and its
     * fields are set directly, with hitApi and doctorId also written to its arguments. Otherwise a new instance
     * gets all four values as arguments. isFromRecord is stored as hitApi.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, String imageUrl, String screenName , boolean isFromRecord ,Long doctorId) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(PhotoFullScreenFragment.class.getSimpleName());
        if (fragment == null) {

            fragment = new PhotoFullScreenFragment();
            Bundle args= new Bundle(2);
            args.putString("KEY_IMAGE_URL", imageUrl);
            args.putString("KEY_SCREEN_NAME", screenName);
            args.putBoolean("KEY_HIT_API", isFromRecord);
            args.putLong("KEY_DOCTOR_ID",doctorId);
            fragment.setArguments(args);
        } else {
            // Reuse the existing fragment and update its state directly
            PhotoFullScreenFragment existing= (PhotoFullScreenFragment)fragment;
            existing.imageUrl = imageUrl;
            existing.screenName = screenName;
            existing.hitApi = isFromRecord;
            existing.doctorId = doctorId;
            if (existing.getArguments() != null) {
                existing.getArguments().putBoolean("KEY_HIT_API", isFromRecord);
                existing.getArguments().putLong("KEY_DOCTOR_ID", doctorId);
            }
        }

        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getEntityName() {
        return "photo";
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public String getFragmentTag() {
        return PhotoFullScreenFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View rootView) {
        super.onViewBound(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        mPictureImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection here supplies mPresenter, which onViewCreated and getPresenter read later.
        BaseApplication.getAppComponent().injectPhotoFullScreen(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null or empty name leaves the toolbar subtitle as it was.
        if( !TextUtils.isEmpty(screenName) ) {
            setTitle(screenName);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments must be loaded before super and before the presenter receives imageUrl, hitApi
        // and doctorId.
        loadArguments();
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_black);
        restoreActionBarColor();
        showActionBar();
        showHomeButton();
        // Arguments are handed over before attachView, so the presenter holds them once the view
        // is attached.
        mPresenter.setArguments(getActivity().getApplicationContext(),imageUrl,hitApi,doctorId);
        mPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo_full_screen;
    }
}
