/*
 * Previews one prescription image for an order and lets the user replace it, submit it or move on
 * to ordering. Button taps go to the injected presenter. Retake opens its image chooser, delete
 * calls submitPrescription, and make order logs a make_order event before onNextClicked. Chooser
 * results with code 157 reach onImageChooserIntent both from onActivityResult and from the event
 * bus. The MessageView callbacks showPhoto, onActionCompleted and proceedToCheckout update the
 * image, hide progress and open the order review.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.MessageView;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.help.DataEvent;
import com.fenmetor.livia.presenter.PrescriptionPreviewPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.OrderFragmentRouter;
import com.fenmetor.livia.utils.Analytics;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class PrescriptionPreviewFragment extends BaseFragment implements MessageView {

    @Inject
    PrescriptionPreviewPresenter mPresenter;
    @BindView(R.id.iv_picture)
    ImageView mPictureImageView;
    /**
     * Set either from KEY_ORDER_REVIEW in loadOrderArguments or directly by newInstance on a
     * reused instance. The direct value wins, because arguments are read only while this field is
     * null.
     */
    private OrderReviewDTO order;

    private void loadOrderArguments() {
        if( order ==null ) {
            order = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
    }

    /**
     * Returns the instance already registered under this class's simple name if there is one,
     * giving it the new order without touching its arguments. Otherwise it returns a new instance
     * with the order in its arguments.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, OrderReviewDTO order) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(PrescriptionPreviewFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new PrescriptionPreviewFragment();
            Bundle args= new Bundle(1);
            args.putParcelable("KEY_ORDER_REVIEW", order);
            fragment.setArguments(args);
        }else{
            // Reuse the existing fragment and update its state directly
            PrescriptionPreviewFragment existing = (PrescriptionPreviewFragment)fragment;
            existing.order = order;
        }

        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getEntityName() {
        return "order";
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_request_price_title;
    }

    @Override
    public String getFragmentTag() {
        return PrescriptionPreviewFragment.class.getSimpleName();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the presenter sees permission results; unlike the guideline screen, nothing is
        // forwarded to EasyPermissions.
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    protected void onViewBound(View rootView) {
        super.onViewBound(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectPrescriptionPreview(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order is read before the base class's onViewCreated runs, so it is set for anything
        // that call triggers.
        loadOrderArguments();
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_black);
        restoreActionBarColor();
        showActionBar();
        mPresenter.attachView(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 157 with RESULT_OK is handled as an image chooser result. Other successful results
        // go to the presenter's general handler, and every non-OK result is dropped.
        if (requestCode == 157 && resultCode == Activity.RESULT_OK) {
            mPresenter.onImageChooserIntent(data);
        } else if (resultCode == Activity.RESULT_OK) {
            mPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The image chooser's choice (code 157) arrives on the EventBus, not as an activity result. */
    @Override
    public void onDataReceived(DataEvent event) {
        super.onDataReceived(event);
        if (getFragmentTag().equals(event.tag) && event.requestCode == 157) {
            mPresenter.onImageChooserIntent(event.data);
        }
    }

    /** Hides the loading view once the presenter's delete or upload has finished. */
    @Override
    public void onActionCompleted() {
        dismissProgressDialog();
    }

    @Override
    public void showPhoto(String path) {
        // The path is shown through ImageLoader's circular icon loader, not as a plain full image.
        ImageLoader.loadCircularImageIcon(getContext(), mPictureImageView, path);
    }
    @OnClick(R.id.btn_delete)
    public void delete() {

        // The btn_delete tap runs the presenter's submitPrescription.
        mPresenter.submitPrescription();
    }

    @Override
    public void proceedToCheckout() {
        // Does nothing without an order. Otherwise it clears the basket flag and opens the review
        // with 0, where PhotoGuidelineFragment passes its isOnline.
        if(order != null) {
            order.setIsBasket(false);
            replaceFragment(OrderFragmentRouter.createFragmentForReview(getFragmentManager(), order, 0), true, false);
        }
    }

    @OnClick(R.id.btn_make_order)
    public void makeOrder() {
        // The event is logged before the presenter's onNextClicked runs.
        Analytics.logEvent(getActivity(), "make_order", this);
        mPresenter.onNextClicked();
    }
    @OnClick(R.id.btn_retake)
    public void retake() {
        mPresenter.openImageChooser();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prescription_preview;
    }
}
