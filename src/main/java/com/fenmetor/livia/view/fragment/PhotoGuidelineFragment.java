/*
 * Shows an order's photo guideline screen and, once the user continues, starts image capture
 * through the presenter. A tap on continue runs checkPermissions. With internet, camera and audio
 * permission granted, role 4 with a claim order opens the gallery, and any other case sets
 * multiple selection and opens the camera. Without them EasyPermissions asks, and the check runs
 * again once all are granted. The view callbacks openCameraScreen, showGallery and
 * proceedToCheckout move on to the camera, the image chooser or the order review. Activity,
 * permission and chooser-event results are passed to the presenter.
 */
package com.fenmetor.livia.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.SplashView;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.help.DataEvent;
import com.fenmetor.livia.view.dialogs.ImageChooserDialog;
import com.fenmetor.livia.presenter.PhotoGuidelinePresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.OrderFragmentRouter;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PhotoGuidelineFragment extends BaseFragment implements SplashView , EasyPermissions.PermissionCallbacks {

    PhotoGuidelinePresenter mPhotoGuidelinePresenter;
    @BindView(R.id.iv_guideline)
    ImageView mGuidelineIv;
    @BindView(R.id.bottom_guideline_container)
    LinearLayout mBottomGuidelineContainer;
    /**
     * Boxed so that null means not yet read. loadArguments fills it only while it is null and only
     * when the arguments hold KEY_IS_ONLINE. proceedToCheckout passes it unchanged to the review
     * fragment.
     */
    private Integer isOnline;
    private OrderReviewDTO order;

    /**
     * order comes from the arguments only while null, so an order set on a reused instance is
     * kept. isOnline is likewise read from the arguments only while null.
     */
    private void loadArguments() {
        if( order ==null ) {
            order = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
        if( isOnline == null && getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            isOnline = getArguments().getInt("KEY_IS_ONLINE");
        }
    }
    /**
     * Looks up an existing instance under the same tag that getFragmentTag returns. If one is
     * found, only its fields are set and its arguments bundle is left as it was; loadArguments
     * reads arguments only into null fields, so the new values are kept. Otherwise a fresh
     * instance carries both values in its arguments.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, OrderReviewDTO orderDTO, Integer isOnline) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(PhotoGuidelineFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new PhotoGuidelineFragment();
            Bundle args= new Bundle(2);
            args.putParcelable("KEY_ORDER_REVIEW", orderDTO);
            // putInt takes a primitive int, so a null isOnline is unboxed here and throws
            // NullPointerException.
            args.putInt("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(args);
        }else {
            // Reuse the existing fragment and update its state directly
            PhotoGuidelineFragment existing = (PhotoGuidelineFragment)fragment;
            existing.order = orderDTO;
            existing.isOnline = isOnline;
        }

        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPhotoGuidelinePresenter;
    }

    @Override
    public String getEntityName() {
        return "order";
    }

    @OnClick(R.id.btn_continue)
    public void showImageChoosingDialog() {
        checkPermissions();
    }

    /**
     * EasyPermissions calls this method again on its own once every permission asked for under
     * request code 124 is granted. That needs the forwarding done in onRequestPermissionsResult.
     */
    @AfterPermissionGranted(124)
    private void checkPermissions() {
        String[] perms = {Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            // Role 4 with a claim order goes straight to the gallery. Every other case first
            // stores whether multiple selection is allowed, which is true for claim orders, and
            // then opens the camera via onGuidelineConfirmed.
            if (Defaults.USER_ROLE==4 && order.isOrderForClaim())  {
                mPhotoGuidelinePresenter.openGallery();
            } else {
                mPhotoGuidelinePresenter.setMultipleSelection(order.isOrderForClaim());
                onGuidelineConfirmed();
            }
        }
        else {
            // Nothing opens yet; the system prompt shows the rationale string, and the answer
            // comes back through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_ask_again), 124, perms);
        }
    }

    private void showBottomContainer(){
        if (Defaults.USER_ROLE==4) {
            mBottomGuidelineContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getTitleRes() {
        // Claim orders get the insurance title and all others the plain guideline title. order
        // must already be set when this is called.
        return order.isOrderForClaim() ?
                R.string.fragment_photo_guideline_insurance_title :
                R.string.fragment_photo_guideline_title;
    }

    @Override
    public String getFragmentTag() {
        return PhotoGuidelineFragment.class.getSimpleName();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The presenter sees the result first. EasyPermissions then dispatches it to
        // onPermissionsGranted or onPermissionsDenied and, if all are granted, reruns
        // checkPermissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPhotoGuidelinePresenter.onPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("LOG_TAG", "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d("LOG_TAG", "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setTitle(getString(R.string.title_settings_dialog));
            builder.setRationale(getString(R.string.rationale_ask_again));
            builder.setPositiveButton(getString(R.string.menu_item_settings_title));
            builder.setNegativeButton(getString(R.string.cancel));
            // Returning from the settings screen arrives with code 123, distinct from the 124 used
            // for the runtime request. onActivityResult passes it to the presenter only when the
            // result is RESULT_OK.
            builder.setRequestCode(123);

            builder.build().show();
        }
    }

    @Override
    public void onGuidelineConfirmed() {
        mPhotoGuidelinePresenter.openCamera();
    }

    @Override
    protected void onViewBound(View rootView) {
        super.onViewBound(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void proceedToCheckout() {
        // Does nothing when no order is set. Otherwise it clears the basket flag on this same
        // order object before handing it and isOnline to the review fragment built by
        // OrderFragmentRouter.
        if(order != null) {
            order.setIsBasket(false);
            replaceFragment(OrderFragmentRouter.createFragmentForReview(getFragmentManager(), order, isOnline), true, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectPhotoGuideline(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadArguments();
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();
        showBottomContainer();
        mPhotoGuidelinePresenter.attachView(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.logInfoForObject(this, "onActivityResult resultCode = " + resultCode+"; requestCode = "+requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped here and never reach the presenter.
        if (resultCode == Activity.RESULT_OK) {
            mPhotoGuidelinePresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDataReceived(DataEvent event) {
        super.onDataReceived(event);
        // Only events addressed to this fragment's tag with code 157 go to the presenter. Others
        // stop after the base class has seen them.
        if (getFragmentTag().equals(event.tag) && event.requestCode == 157) {
            mPhotoGuidelinePresenter.handleChooserResult(event.data);
        }
    }

    /** Opens the image chooser; its choice comes back through onDataReceived (code 157). */
    @Override
    public void showGallery() {
        ImageChooserDialog.showDialog(getFragmentManager(), this, false, false, null);
    }

    @Override
    public void showLoginRequired() {
        showNotRegisteredDialog();
    }

    @Override
    public void openCameraScreen() {
        // The order is passed to the camera under KEY_ORDER_DTO, a different key from the
        // KEY_ORDER_REVIEW this fragment reads.
        Bundle argumentsBundle = new Bundle(1);
        argumentsBundle.putParcelable("KEY_ORDER_DTO", order);

        BaseFragment cameraFragment = CameraFragment.newInstance(getFragmentManager(), 0, argumentsBundle);
        replaceFragment(cameraFragment, true, false);
    }

    @Override
    public void showSnackbar(String message) {
        super.showSnackbar(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo_guideline;
    }
}
