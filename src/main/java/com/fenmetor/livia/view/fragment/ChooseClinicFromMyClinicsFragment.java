/*
 * Lets the user pick one of their clinics while an order review or a claim form is in progress,
 * then opens the matching order or claim screen. getOrCreateInstance supplies the two DTOs through
 * arguments on a new instance or sets them directly on a reused one. onCreate restores them, gives
 * them to ClinicSelectionPresenter and attaches the view, all before the view hierarchy exists.
 * The presenter answers through showOrderClinic or showClaimClinic. Next is always hidden, Add is
 * hidden in the claim flow, and a no-data text follows the clinic count.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ClinicActionView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.ClinicSelectionPresenter;
import com.fenmetor.livia.presenter.order.OrderFragmentRouter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.ClinicSearchFragment;
import com.fenmetor.livia.view.fragment.claim_form.PatientClaimFormFragment;

import javax.inject.Inject;

public class ChooseClinicFromMyClinicsFragment extends ClinicSearchFragment implements ClinicActionView {

    @Inject
    ClinicSelectionPresenter mPresenter;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_add)
    Button btnAddClinic;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private OrderReviewDTO orderReview;
    private ClaimFormDTO claimForm;
    private Boolean booleanArg;

    /**
     * Method returns instance(new one if it is first creating, and old one if it is was created before) of {@link ChooseClinicFromMyClinicsFragment}
     *
     * @param fragmentManager {@link FragmentManager}
     * @return {@link ChooseClinicFromMyClinicsFragment}
     */
    public static BaseFragment getOrCreateInstance(FragmentManager fragmentManager, OrderReviewDTO orderReview, ClaimFormDTO claimForm) {
        // A new instance stores both DTOs and a flag set to true. A reused one has its fields
        // replaced directly; once booleanArg has been set, restoreArguments does not read the
        // bundle's older values over them.
        BaseFragment fragment = (BaseFragment) fragmentManager
                .findFragmentByTag(ChooseClinicFromMyClinicsFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ChooseClinicFromMyClinicsFragment();
            Bundle args = new Bundle(3);
            args.putParcelable("KEY_ORDER_REVIEW", orderReview);
            args.putParcelable("KEY_CLAIM_FORM", claimForm);
            args.putBoolean("KEY_BOOLEAN", true);
            fragment.setArguments(args);
        }
        else {
            ChooseClinicFromMyClinicsFragment chooseClinicFromMyClinicsFragment = (ChooseClinicFromMyClinicsFragment) fragment;
            chooseClinicFromMyClinicsFragment.orderReview = orderReview;
            chooseClinicFromMyClinicsFragment.claimForm = claimForm;
        }
        return fragment;
    }


    /**
     * In the claim flow Add is hidden. Otherwise Add takes Next's own layout params object with
     * ALIGN_PARENT_BOTTOM added, so it sits at the bottom. Next is hidden in both cases.
     */
    private void updateButtonVisibility() {
        if (claimForm != null) {
            btnAddClinic.setVisibility(View.GONE);
        }
        else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnNext.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            btnAddClinic.setLayoutParams(params);
        }
        btnNext.setVisibility(View.GONE);
    }

    @Override
    protected String getHintText() {
        return getString(R.string.search_for_your_clinic_here_or_create_new_clinic);
    }

    @Override
    public String getFragmentTag() {
        return ChooseClinicFromMyClinicsFragment.class.getSimpleName();
    }

    @Override
    protected void onClinicCountChanged(int clinicCount) {
        // Any count of zero or less shows the no-data text.
        if (clinicCount > 0) {
            tvNoData.setVisibility(View.GONE);
        }
        else {
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected ClinicSelectionPresenter getPresenter() {
        return mPresenter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycler_with_pagination_with_next;
    }


    /**
     * The bundle is read only while booleanArg is null. The first call fills all three fields;
     * getBoolean yields false for a missing key, which is still non-null, so later calls change
     * nothing.
     */
    protected void restoreArguments() {
        if (orderReview == null && booleanArg == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
        if (claimForm == null && booleanArg == null) {
            claimForm = getArguments().getParcelable("KEY_CLAIM_FORM");
        }
        if (booleanArg == null) {
            booleanArg = getArguments().getBoolean("KEY_BOOLEAN");
        }
    }

    @OnClick(R.id.btn_add)
    void add() {
        BaseFragment newFragment = ChooseMyClinicsFragment.findOrCreate(getFragmentManager());
        replaceFragment(newFragment, true, false);
    }

    @Override
    public void showOrderClinic(OrderReviewDTO orderReviewDTO) {
        replaceFragment(OrderFragmentRouter.createFragmentForOrder(getFragmentManager(), orderReviewDTO, 0), true, false);
    }

    @Override
    public void showClaimClinic(ClaimFormDTO claimFormDTO) {
        replaceFragment(PatientClaimFormFragment.findOrCreate(getFragmentManager(), claimFormDTO, 0), true, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        // Arguments are restored before setOrderData so the presenter receives the restored DTOs,
        // and the view is attached only after that.
        restoreArguments();
        mPresenter.setOrderData(orderReview, claimForm);
        mPresenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Visibility depends on claimForm, which onCreate has already restored.
        updateButtonVisibility();
    }

    /**
     * Sent by the customer and pharmacy flavours only, after the page is shown.
     */
    @Override
    public void onClinicsLoaded() {
        scheduleHideRefreshing();
    }

    @Override
    public void onLoadFinished() {
        // Closes the progress dialog once the presenter reports that loading has finished.
        dismissProgressDialog();
    }
}
