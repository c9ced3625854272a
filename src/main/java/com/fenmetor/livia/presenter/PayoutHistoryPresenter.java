/*
 * Fetches payout history with the fixed arguments "0" and "1", maps the response to a
 * PayoutOption, and shows it as the payout choice. The request runs on the IO thread and the
 * result is handled on the UI thread. The progress dialog opened before the request is dismissed
 * in the success callback, and failures go to this presenter as the error handler.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.HistoryPayoutDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.PayoutOption;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.PayoutSelectView;

public class PayoutHistoryPresenter extends BaseDataPresenter {

    private PayoutSelectView view;

    public PayoutHistoryPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    public void loadPayoutHistory() {
        getBaseView().showProgressDialog();

        addSubscription(mDataRepository.getHistoryPayout("0", "1")
                .map(HistoryPayoutDTO.Map)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(this::onPayoutLoaded, this));
    }

    private void onPayoutLoaded(PayoutOption result) {
        // A null mapping result skips the display, but the dialog is still dismissed.
        if (null != result) {
            view.showPayoutChoice(result);
        }

        getBaseView().dismissProgressDialog();
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (PayoutSelectView) view;
    }
}
