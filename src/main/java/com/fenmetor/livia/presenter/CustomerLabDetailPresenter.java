/*
 * Presenter for a lab detail screen. It loads the detail page for the claim id of a lab response,
 * and it marks single tests as read. setLabResponse must be called before attachView, because
 * attaching starts the load at once and reads labResponse. Both requests deliver on mUIThread, and
 * their failures go to this presenter as the error action from BaseErrorPresenter.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.model.dto.request.MarkReadTestDetail;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.LabDetailView;

import rx.functions.Action1;

public class CustomerLabDetailPresenter extends BaseErrorPresenter {

    private LabDetailView view;
    /**
     * Supplied by setLabResponse; only its claim id is used, as the key for loading the page.
     */
    private LabResponseModel labResponse;

    CustomerLabDetailPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }


    private void loadLabDetail() {
        getBaseView().showProgressDialog();
        // A null labResponse throws here, so attaching before setLabResponse fails.
        addSubscription(mDataRepository.getLabDetailPage(labResponse.getClaimId())
            .observeOn(mUIThread)
            .subscribe(new Action1<LabResponseModel>() {
                @Override
                public void call(LabResponseModel labResponseModel) {
                    getBaseView().dismissProgressDialog();
                    // The view gets the freshly loaded model, not the one passed to
                    // setLabResponse.
                    view.showLabResponse(labResponseModel);
                }
            }, this)
        );
    }

    public void setLabResponse(LabResponseModel labResponse) {
        this.labResponse = labResponse;
    }

    public void markTestRead(final LabDetail labDetail) {
        // The request carries only the lab request id taken from the given detail.
        final MarkReadTestDetail markReadTestDetail = new MarkReadTestDetail();
        markReadTestDetail.setLabRequestId(labDetail.getLabRequestId());
        getBaseView().dismissProgressDialog();
        addSubscription(mDataRepository.markTestRead(markReadTestDetail)
            .observeOn(mUIThread)
            .subscribe(new Action1<BaseDTO>() {
                @Override
                public void call(BaseDTO baseDTO) {
                    getBaseView().dismissProgressDialog();
                    // On success the view shows the LabDetail that was passed in, not data from
                    // the server reply.
                    view.showLabDetail(labDetail);
                }
            }, this));

    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        // view must be set before loadLabDetail, because getBaseView returns this field and the
        // load calls it at once.
        view = (LabDetailView) baseView;
        loadLabDetail();
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }



}
