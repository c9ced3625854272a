/*
 * Lets the user collect up to five prescription images from the camera or gallery before going on
 * to order review. Image capture, permissions and result handling are passed to the injected
 * presenter. The fragment holds the path list, shows it in a horizontal adapter and changes
 * visibility with the image count. Setup order matters: `onCreate` injects the presenter,
 * `onViewBound` binds the views, and `onViewCreated` builds the list and hands it to the presenter
 * before the adapter is filled. On continue, `proceedToOrderReview` copies the paths into the
 * `OrderReviewDTO` and replaces this screen with the review fragment.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ClickCallback;
import com.fenmetor.livia.contract.LoginView;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.help.DataEvent;
import com.fenmetor.livia.presenter.UploadPrescriptionPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.order.OrderFragmentRouter;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.activity.LoginActivity;
import com.fenmetor.livia.view.adapter.ImageListAdapter;
import com.fenmetor.livia.view.dialogs.NotLoginDialogFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UploadPrescriptionFragment extends BaseFragment implements LoginView {

    /**
     * The current image paths. `initData` creates the list once. The same instance is given to the
     * presenter and the adapter, and `setImageList` replaces it as a whole.
     */
    public List<String> imagePaths;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.fl_btn_container)
    FrameLayout flBtnContainer;
    @BindView(R.id.tv_camera)
    TextView tvCamera;
    @BindView(R.id.tv_gallery)
    TextView tvGallery;
    /**
     * Injected in `onCreate`, so it is null in any code that runs before then.
     */
    @Inject
    UploadPrescriptionPresenter mUploadPrescriptionPresenter;
    @BindView(R.id.tv_title_prescription)
    TextView tvTitlePrescription;
    @BindView(R.id.tv_hint_max_image)
    TextView tvHintMaxImage;
    @BindView(R.id.ll_upload_image)
    LinearLayout llUploadImage;
    @BindView(R.id.rv_image_list)
    RecyclerView rvImageList;
    @BindView(R.id.rl_valid_upload_prescription)
    RelativeLayout rlValidUploadPrescription;
    @BindView(R.id.rl_why_upload_prescription)
    RelativeLayout rlWhyUploadPrescription;

    /**
     * Created in `setupRecyclerView`. `removeImage` and `setImageList` use it, so they need the
     * view to have been set up first.
     */
    private ImageListAdapter imageAdapter;
    /**
     * Comes from the `KEY_ORDER_REVIEW` argument, or is set directly by `newInstance` when an
     * existing fragment is reused.
     */
    private OrderReviewDTO orderReview;
    private Unbinder unbinder;

    /**
     * Reads the argument only when `orderReview` is still null, so a value placed by `newInstance`
     * on a reused instance is kept. `imagePaths` is created only once, so images stay on the
     * fragment instance when its view is rebuilt. Because `updateVisibility` uses bound views,
     * this must run after binding.
     */
    private void initData() {
        if (orderReview == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
        if (imagePaths == null)imagePaths = new ArrayList<>();
        updateVisibility();
    }

    /**
     * Removes position `index` from both the path list and the adapter so the two stay aligned.
     * The index must be valid in both, or the list removal throws `IndexOutOfBoundsException`.
     */
    private void removeImage(String imagePath, int index) {
        imagePaths.remove(index);
        imageAdapter.removeItem(index);
        Log.d("mImageAdapter", imagePaths.size() + "");
        updateVisibility();
    }

    /**
     * Example: with 0 images, the hint, title and continue button are hidden and the upload area
     * shows. With 3 images, everything shows. With 5 images, the upload area is hidden while the
     * rest stays visible.
     */
    private void updateVisibility(){
        if (imagePaths.size() > 0) {
            tvHintMaxImage.setVisibility(View.VISIBLE);
            tvTitlePrescription.setVisibility(View.VISIBLE);
            btnContinue.setVisibility(View.VISIBLE);
        } else {
            tvHintMaxImage.setVisibility(View.GONE);
            tvTitlePrescription.setVisibility(View.GONE);
            btnContinue.setVisibility(View.GONE);
        }
        // no more uploads once five images are added
        if (imagePaths.size() >= 5) {
            llUploadImage.setVisibility(View.GONE);
        } else {
            llUploadImage.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Looks up an existing instance by its simple class name tag. A new instance gets the order in
     * its arguments. A found instance gets it written straight into `orderReview`, which
     * `initData` will then not overwrite from the older arguments.
     */
    public static BaseFragment newInstance(@NonNull FragmentManager fm, OrderReviewDTO livieOrder) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(UploadPrescriptionFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new UploadPrescriptionFragment();
            Bundle args = new Bundle(1);
            args.putParcelable("KEY_ORDER_REVIEW", livieOrder);
            fragment.setArguments(args);
        }else {
            ((UploadPrescriptionFragment)fragment).orderReview = livieOrder;
        }
        return fragment;
    }
    /**
     * Sets up a horizontal, fixed-size list. The adapter's first callback is an empty lambda, so
     * taps on an image do nothing, and its second callback removes the image. The adapter is
     * cleared and then filled from `imagePaths`, which must already exist here.
     */
    private void setupRecyclerView() {
        rvImageList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvImageList.setItemAnimator(new DefaultItemAnimator());
        rvImageList.setHasFixedSize(true);
        imageAdapter = new ImageListAdapter((imageM, holder, position) -> {}, (path, position) -> removeImage(path, position));
        Log.d("mImageAdapter", imagePaths.size() + "");
        rvImageList.setAdapter(imageAdapter);
        imageAdapter.clearItems();
        imageAdapter.setItems(imagePaths);
    }


    @Override
    public String getFragmentTag() {
        return UploadPrescriptionFragment.class.getSimpleName();
    }

    /**
     * Replaces the path list with `listImage`, which must not be null because its size is read
     * first. It then refills the adapter and updates visibility.
     */
    @Override
    public void setImageList(List<String> listImage) {
        Log.d("mListImage", "" + listImage.size());
        imagePaths = listImage;
        imageAdapter.clearItems();
        imageAdapter.setItems(listImage);
        updateVisibility();
    }

    /**
     * Keeps the unbinder so `onDestroyView` can release the bindings.
     */
    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected AddContactView getPresenter() {
        return mUploadPrescriptionPresenter;
    }

    @Override
    public void showMaxImageError() {
        showErrorSnackbar(getString(R.string.you_can_add_five_image_max));
    }

    /**
     * Does nothing when there is no order. Otherwise it marks the order as not from the basket and
     * as having images from a prescription, attaches `imagePaths`, and moves to the review
     * fragment.
     */
    @Override
    public void proceedToOrderReview() {
        if(orderReview != null) {
            orderReview.setIsBasket(false);
            orderReview.setImageAddedFromPrescription(true);
            orderReview.setmListImages(imagePaths);
            replaceFragment(OrderFragmentRouter.createFragmentForReview(getFragmentManager(), orderReview, 0), true, false);
        }
    }

    /**
     * Handles only `RESULT_OK` results. For request code 102, the image's extension and then its
     * size are checked before the presenter sees it, and a failed check shows a snackbar instead.
     * Any other request code goes to the presenter without these checks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.logInfoForObject(this, "onActivityResult resultCode = " + resultCode + "; requestCode = " + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                if (ImageChooserHelper.isValidExtension(getContext(), requestCode, resultCode, data, false)) {
                    if (ImageChooserHelper.isValidSize(getContext(), requestCode, resultCode, data, false)) {
                        mUploadPrescriptionPresenter.onActivityResult(requestCode, resultCode, data);
                    } else {
                        showErrorSnackbar(getString(R.string.file_size_msg));
                    }
                } else {
                    showErrorSnackbar(getString(R.string.file_exten_error));
                }
            } else {
                mUploadPrescriptionPresenter.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, because `onViewCreated` and the click handlers use the
        // presenter.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDataReceived(@NonNull final DataEvent event) {
        super.onDataReceived(event);
        // Only events addressed to this fragment's tag with request code 157 are passed on as
        // image chooser data. All other events stop at the base class.
        if (getFragmentTag().equals(event.tag) && event.requestCode == 157) {
            mUploadPrescriptionPresenter.onImageChooserIntent(event.data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds only once. Nulling the unbinder stops a second `onDestroyView` from calling
        // `unbind` again, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult " + requestCode);
        // Permission results go to the presenter, which asked for them.
        mUploadPrescriptionPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * One handler serves all five bound clickable views and tells them apart by id. Continue
     * passes the order's claim flag to the presenter. Camera and gallery start image capture, and
     * the two info rows open guide screens.
     */
    @OnClick({R.id.btn_continue, R.id.tv_camera, R.id.tv_gallery, R.id.rl_valid_upload_prescription, R.id.rl_why_upload_prescription})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                mUploadPrescriptionPresenter.onNextClicked(orderReview.isOrderForClaim());
                break;
            case R.id.tv_camera:
                mUploadPrescriptionPresenter.onAddPhotoClicked();
                break;
            case R.id.tv_gallery:
                mUploadPrescriptionPresenter.openGallery();
                break;
            case R.id.rl_valid_upload_prescription:
                replaceFragment(ValidPrescriptionFragment.getOrCreate(getFragmentManager()), true, false);
                break;
            case R.id.rl_why_upload_prescription:
                replaceFragment(WhyUploadPrescriptionFragment.getOrCreate(getFragmentManager()), true, false);
                break;
        }
    }

    /**
     * `initData` runs before `super` so the path list exists before the presenter receives it and
     * the adapter is filled. The presenter is attached before it is given the paths.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initData();
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();
        mUploadPrescriptionPresenter.attachView(this);
        mUploadPrescriptionPresenter.setImagePaths(imagePaths);
        setupRecyclerView();
    }

    /**
     * Shows the not-logged-in dialog. Confirming opens the login screen and passes the current
     * image paths with it.
     */
    @Override
    public void openLoginScreen() {
        NotLoginDialogFragment.showDialog(getFragmentManager(), new ClickCallback() {
            @Override
            public void onClick() {
                LoginActivity.launch(requireActivity(), false, 8, null, null, null, null, imagePaths, 1);
            }
        });
    }

    @Override
    public void showNoImageError() {
        showErrorSnackbar(getString(R.string.please_add_atleat_one_image));
    }

    /**
     * Entity name returned to the base fragment.
     */
    @Override
    public String getEntityName() {
        return "order";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upload_prescription;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_upload_presciption_title;
    }
}
