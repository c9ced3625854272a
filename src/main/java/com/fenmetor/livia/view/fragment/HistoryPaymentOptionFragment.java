/*
 * Shows the payout summary of the history screen and sends taps to other fragments. onCreate
 * injects mPresenter through the app component, onViewBound finds the banner pager and five rows
 * and wires their clicks, and onViewCreated attaches this view to the presenter and calls
 * loadPayoutHistory. The presenter answers through showPayoutOption, which fills the rows and the
 * banners. So injection must come before onViewCreated, and the row fields must be bound before
 * showPayoutOption runs. Every navigation method pushes its target through replaceFragment with
 * the same true, false arguments.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PayoutOptionView;
import com.fenmetor.livia.presenter.PayoutBannerPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.PayoutOption;
import com.fenmetor.livia.view.adapter.BannerPagerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

/**
 * Payment page of the history screen: the payout banners, then one row per kind of funds (claims,
 * online consultations, charged prescriptions, VDPS and withholding tax). A row opens the payments
 * of that kind.
 */
public class HistoryPaymentOptionFragment extends BaseFragment implements PayoutOptionView {

    /**
     * Screen number sent with banner clicks from this page.
     */
    private static final int BANNER_SCREEN = 2;

    @Inject
    PayoutBannerPresenter mPresenter;

    private ViewPager vpBanners;
    private TextView tvClaims;
    private TextView tvOnlineConsultations;
    private TextView tvChargedPrescriptions;
    private TextView tvVdps;
    private TextView tvWithholdingTax;

    /**
     * Reuses a fragment already registered under this class's simple name, the same tag
     * getFragmentTag returns, and builds a new one only when none is found; the cast means a
     * different fragment under that tag would throw ClassCastException.
     */
    public static BaseFragment getInstance(FragmentManager fragmentManager) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(HistoryPaymentOptionFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new HistoryPaymentOptionFragment();
        }
        return fragment;
    }

    public void onBannerSelected(String bannerId) {
        // The screen number is the fixed BANNER_SCREEN value 2; the banner id is passed on
        // unchanged.
        mPresenter.trackBannerClick(BANNER_SCREEN, bannerId);
    }

    public void openSubscription(boolean showButton) {
        // showButton goes to VdpsFragment.getOrCreate unchanged.
        replaceFragment(VdpsFragment.getOrCreate(getFragmentManager(), showButton), true, false);
    }

    public void openInternalLink(Long medicineId) {
        replaceFragment(MedicineDetailFragment.newInstance(getFragmentManager(), medicineId), true, false);
    }

    /**
     * selectedType is one of the values 1 to 4 set in onViewBound.
     */
    private void openPayments(int selectedType) {
        replaceFragment(HistoryPaymentsFragment.newInstance(getFragmentManager(), selectedType), true, false);
    }

    /**
     * The clicked view is unused; the parameter only lets this method serve as an OnClickListener
     * reference.
     */
    private void openWithholdingTax(View view) {
        replaceFragment(HistoryPaymentTaxFragment.newInstance(getFragmentManager()), true, false);
    }

    /**
     * A row shows its label and the funds count; a null count hides the row.
     */
    private void showRow(TextView row, int labelRes, Integer funds) {
        row.setVisibility(funds != null ? View.VISIBLE : View.GONE);
        // The text is set even for a hidden row; with label "X" and count 12 the row reads "X
        // (12)".
        row.setText(String.format("%s (%s)", getString(labelRes), funds));
    }

    @Override
    public void showPayoutOption(PayoutOption payoutOption) {
        // Each row depends only on its own count, so any subset of the five can be visible.
        showRow(tvClaims, R.string.claims, payoutOption.funds_in_claim());
        showRow(tvOnlineConsultations, R.string.online_consultations, payoutOption.funds_in_online_consultation());
        showRow(tvChargedPrescriptions, R.string.charged_prescriptions, payoutOption.funds_in_charged_prescription());
        showRow(tvVdps, R.string.vdps_revenue, payoutOption.funds_in_vdps());
        showRow(tvWithholdingTax, R.string.withholding_tax, payoutOption.funds_in_withholding());
        // The tax page is there while withholding is on or has history.
        boolean taxVisible = (payoutOption.withholding_tax_enabled() != null && payoutOption.withholding_tax_enabled() == 1)
                || (payoutOption.withholding_tax_history() != null && payoutOption.withholding_tax_history() == 1);
        // Runs after showRow, so the tax row shows only when its count is non-null and a flag
        // equals 1; count 5, enabled 0, history 1 stays visible, while enabled null, history 0
        // hides it. The null checks keep the Integer comparisons from unboxing null.
        if (!taxVisible) {
            tvWithholdingTax.setVisibility(View.GONE);
        }
        // A null or empty list hides the pager; otherwise each call sets a new adapter, replacing
        // earlier banners.
        if (payoutOption.bannerList() != null && !payoutOption.bannerList().isEmpty()) {
            vpBanners.setAdapter(new BannerPagerAdapter(getChildFragmentManager(), payoutOption.bannerList()));
            vpBanners.setVisibility(View.VISIBLE);
        } else {
            vpBanners.setVisibility(View.GONE);
        }
    }

    @Override
    protected AddContactView getPresenter() {
        // The injected presenter also serves as the AddContactView that BaseFragment asks for.
        return mPresenter;
    }

    @Override
    public String getEntityName() {
        return "payment_history";
    }

    @Override
    public String getFragmentTag() {
        // getInstance looks fragments up by this same tag.
        return HistoryPaymentOptionFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_payment_option;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_history_second_page_title;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        vpBanners = view.findViewById(R.id.vp_banners);
        tvClaims = view.findViewById(R.id.tv_claims);
        tvOnlineConsultations = view.findViewById(R.id.tv_online_consultations);
        tvChargedPrescriptions = view.findViewById(R.id.tv_charged_prescriptions);
        tvVdps = view.findViewById(R.id.tv_vdps);
        tvWithholdingTax = view.findViewById(R.id.tv_withholding_tax);
        // Type numbers as HistoryPaymentsFragment reads them.
        tvClaims.setOnClickListener(v -> openPayments(1));
        tvOnlineConsultations.setOnClickListener(v -> openPayments(2));
        tvChargedPrescriptions.setOnClickListener(v -> openPayments(3));
        tvVdps.setOnClickListener(v -> openPayments(4));
        tvWithholdingTax.setOnClickListener(this::openWithholdingTax);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated uses mPresenter.
        BaseApplication.getAppComponent().injectHistoryPaymentOptionFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before the load starts, so the presenter has a view to report to.
        mPresenter.attachView(this);
        mPresenter.loadPayoutHistory();
    }
}
