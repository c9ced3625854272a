/*
 * Shared presenter for profile-editing screens. It keeps the profile photo, phone and country
 * data, name prefix and the image slot being edited, and routes picked or captured images through
 * the image chooser helper into either the avatar or a document slot handled by a subclass.
 * Temporary input is saved into a Bundle by saveTempData and restored when a view is attached,
 * after which the photo and prefix are shown again. It also fills the common part of a
 * registration body and opens images or documents when tapped. Subclasses supply the view, image
 * storage, deletion and invalid-image handling.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DoctorEditView;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.model.help.ProfilePhoto;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import java.io.File;

public abstract class BaseUserProfilePresenter extends BaseDataPresenter {

    /**
     * Starts with a null URL so getUrl callers always have a holder to read; volatile makes a
     * replaced reference visible to other threads.
     */
    protected volatile ProfilePhoto mProfilePhoto = new ProfilePhoto(null);

    protected ImageChooserHelper mImageChooserHelper;

    /**
     * Fields for TempData
     */
    protected String mPhoneNumber;
    protected String mCountryCode;
    /**
     * Defaults to the first prefix in the list; showProfileData treats that index 0 as nothing to
     * show.
     */
    protected NamePrefix mNamePrefix = NamePrefix.getNamePrefixes().get(0);


    protected Country mCountry;
    /**
     * Kept by the presenter itself; onViewAttached ignores the savedInstanceState it receives and
     * restores from this bundle.
     */
    protected Bundle mTempData = new Bundle();
    /**
     * Slot currently being edited; picked images are applied only while it is set.
     */
    protected ImageKey mImageKey;

    public BaseUserProfilePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void showRepeatSnackbar(String message) {
        getBaseView().showErrorSnackbar(message);
    }

    @Override
    public abstract DoctorEditView getBaseView();

    public String encodeFileToBase64(String filePath) {
        if (filePath != null) {
            if (filePath != null && !TextUtils.isEmpty(filePath) && filePath.startsWith("file")) {
                filePath = Uri.parse(filePath).getPath();
            }
            File file = new File(filePath);
            if (file.exists()) {
                return ImageLoader.encodeFileToBase64(file);
            }
        }
        return "";
    }

    protected void saveProfilePhoto() {
        ImageLoader.clearPhoto(mContext, mProfilePhoto.getUrl());
    }

    protected void fillRegistrationBody(RegistrationBody registrationBody) {
        registrationBody.setNamePrefix(getBaseView().getNamePrefix());
        registrationBody.setName(getBaseView().getName());
        registrationBody.setEmail(getBaseView().getEmail());
        // The avatar is sent as Base64 built from the current photo URL; prefix, name and email
        // are read from the view at call time.
        registrationBody.setAvatar(ImageLoader.getBase64Image(mContext, mProfilePhoto.getUrl()));
    }

    protected void showProfileData() {
        if (mProfilePhoto != null) {
            getBaseView().showPhoto(mProfilePhoto.getUrl());
        }
        // indexOf returns -1 for a null or unknown prefix and 0 for the default, so only a later,
        // non-default prefix is pushed to the view.
        if (NamePrefix.getNamePrefixes().indexOf(mNamePrefix) > 0) {
            getBaseView().showNamePrefix(NamePrefix.getNamePrefixes().indexOf(mNamePrefix));
        }
    }

    protected abstract void setImage(ImageKey imageKey, String imagePath);

    protected abstract void onDeleteImage(ImageKey imageKey);

    protected void applyImage(ImageKey imageKey, String imagePath) {
        // USER_PHOTO updates the avatar here. Every other key goes to the subclass setImage, which
        // receives mImageKey rather than the imageKey argument.
        switch (imageKey) {
            case USER_PHOTO: {
                mProfilePhoto.setUrl(imagePath);
                getBaseView().showPhoto(mProfilePhoto.getUrl());
                break;
            }
            default: {
                setImage(mImageKey, imagePath);
            }
        }
    }

    public abstract void onImageInvalid(ImageKey mImageKey);

    protected void onImageViewClicked(ImageKey imageKey, String imagePath) {
        if (isNotEmptyString(imagePath)) {
            // Only these document slots check the file type; every other key opens as a photo.
            if (imageKey == ImageKey.CR_12_IMAGE
                    || imageKey == ImageKey.TAX_COMPLIANCE
                    || imageKey == ImageKey.KRA_PIN
                    || imageKey == ImageKey.REGULATOR_LICENSES_ONE
                    || imageKey == ImageKey.DOCTOR_PRACTICE_LICENSE
                    || imageKey == ImageKey.DOCTOR_PROFESSIONAL_INDEMNITY
                    || imageKey == ImageKey.REGULATOR_LICENSES_TWO
                    || imageKey == ImageKey.REGULATOR_LICENSES_THREE) {
                // documents that are not images are opened separately
                String temp = imagePath.substring(imagePath.lastIndexOf(".") + 1);
                // The extension is the text after the last dot: "scan.PNG" gives "PNG" and opens
                // full screen, while "licence.pdf" gives "pdf" and goes to openFile. A name
                // without a dot uses the whole path as its extension.
                if (temp.equalsIgnoreCase("jpeg") || temp.equalsIgnoreCase("jpg") || temp.equalsIgnoreCase("png")) {
                    getBaseView().openMyFullScreenPhoto(imagePath, mContext.getString(imageKey.getTitleResId()));
                } else {
                    getBaseView().openFile(imageKey, imagePath);
                }
            } else {
                getBaseView().openMyFullScreenPhoto(imagePath, mContext.getString(imageKey.getTitleResId()));
            }
        } else {
            onImageInvalid(imageKey);
        }
    }

    protected boolean isNotEmptyString(String imagePath) {
        // Rejects null and the empty string; whitespace-only text passes.
        return imagePath != null && !TextUtils.isEmpty(imagePath);
    }

    protected boolean isValidEmail(CharSequence target) {
        // Null or empty input fails before the pattern runs; otherwise the whole text must match
        // Android's email pattern.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public void onImageActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper turns the activity result into a path; nothing happens when it gives no path
        // or no slot is active.
        String imagePath = mImageChooserHelper.getImagePath(mContext, requestCode, resultCode, data, false);
        if (!TextUtils.isEmpty(imagePath) && mImageKey != null) {
            applyImage(mImageKey, imagePath);
        }
    }

    /**
     * Attaches through the parent, then restores saved input before showing the photo and prefix,
     * so the restored values are the ones displayed.
     */
    public void onViewAttached(BaseView2 baseView, Bundle savedInstanceState) {
        super.attachView(baseView);
        restoreTempData();
        showProfileData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the chooser helper; helper state that saveTempData copied into mTempData earlier
        // stays in the bundle.
        mImageChooserHelper.clear();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mImageChooserHelper.onRequestPermissionsResult(getBaseView().getFragment(), requestCode, permissions, grantResults);
    }

    public void onImagePicked(String path) {
        if (!TextUtils.isEmpty(path) && mImageKey != null) {
            applyImage(mImageKey, path);
        }
    }

    public void onAvatarClicked() {
        if (!TextUtils.isEmpty(mProfilePhoto.getUrl())) {
            getBaseView().openMyFullScreenPhoto(mProfilePhoto.getUrl(), mContext.getString(R.string.my_avatar));
        }
    }

    /**
     * mTempData is non-empty only after saveTempData. A missing key restores as null, including
     * mNamePrefix, which showProfileData then skips.
     */
    protected void restoreTempData() {
        if (mTempData.size() > 0) {
            mImageChooserHelper.restoreState(mTempData);

            // Keys read here match the keys written in saveTempData.
            mCountryCode = mTempData.getString("KEY_COUNTRY_CODE");
            mPhoneNumber = mTempData.getString("KEY_PHONE_NUMBER");
            mImageKey = (ImageKey) mTempData.getSerializable("KEY_IMAGE");
            mNamePrefix = (NamePrefix) mTempData.getSerializable("KEY_NAME_PREFIX");
            getBaseView().showName(mTempData.getString("KEY_NAME"));
            getBaseView().showEmail(mTempData.getString("KEY_EMAIL"));
        }
    }

    /**
     * Only non-empty values are written and keys are never removed, so a field cleared since the
     * last save keeps its old value in the bundle.
     */
    public void saveTempData() {
        DebugLog.logInfoForObject(this, "saveTempData()");
        mImageChooserHelper.saveState(mTempData);

        if (mImageKey != null) {
            mTempData.putSerializable("KEY_IMAGE", mImageKey);
        }
        if (getBaseView().getNamePrefix() != null) {
            mTempData.putSerializable("KEY_NAME_PREFIX", getBaseView().getNamePrefix());
        }
        if (!TextUtils.isEmpty(getBaseView().getName())) {
            mTempData.putString("KEY_NAME", getBaseView().getName());
        }
        if (!TextUtils.isEmpty(getBaseView().getEmail())) {
            mTempData.putString("KEY_EMAIL", getBaseView().getEmail());
        }
        if (!TextUtils.isEmpty(mPhoneNumber)) {
            mTempData.putString("KEY_PHONE_NUMBER", mPhoneNumber);
        }
        if (!TextUtils.isEmpty(mCountryCode)) {
            Log.d("mCountryCode", mCountryCode + "saveTempData");
            mTempData.putString("KEY_COUNTRY_CODE", mCountryCode);
        }
    }

    public void onImageOptionSelected(Intent data) {
        // 0 is the default for a missing extra and means no option was chosen, so the method
        // returns early.
        int optionId = data.getIntExtra("KEY_IMAGE_CREATING_WAY", 0);
        if (optionId == 0) {
            return;
        }
        switch (optionId) {
            case R.id.btn_signature: {
                getBaseView().openSignatureScreen();
                break;
            }
            case R.id.btn_delete: {
                // getExtras is non-null here because a non-zero int extra was found above;
                // deletion runs only when the intent names the slot to delete.
                if (data.getExtras().containsKey("KEY_IMAGE_TYPE_SELECTED")) {
                    onDeleteImage((ImageKey) data.getSerializableExtra("KEY_IMAGE_TYPE_SELECTED"));
                }
                break;
            }
            default: {
                // Any other option id is passed to the chooser helper together with the whole
                // intent.
                mImageChooserHelper.startImageChooser(getBaseView().getFragment(), data);
                break;
            }
        }
    }
}
