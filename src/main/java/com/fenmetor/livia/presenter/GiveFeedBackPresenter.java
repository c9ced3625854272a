/*
 * Sends free-text feedback to the data repository and refreshes the attached view once a non-null
 * response arrives. A progress dialog covers the request.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.RefreshView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;
import com.fenmetor.livia.presenter.model.RequestAddPreferredPharmacy;

import rx.functions.Action1;

public class GiveFeedBackPresenter extends BaseErrorPresenter {
    protected ExtendedModelService mDataRepository;
    private RefreshView view;

    /**
     * Injection fills mDataRepository before submitFeedback can use it.
     */
    GiveFeedBackPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void submitFeedback(String feedback) {
        getBaseView().showProgressDialog();

        // The feedback text travels in a RequestAddPreferredPharmacy model through its feedback
        // field.
        RequestAddPreferredPharmacy requestModel=new RequestAddPreferredPharmacy();
        requestModel.setFeedback(feedback);
        addSubscription(mDataRepository.addFeedBack(requestModel)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new Action1<BaseDTO>() {
                    @Override
                    public void call(BaseDTO baseListDTO) {
                        getBaseView().dismissProgressDialog();
                        // A null response closes the dialog without refreshing.
                        if (baseListDTO != null) {
                            view.refreshView();

                        }
                    }
                }, this));
    }
    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // The view must implement RefreshView or this cast throws.
        this.view = (RefreshView) view;
    }

}
