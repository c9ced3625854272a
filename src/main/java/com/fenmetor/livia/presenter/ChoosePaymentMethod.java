/*
 * Presenter that lists the customer's insurances for a selected insurance company and lets the
 * user pick one. Loading maps each DTO to a CustomerInsurance through PaymentMethodFunction and
 * collects the results into a list. When any item shows BENEFITS_UPDATING, a reload is scheduled
 * five seconds later. A generation counter, raised on each attach, and a stop flag keep stale
 * timers from reloading. The id set by setInsuranceId is read when loading starts, and attachView
 * may start a load.
 */
package com.fenmetor.livia.presenter;

import android.os.Handler;
import android.view.View;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.InsuranceForOrderStatus;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.InsuranceView2;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;

import java.util.List;

import rx.Observable;

public class ChoosePaymentMethod extends BasePresenter implements BaseRecyclerAdapter.ItemClickListener<CustomerInsurance> {

    protected ExtendedModelService mDataRepository;
    protected AppPreferences mUserManager;
    private InsuranceView2 mView;
    private Long mSelectedInsuranceId;
    private boolean mPollingStopped = false;
    /**
     * Raised on every attach; a timer reloads only if the value it captured still matches.
     */
    private int mPollGeneration = 0;
    /**
     * Filter sent with the request: "1" for the first load after attach, "0" for every load after
     * a result arrives.
     */
    private String mStatusFilter = "1";


    ChoosePaymentMethod() {
        BaseApplication.getAppComponent().inject(this);
    }


    @Override
    public BaseView2 getBaseView() {
        return mView;
    }


    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        mView = (InsuranceView2) view;
        mPollGeneration++;
        mPollingStopped = false;
        mStatusFilter = "1";
        if(mUserManager.isUserInsured()) {
            loadInsurances(mStatusFilter);
        }

    }
    public void setInsuranceId(Long insuranceCompanyId) {
        this.mSelectedInsuranceId = insuranceCompanyId;

    }

    public void loadInsurances(String statusFilter) {
        // The argument only decides dialog handling: "3", used by the polling reload, dismisses
        // the dialog instead of showing it. The request itself always sends mStatusFilter.
        if(statusFilter.equalsIgnoreCase("3")) {
            getBaseView().dismissProgressDialog();
        } else {
            getBaseView().showProgressDialog();
        }

        // The company id is sent as text, so an unset id is sent as "null".
        addSubscription(mDataRepository.getInsuranceCustomers("" + mSelectedInsuranceId, mStatusFilter)
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(CustomerInsuranceDTO.MAP)
                .flatMap(PaymentMethodFunction.INSTANCE)
                .toList()
                .observeOn(mUIThread)
                .subscribe(result -> onInsurancesLoaded(result), this));
    }

    private void onInsurancesLoaded(List<CustomerInsurance> items) {
        mStatusFilter = "0";
        getBaseView().dismissProgressDialog();


        // A null or empty list leaves the previous display in place and starts no polling; the
        // dialog is still dismissed.
        if (items != null && items.size() > 0) {
            mView.showInsurances(items);
            schedulePollingCheck(items);
        }
    }

    private void schedulePollingCheck(final List<CustomerInsurance> insurances) {
        final int generation = mPollGeneration;
        // Handler() binds to the calling thread's looper, which is the UI thread here because
        // results arrive on mUIThread. Each run checks once, and a reload that again contains
        // BENEFITS_UPDATING schedules the next check, so polling continues until no item is
        // updating, stopPolling is called or a view is attached again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // look for benefits updating status of insurance
                for (CustomerInsurance insurance : insurances) {
                    if (insurance.insuranceForOrderStatus() == InsuranceForOrderStatus.BENEFITS_UPDATING) {
                        // if we haven't stopped it while waiting
                        if (!mPollingStopped && generation == mPollGeneration) {
                            loadInsurances("3");
                        }

                        break;
                    }
                }

            }
        }, 5000);
    }

    @Override
    public void onItemClick(CustomerInsurance insurance, View view, String tag) {
        // Clicks do nothing without a known user or item.
        if (mUserManager == null || !mUserManager.hasUserWithId() || insurance == null) {
            return;
        }

        InsuranceForOrderStatus status = insurance.insuranceForOrderStatus();

        // Statuses not listed here fall through the switch and do nothing.
        switch (status) {
            case ACTIVE: {
                mView.onInsuranceEdited(insurance);
                break;
            }

            case BALANCE_INSUFFICIENT:
            case BENEFITS_UPDATING:
            case POLICY_EXPIRED:
            case NEW_UPDATING:
            case FUNDED_BY: {
                mView.onInsuranceSelected(insurance);
                break;
            }
        }
    }

    /**
     * Blocks timers that are pending or scheduled later; the next attachView clears the flag.
     */
    public void stopPolling() {
        mPollingStopped = true;
    }

    /**
     * Identity step of PaymentMethodFunction: the observable is handed on as it is.
     */
    static Observable prepareObservable(Observable observable) {
        return observable;
    }
}
