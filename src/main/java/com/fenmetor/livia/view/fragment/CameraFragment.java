/*
 * Shows a live camera preview, captures a JPEG and then shows the saved photo as a still image
 * with a proceed/cancel panel and a rotate action button. The capture button calls capturePicture
 * on the camera view. The camera view delivers the JPEG to cameraListener, which hands the bytes
 * to the presenter and arms proceedAction. showFilePreview, reached through the FileUploadView
 * interface, records the file and switches to still mode. Cancel or a progress value of 0 switches
 * back to live mode. The step value, read from the arguments, selects the title and the panel
 * text.
 */
package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.FileUploadView;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.CameraPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.TouchImageView;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import java.io.File;

import javax.inject.Inject;

public class CameraFragment extends BaseFragment implements FileUploadView {
    @BindView(R.id.camera_preview)
    protected CameraView mCameraView;
    @BindView(R.id.photo_preview)
    protected TouchImageView mPhotoPreview;
    @BindView(R.id.btn_make_photo)
    protected FloatingActionButton mBtnMakePhoto;
    @BindView(R.id.button_panel)
    protected LinearLayout mButtonPanel;
    @BindView(R.id.button_panel_text)
    protected TextView mButtonPanelText;
    @BindView(R.id.btn_proceed)
    protected TextView mBtnProceed;
    @BindView(R.id.btn_cancel)
    protected TextView mBtnCancel;
    @Inject
    ImageChooserHelper mImageHelper;

    /**
     * Comes from "KEY_STEP" on each readArguments call. Value 0 or 1 selects its own title and
     * panel text; any other value gets the default title and hidden panel text.
     */
    int step;
    /**
     * Null until showFilePreview runs. launchCamera reads it when it executes, not when
     * proceedAction is assigned.
     */
    private File photoFile = null;
    /**
     * Null until the first picture is taken, so proceed does nothing before that. cancel and
     * showCameraPreview leave it set.
     */
    private ProceedAction proceedAction = null;

    @Inject
    CameraPresenter mPresenter;
    private Uri photoUri;
    private OrderReviewDTO orderReview;

    private Bundle dataBundle;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setUploadProgress(int progress) {
        // Only a value of exactly 0 acts. It forces step 1, retitles and reopens the live camera;
        // every other progress value is ignored.
        if (progress == 0) {
            this.step = 1;
            updateTitle();
            showCameraPreview();
        }
    }

    private void readArguments() {
        if (orderReview == null) {
            // Loaded only while null. newInstance clears it on a reused fragment so the new
            // "KEY_DATA" bundle is read here. The arguments and the nested bundle must both exist,
            // or this throws NullPointerException.
            orderReview = getArguments().getBundle("KEY_DATA").getParcelable("KEY_ORDER_DTO");
        }
        // Re-read every time, replacing any value newInstance wrote straight into the field.
        step = getArguments().getInt("KEY_STEP");
    }

