/*
 * Base screen for reviewing an order before it is placed. It shows either a drug list, a single
 * prescription photo or a pager of prescription images, plus pharmacy and insurance cards, over a
 * map with no gestures and no my-location layer. On view creation it reads the OrderReviewDTO and
 * the online flag from the arguments, fills in the address from the coordinates and hands both to
 * the subclass's presenter. The presenter then drives the screen through the DrugView2 callbacks.
 * The three content modes share one title view, and each display method hides the other two.
 * Ethical substitution runs either through a dialog or through a separate screen whose result
 * comes back in onActivityResult.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.gms.maps.model.LatLng;
import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.DrugView2;
import com.fenmetor.livia.contract.RetryListener;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.presenter.abstracts.BaseOrderPresenter;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.PharmacySmall;
import com.fenmetor.livia.utils.Analytics;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.LogUtils;
import com.fenmetor.livia.view.adapter.CircleIndicatorRecyclerTabAdapter;
import com.fenmetor.livia.view.adapter.ImagePagerAdapter;
import com.fenmetor.livia.view.adapter.OrderReviewDrugsAdapter;
import com.fenmetor.livia.view.dialogs.EthicalDialog;
import com.fenmetor.livia.view.dialogs.OrderSubmittedDialogFragment;
import com.fenmetor.livia.view.fragment.EthicalSubstitutionFragment;

import java.io.File;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public abstract class BaseOrderReviewFragment extends BaseMapFragment implements DrugView2 {

    /**
     * Optional in the layout and null where recycler_tab_layout is absent, so every use outside
     * setupImages is null-checked.
     */
    @Nullable
    @BindView(R.id.recycler_tab_layout)
    protected RecyclerTabLayout recyclerTabLayout;

    @BindView(R.id.tv_drugs_title)
    TextView mTitle;
    @BindView(R.id.rv_items)
    RecyclerView mRecyclerView;
    /**
     * Optional pager of prescription images; null in layouts without rv_images.
     */
    @Nullable
    @BindView(R.id.rv_images)
    ViewPager rvImages;

    @BindView(R.id.iv_photo)
    PhotoView mPrescriptionPhotoView;

    @BindView(R.id.rl_root)
    RelativeLayout mRootView;
    @BindView(R.id.cv_pharmacy_info)
    CardView cardViewPharmacy;
    @BindView(R.id.iv_pharmacy_photo)
    ImageView ivPharmacyPhoto;
    @BindView(R.id.tv_pharmacy_name)
    TextView tvPharmacyName;
    @BindView(R.id.tv_pharmacy_address)
    TextView tvPharmacyAddress;
    @BindView(R.id.v_pharmacy_divider)
    View vPharmacyDivider;

    @BindView(R.id.cv_patient_insurance_info)
    CardView mCardViewPatientInsurance;
    @BindView(R.id.tv_patient_insurance_company_name)
    TextView mTvPatientInsuranceName;
    @BindView(R.id.tv_patient_insurance_company_number)
    TextView mTvPatientInsuranceNumber;
    @BindView(R.id.tv_patient_insurance_company_max_sum)
    TextView mTvPatientInsuranceMaxSum;
    @BindView(R.id.iv_patient_insurance_company_avatar)
    ImageView mIvPatientInsurance;


    protected AppPreferences userManager;
    /**
     * Kept across view recreation: readArguments reads it from the arguments only while it is
     * null, and fillAddress writes the resolved address into it.
     */
    protected OrderReviewDTO orderReview;
    private PhotoViewAttacher photoViewAttacher;
    private OrderReviewDrugsAdapter drugsAdapter;
    /**
     * Stays null when the arguments carry no KEY_IS_ONLINE entry, and is passed to the presenter
     * as is.
     */
    public Integer isOnline;
    private CircleIndicatorRecyclerTabAdapter indicatorAdapter;
    /**
     * Created once per fragment instance and reused when the view is rebuilt.
     */
    private ImagePagerAdapter pagerAdapter;
    /**
     * Last list given to showDrugNames, replayed by showSavedImages after the view is recreated.
     */
    private List<String> imagePaths;


    /**
     * Must run before the presenter receives orderReview and isOnline in onViewCreated.
     */
    private void readArguments() {
        if (orderReview == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
        if (getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            isOnline = getArguments().getInt("KEY_IS_ONLINE");
        }
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that adapter changes do not alter its own size, so item updates skip
        // a full relayout.
        mRecyclerView.setHasFixedSize(true);
        drugsAdapter = new OrderReviewDrugsAdapter();
        mRecyclerView.setAdapter(drugsAdapter);
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_order_review_title;
    }

    /**
     * Together with isAllGesturesEnabled, keeps the map a fixed preview with no my-location layer
     * and no gestures.
     */
    @Override
    protected boolean isMyLocationEnabled() {
        return false;
    }

    @Override
    protected boolean isAllGesturesEnabled() {
        return false;
    }

    @Override
    protected abstract BaseOrderPresenter getPresenter();


    /**
     * Stores the string LocationHelper returns for the order's coordinates, with a null result
     * stored as an empty string. Nothing changes when there is no LatLng. Coordinates come from
     * the field and the address goes to the parameter; onViewCreated passes the field itself, so
     * both are the same object.
     */
    private void fillAddress(OrderReviewDTO orderReview) {
        if (this.orderReview.getLatLng() != null) {
            String address = LocationHelper.getAddressByLocation(getContext(), this.orderReview.getLatLng().latitude, this.orderReview.getLatLng().longitude);
            orderReview.setAddress(address != null ? address : "");
        }
    }


    /**
     * Creates the pager adapter only once. When the layout has rv_images, it attaches the adapter
     * and links recycler_tab_layout as a page indicator. That branch expects recycler_tab_layout
     * to exist wherever rv_images does.
     */
    private void setupImages() {
        if (pagerAdapter == null) {
            pagerAdapter = new ImagePagerAdapter(getChildFragmentManager(), true);
        }
        if (rvImages != null) {
            rvImages.setAdapter(pagerAdapter);
            indicatorAdapter = new CircleIndicatorRecyclerTabAdapter(rvImages);
            recyclerTabLayout.setUpWithAdapter(indicatorAdapter);
            recyclerTabLayout.setAutoSelectionMode(true);
            // Zero height hides the tab layout's own selection underline.
            recyclerTabLayout.setIndicatorHeight(0);
        }
    }


    /**
     * List mode: shows the drugs in the RecyclerView and hides the single photo, the image pager
     * and its indicator.
     */
    @Override
    public void showDrugs(List<Drug> drugs) {
        mTitle.setText(getContext().getString(R.string.drugs_hint));
        mPrescriptionPhotoView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        if (rvImages != null) {
            rvImages.setVisibility(View.GONE);
        }
        if (recyclerTabLayout != null) {
            recyclerTabLayout.setVisibility(View.GONE);
        }
        drugsAdapter.setItems(drugs);
    }


    /**
     * The divider is hidden in both cases. When checked, title and snippet replace the card texts
     * only if non-empty, so an empty value leaves earlier text in place. When unchecked, the whole
     * card is hidden.
     */
    @Override
    public void setPharmacyChecked(PharmacySmall pharmacy, boolean checked) {
        vPharmacyDivider.setVisibility(View.GONE);
        if (checked) {
            if (!TextUtils.isEmpty(pharmacy.getTitle())) {
                tvPharmacyName.setText(pharmacy.getTitle());
            }
            if (!TextUtils.isEmpty(pharmacy.getSnippet())) {
                tvPharmacyAddress.setText(pharmacy.getSnippet());
            }
            ImageLoader.loadCircularImage(getContext(), ivPharmacyPhoto, pharmacy.photoUrl());
            cardViewPharmacy.setVisibility(View.VISIBLE);
        } else {
            cardViewPharmacy.setVisibility(View.GONE);
        }
    }

    /**
     * Asks through EthicalDialog how to go on: retry reopens the order screen through the
     * presenter, and cancel sets ethical substitution type 1.
     */
    @Override
    public void clearDrugs() {
        EthicalDialog.showEthicalDialog(getFragmentManager(), new RetryListener() {
            @Override
            public void onRetry() {
                getPresenter().openOrderScreen();
            }

            @Override
            public void onCancel() {
                getPresenter().setEthicalSubstitution(1);
            }
        });
    }

    /**
     * Views must be bound before the PhotoViewAttacher and the RecyclerView setup, since both use
     * the bound views.
     */
    @Override
    protected void onViewBound(View rootView) {
        super.onViewBound(rootView);
        ButterKnife.bind(this, rootView);
        photoViewAttacher = new PhotoViewAttacher(mPrescriptionPhotoView);
        setupRecyclerView();
    }

    protected View getRootView() {
        return mRootView;
    }

    /**
     * A null insurance hides the card. Otherwise name, number and maximum benefit fill the card,
     * and the avatar loads tinted with color_gray_light.
     */
    @Override
    public void showInsuranceDetails(CustomerInsurance insurance) {
        if (insurance != null) {
            mTvPatientInsuranceName.setText(insurance.name());
            mTvPatientInsuranceNumber.setText(insurance.number());
            mTvPatientInsuranceMaxSum.setText(insurance.maxBenefit());
            ImageLoader.loadCircularImageTinted(mIvPatientInsurance.getContext(), mIvPatientInsurance, insurance.avatar(), R.color.color_gray_light);
            mCardViewPatientInsurance.setVisibility(View.VISIBLE);
        } else {
            mCardViewPatientInsurance.setVisibility(View.GONE);
        }
    }

    /**
     * Re-shows the last image list after the view is rebuilt; does nothing before showDrugNames
     * has run.
     */
    public void showSavedImages() {
        if (imagePaths != null) {
            showDrugNames(imagePaths);
        }
    }


    /**
     * Opens the substitution screen with this fragment as target and request code 123; its result
     * reaches onActivityResult below.
     */
    @Override
    public void showNoDrugs() {
        final BaseFragment fragment = EthicalSubstitutionFragment.obtainFragment(getFragmentManager());
        fragment.setTargetFragment(this, 123);
        replaceFragment(fragment, true, false);
    }

    /**
     * Logs the tap, sends a make_order analytics event and lets the presenter resume the order.
     */
    @OnClick(R.id.btn_make_order)
    public void makeOrder() {
        LogUtils.logInfoForObject(this, "makeOrder()");
        Analytics.logEvent(getActivity(), "make_order", this);
        getPresenter().resumeOrder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectOrderReview(this);
    }

    /**
     * Handles every result, whatever the request code. It first leaves the current screen with a
     * back press. Then, if the data carries a type extra, it passes that value to the presenter as
     * the ethical substitution type.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity().onBackPressed();
        if (data != null && data.hasExtra("type")) {
            getPresenter().setEthicalSubstitution(data.getIntExtra("type", 0));
        }
    }

    /**
     * Order matters here. Arguments are read before the base setup. The address is filled before
     * the presenter gets the order. The image adapter is created before saved images are replayed,
     * because showDrugNames uses it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();
        fillAddress(orderReview);
        getPresenter().setOrderReview(orderReview, isOnline);

        setupImages();
        showSavedImages();
    }

    /**
     * Taps on the map are ignored on this screen.
     */
    @Override
    protected void onMapClick(LatLng latLng) {

    }

    /**
     * Shows the drug's name, info and id in an OrderSubmittedDialogFragment, with null as its last
     * argument.
     */
    @Override
    public void showDrugDetails(String drugName, String drugInfo, Long drugId) {
        OrderSubmittedDialogFragment.showDialog(drugName, getFragmentManager(), drugInfo, drugId, null);
    }

    /**
     * Single-photo mode: hides the list, the pager and its indicator, then loads the image at url
     * into the zoomable PhotoView through its attacher.
     */
    @Override
    public void showPharmacyName(String url) {
        mTitle.setText(getContext().getString(R.string.prescription_hint));
        mPrescriptionPhotoView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        if (rvImages != null) {
            rvImages.setVisibility(View.GONE);
        }
        if (recyclerTabLayout != null) {
            recyclerTabLayout.setVisibility(View.GONE);
        }
        Log.d("showPrescription", "showPrescription");
        ImageLoader.loadImageWithCallback(getContext(), mPrescriptionPhotoView, url, photoViewAttacher);

    }

    /**
     * Pager mode. It needs setupImages to have created pagerAdapter, and it needs a non-null list.
     * The list is stored for showSavedImages. The page indicator shows only for more than one
     * image: one path hides it, three show it.
     */
    @Override
    public void showDrugNames(List<String> imagePaths) {
        if (imagePaths.size() > 0) {
            File file = new File(imagePaths.get(0));
            boolean exists = file.exists();
            Log.d("", "showAllImage: ");
        }
        mTitle.setText(getContext().getString(R.string.prescription_hint));
        if (rvImages != null) {
            rvImages.setVisibility(View.VISIBLE);
        }
        pagerAdapter.setImageUrls(imagePaths);
        this.imagePaths = imagePaths;
        if (recyclerTabLayout != null) {
            if (imagePaths.size() > 1) {
                recyclerTabLayout.setVisibility(View.VISIBLE);
            } else {
                recyclerTabLayout.setVisibility(View.GONE);
            }
        }
        mPrescriptionPhotoView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

}
