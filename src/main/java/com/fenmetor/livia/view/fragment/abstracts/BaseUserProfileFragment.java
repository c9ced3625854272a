/*
 * Shared profile-editing screen for name prefix, name, email and photo. It acts as a
 * DoctorEditView and passes user actions to the presenter that each subclass returns from
 * getPresenter. The name and email fields may be either an InputLayout or a plain EditText, so
 * every accessor branches on the runtime type of the bound view. Once the view exists, the prefix
 * spinner is filled and given a starting selection based on the role. Photo taps go to the
 * presenter with a one-second guard against repeated taps, and temporary data is saved on pause
 * for some roles.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.contract.DoctorEditView;
import com.fenmetor.livia.presenter.BaseUserProfilePresenter;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.NamePrefixesAdapter;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

public abstract class BaseUserProfileFragment extends BaseFragment implements DoctorEditView  {

    /**
     * Elapsed-realtime value of the last accepted change-photo tap. Starting at 0 lets the first
     * tap through once the device has been up for more than a second.
     */
    private long lastPhotoClickTime = 0;
    /**
     * Milliseconds, compared with differences of SystemClock.elapsedRealtime.
     */
    private static final long MIN_CLICK_INTERVAL = 1000;

    @BindView(R.id.sp_name_prefix)
    protected AppCompatSpinner appCompatSpinner;
    /**
     * Typed as View because the layout may supply either an InputLayout or an EditText here; the
     * methods below check which one it is.
     */
    @BindView(R.id.et_profile_name)
    protected View mNameInputLayout;
    @BindView(R.id.et_profile_email)
    protected View mEmailInputLayout;
    @BindView(R.id.iv_profile_photo)
    ImageView mUserPhotoImageView;
    private NamePrefixesAdapter prefixAdapter;

    /**
     * Optional, so layouts without the photo view simply get no click handler.
     */
    @Optional
    @OnClick(R.id.iv_profile_photo)
    public void showAvatar() {
        getPresenter().onAvatarClicked();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded after the default handling so the presenter receives every permission result.
        getPresenter().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectUserProfileFragment(this);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupSpinner();
    }

    /**
     * Does nothing when the layout has no spinner, and prefixAdapter then stays null.
     */
    private void setupSpinner() {
        if (appCompatSpinner != null) {
            prefixAdapter = new NamePrefixesAdapter(getActivity(), NamePrefix.getNamePrefixes());
            appCompatSpinner.setAdapter(prefixAdapter);
            // The initial prefix depends on Defaults.USER_ROLE. The DR case selects by enum
            // ordinal, which matches only if getNamePrefixes lists prefixes in declaration order.
            if (Defaults.USER_ROLE == 8) {
                appCompatSpinner.setSelection(NamePrefix.DR.ordinal());
            } else {
                appCompatSpinner.setSelection(0);
            }
        }
    }

    /**
     * Returns the trimmed text, e.g. "  abc " becomes "abc". A view of any other type, or a
     * missing one, gives an empty string, because instanceof is false for null.
     */
    @Override
    public String getName() {
        if (mNameInputLayout instanceof InputLayout) {
            return ((InputLayout) mNameInputLayout).getText().toString().trim();
        } else if (mNameInputLayout instanceof EditText) {
            return ((EditText) mNameInputLayout).getText().toString().trim();
        } else {
            return "";
        }
    }

    @Override
    @Optional
    public NamePrefix getNamePrefix() {
        // Maps the spinner's selected position back to the adapter item at that index.
        NamePrefix item = prefixAdapter.getItem(appCompatSpinner.getSelectedItemPosition());
        return item;
    }

    @Override
    @Optional
    public void showNamePrefix(int position){
        appCompatSpinner.setSelection(position);
    }

    @Override
    public String getContactEmail() {
        if (mEmailInputLayout instanceof InputLayout) {
            return ((InputLayout) mEmailInputLayout).getText().toString().trim();
        } else if (mEmailInputLayout instanceof EditText) {
            return ((EditText) mEmailInputLayout).getText().toString().trim();
        } else {
            return "";
        }
    }

    /**
     * Any view that is not an InputLayout is cast to EditText, so each field must be one of these
     * two types here.
     */
    @Override
    public void clearPersonalDetailErrors() {
        if (mNameInputLayout instanceof InputLayout) {
            ((InputLayout) mNameInputLayout).setError(null);
        } else {
            ((EditText) mNameInputLayout).setError(null);
        }

        if (mEmailInputLayout instanceof InputLayout) {
            ((InputLayout) mEmailInputLayout).setError(null);
        } else {
            ((EditText) mEmailInputLayout).setError(null);
        }
    }

    @OnClick(R.id.fab_change_photo)
    @Optional
    public void takePhoto() {
        // Taps within MIN_CLICK_INTERVAL of the last accepted tap are dropped. For example, with
        // the last tap at 5000 ms, a tap at 5600 ms gives 600 < 1000 and returns, while a tap at
        // 6100 ms goes through and becomes the new reference.
        if (SystemClock.elapsedRealtime() - lastPhotoClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastPhotoClickTime = SystemClock.elapsedRealtime();
        getPresenter().onImageInvalid(ImageKey.USER_PHOTO);
    }

    @Override
    @Optional
    public void showName(String name) {
        if (mNameInputLayout instanceof InputLayout) {
            ((InputLayout) mNameInputLayout).setText(name);
        } else {
            ((EditText) mNameInputLayout).setText(name);
        }
    }

    @Override
    @Optional
    public void showEmail(String email) {
        if (mEmailInputLayout instanceof InputLayout) {
            ((InputLayout) mEmailInputLayout).setText(email);
        } else {
            ((EditText) mEmailInputLayout).setText(email);
        }
    }

    public void showNameError() {
        if (mNameInputLayout instanceof InputLayout) {
            ((InputLayout) mNameInputLayout).setError(getString(R.string.error_name));
        } else {
            ((EditText) mNameInputLayout).setError(getString(R.string.error_name));
        }
    }

    public void showEmailError() {
        if (mEmailInputLayout instanceof InputLayout) {
            ((InputLayout) mEmailInputLayout).setError(getString(R.string.error_mail));
        } else {
            ((EditText) mEmailInputLayout).setError(getString(R.string.error_mail));
        }
    }

    /**
     * Nothing is loaded when the layout has no photo view.
     */
    @Override
    public void showPhoto(String filePath) {
        if (mUserPhotoImageView != null)
            ImageLoader.loadCircularImageRes(getContext(), mUserPhotoImageView, filePath, R.drawable.src_card_photo);
    }

    @Override
    @Optional
    public void openMyFullScreenPhoto(String currentPhotoPath, String subFolder) {
        replaceFragment(PhotoFullScreenFragment.newInstance(getFragmentManager(), currentPhotoPath, subFolder, false, 0L), true, false);
    }

    /**
     * Each subclass supplies the concrete presenter. The narrowed return type lets this class call
     * profile presenter methods such as onAvatarClicked, onImageInvalid and saveTempData.
     */
    @Override
    @Optional
    protected abstract BaseUserProfilePresenter getPresenter();

    @Override
    public void onPause() {
        super.onPause();
        // Temporary profile data is saved on pause only when USER_ROLE is 4 or 3.
        if ((Defaults.USER_ROLE == 4) || (Defaults.USER_ROLE == 3)) {
            getPresenter().saveTempData();
        }
    }

    @Override
    public String getEntityName() {
        return "profile";
    }

    /**
     * Colours only the final character red, e.g. the "*" in "Name*". The text must hold at least
     * one character, since the span starts at length minus one.
     */
    public void highlightLastChar(TextView mNameView) {
        SpannableString spannable = new SpannableString(mNameView.getText().toString());
        spannable.setSpan(new ForegroundColorSpan(Color.RED), spannable.length() - 1, spannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mNameView.setText(spannable);
    }
}