    @Override
    public String getEntityName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camera;
    }

    private ImageButton rotateButton;


    /**
     * Synchronized with removeRotateButton. It removes the old button first, so at most one rotate
     * button is held. Exceptions from attachActionButton are swallowed and leave rotateButton set.
     */
    private synchronized void addRotateButton() {
        if (getActivity() != null) {
            removeRotateButton();
            rotateButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_rotate, null, false);
            rotateButton.setOnClickListener(this::onRotateClicked);
            try {
                attachActionButton(rotateButton);
            } catch (Exception ignored) {
            }
        }
    }

    private void onRotateClicked(View view) {
        // Sends the bitmap currently shown in the preview, together with the view, to the
        // presenter.
        mPresenter.processBitmap(mPhotoPreview, ImageLoader.getImageViewBitmap(mPhotoPreview));
    }

    /**
     * Reuses the fragment registered under this class's simple name. A reused fragment gets its
     * step, bundle and arguments replaced, and orderReview is cleared so readArguments reloads it.
     * If another fragment type holds that tag, the cast throws ClassCastException.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, int step, Bundle bundle) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(CameraFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new CameraFragment();
            Bundle arguments = new Bundle(2);
            arguments.putParcelable("KEY_DATA", bundle);
            arguments.putInt("KEY_STEP", step);
            fragment.setArguments(arguments);
        } else {
            ((CameraFragment) fragment).step = step;
            ((CameraFragment) fragment).dataBundle = bundle;
            // The arguments exist here because the first creation above always sets them.
            fragment.getArguments().putParcelable("KEY_DATA", bundle);
            fragment.getArguments().putInt("KEY_STEP", step);
            ((CameraFragment) fragment).orderReview = null;
        }
        return fragment;
    }

    @Override
    public int getTitleRes() {
        return -1;
    }

    /**
     * Starts the camera before showing it. It also hides the still image and the panel and drops
     * the rotate button, which belongs only to still mode.
     */
    private void showCameraPreview() {
        mCameraView.start();
        mCameraView.setVisibility(View.VISIBLE);
        mBtnMakePhoto.show();
        mPhotoPreview.setVisibility(View.GONE);
        mButtonPanel.setVisibility(View.GONE);
        removeRotateButton();
    }

    private synchronized void removeRotateButton() {
        if (getActivity() != null && rotateButton != null) {
            detachActionButton(rotateButton);
            rotateButton = null;
        }
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        showHomeButton();
    }

    /**
     * Returns to live mode without clearing photoFile or proceedAction.
     */
    @OnClick(R.id.btn_cancel)
    public void cancel() {
        showCameraPreview();
    }

    @Override
    public void showFilePreview(File file) {
        this.photoUri = Uri.fromFile(file);
        this.photoFile = file;
        showPhotoPreview();
    }

    @Override
    public int getSelectedPosition() {
        return step;
    }

    @OnClick(R.id.btn_make_photo)
    public void makePhoto() {
        // The camera view returns the result asynchronously through onPictureTaken on
        // cameraListener.
        mCameraView.capturePicture();
    }

    @Override
    public void showFileChooser() {
        // Navigates only when an order review was loaded, and it clears the basket flag before
        // handing the review to the factory.
        if (orderReview != null) {
            orderReview.setIsBasket(false);
            replaceFragment(OrderReviewFragmentFactory.newInstance(getFragmentManager(), orderReview), true, false);
        }
    }

    @Override
    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    private void updateTitle() {
        // For example, step 1 gives the claim title, while step 0 and any other value, such as 5,
        // give the make-photo title.
        switch (step) {
            case 0:
                setTitle(getString(R.string.make_photo_fragment_title));
                break;
            case 1:
                setTitle(getString(R.string.make_photo_claim_title));
                break;
            default:
                setTitle(getString(R.string.make_photo_fragment_title));
                break;
        }
    }

    /**
     * The camera view is hidden before it is stopped. Steps 0 and 1 set their own panel text; for
     * any other step, such as 2, the panel is still shown but its text is hidden.
     */
    private void showPhotoPreview() {
        mPhotoPreview.setImageURI(photoUri);
        mPhotoPreview.setVisibility(View.VISIBLE);
        mCameraView.setVisibility(View.GONE);
        mCameraView.stop();
        mBtnMakePhoto.hide();
        boolean showText = false;
        switch (step) {
            case 0:
                mButtonPanelText.setText(R.string.make_photo_text1);
                showText = true;
                break;
            case 1:
                mButtonPanelText.setText(R.string.make_photo_text3);
                showText = true;
                break;
        }
        mButtonPanelText.setVisibility(showText ? View.VISIBLE : View.GONE);
        mButtonPanel.setVisibility(View.VISIBLE);
        addRotateButton();
    }

    private interface ProceedAction {
        void execute();
    }

    /**
     * Registered on the camera view in onViewCreated.
     */
    private CameraListener cameraListener = new CameraListener() {
        @Override
        public void onPictureTaken(byte[] jpeg) {
            mPresenter.saveImageBytes(jpeg, mImageHelper);
            // Arms proceed so that the next proceed click runs launchCamera.
            proceedAction = () -> launchCamera();
        }

        private void launchCamera() {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // File is Serializable, so it is stored as a serializable extra. The intent is not
            // started here; the presenter receives it through onCameraResult.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoFile);
            mPresenter.onCameraResult(mPhotoPreview, cameraIntent);
        }

    };


    @OnClick(R.id.btn_proceed)
    public void proceed() {
        if (proceedAction != null) {
            proceedAction.execute();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because mPresenter stays null until the component fills it.
        BaseApplication.getComponent().injectCameraFragment(this);
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCameraView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCameraView.stop();
        // The rotate button is removed on pause; onResume adds it back only if the still preview
        // is still visible.
        removeRotateButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
        // The camera starts on resume only in the live state; the still preview gets its rotate
        // button back instead.
        if (mPhotoPreview.getVisibility() == View.VISIBLE) {
            addRotateButton();
        } else {
            mCameraView.start();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before super.onViewCreated so that step and orderReview are already loaded when the
        // superclass code runs.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        // Adds the capture listener each time a view is created.
        mCameraView.addCameraListener(cameraListener);
    }

}
