/*
 * Loads the imaging detail page for a claim and marks single imaging results as read. attachView
 * stores the view and immediately starts the load, so setImagingResponse must be called before the
 * view is attached, because the load reads its claim id. Results are observed on the UI thread,
 * and errors from both requests go to this presenter as the error handler.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ImagingDetailView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.ImagingDetail;
import com.fenmetor.livia.model.dto.ImagingResponseModel;
import com.fenmetor.livia.model.dto.request.MarkReadTestDetail;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;

import rx.functions.Action1;

public class CustomerImagingDetailPresenter extends BaseErrorPresenter {

    private ImagingResponseModel imagingResponse;
    private ImagingDetailView view;

    CustomerImagingDetailPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void setImagingResponse(ImagingResponseModel imagingResponse) {
        this.imagingResponse = imagingResponse;
    }

    @SuppressWarnings("ConstantConditions")
    public void loadImagingDetail() {
        getBaseView().showProgressDialog();
        // The progress dialog shown above is dismissed in the success callback, and the
        // subscription is tracked through addSubscription.
        addSubscription(mDataRepository.getImagingDetailPage(imagingResponse.getClaimId())
                .observeOn(mUIThread)
                .subscribe(new Action1<ImagingResponseModel>() {
                    @Override
                    public void call(ImagingResponseModel imagings) {
                        getBaseView().dismissProgressDialog();
                        view.onReportLoaded(imagings);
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
        this.view = (ImagingDetailView) view;
        // Starting the load here means every attach fetches the detail again.
        loadImagingDetail();
    }

    public void markTestRead(final ImagingDetail imagingDetail) {
        MarkReadTestDetail markReadDetail = new MarkReadTestDetail();
        // Only the imaging request id of the detail is sent to the server.
        markReadDetail.setImagingRequestId(imagingDetail.getimagingRequestId());

        getBaseView().dismissProgressDialog();
        addSubscription(mDataRepository.markTestReadImaging(markReadDetail)
                .observeOn(mUIThread)
                .subscribe(new Action1<BaseDTO>() {
                    @Override
                    public void call(BaseDTO baseDTO) {
                        getBaseView().dismissProgressDialog();
                        // On success the view marks the same detail object that was passed in as
                        // viewed.
                        view.markDetailViewed(imagingDetail);
                    }
                }, this));
    }
}
