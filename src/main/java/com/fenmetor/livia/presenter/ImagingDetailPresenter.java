/*
 * Presenter for an imaging report screen. It loads the report for the stored response's parent id,
 * marks an imaging request as read, and saves a comment and then reloads the report.
 * setImagingResponse must be called before attachView, because attaching loads straight away using
 * that response. Results are observed on the UI thread, and errors go to the presenter itself as
 * handler.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ImagingView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.ImagingDetail;
import com.fenmetor.livia.model.dto.ImagingResponseModel;
import com.fenmetor.livia.model.dto.request.MarkReadTestDetail;
import com.fenmetor.livia.model.dto.request.UpdateCommentOnServer;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;

import rx.functions.Action1;

public class ImagingDetailPresenter extends BaseErrorPresenter {

   private ImagingView imagingView;
   private ImagingResponseModel imagingResponse;

   /**
    * Package-private, so only code in this package can create the presenter.
    */
   ImagingDetailPresenter() {
      BaseApplication.getAppComponent().inject(this);
   }

   /**
    * Requires imagingResponse to be set. The progress dialog shown here is dismissed by the
    * success callback.
    */
   private void loadImagingDetail() {
      getBaseView().showProgressDialog();
      addSubscription(mDataRepository.getImagingDetailPage(imagingResponse.getParentId())
              .observeOn(mUIThread)
              .subscribe(new Action1<ImagingResponseModel>() {
                 @Override
                 public void call(ImagingResponseModel ImagingResponseModel) {
                     getBaseView().dismissProgressDialog();
                    imagingView.showImagingReport(ImagingResponseModel);
                 }
              }, this));

   }

    public void setImagingResponse(ImagingResponseModel mImagingResponse) {
        imagingResponse = mImagingResponse;
    }


    /**
     * Sends only the request id, and the view hears of the update only after the server call
     * succeeds.
     */
    public void markAsRead(final ImagingDetail imagingRequest) {
        MarkReadTestDetail markRead =  new MarkReadTestDetail();
        markRead.setImagingRequestId(imagingRequest.getimagingRequestId());
        imagingView.dismissProgressDialog();
        addSubscription(mDataRepository.markTestReadImaging(markRead)
                        .observeOn(mUIThread)
                        .subscribe(new Action1<BaseDTO>() {
                            @Override
                            public void call(BaseDTO baseDTO) {
                                imagingView.onDetailUpdated(imagingRequest);
                                imagingView.dismissProgressDialog();
                            }
                        }, this));
    }

   @Override
   public BaseView2 getBaseView() {
      return imagingView;
   }

    /**
     * On success the whole report is reloaded instead of patching the comment locally, so the view
     * shows the server's copy.
     */
    public void updateComment(String imageId, String note) {
        UpdateCommentOnServer updateNote = new UpdateCommentOnServer();
        updateNote.setUpdateComment(note);
        getBaseView().showProgressDialog();
        addSubscription(mDataRepository
                .updateCommentForUserImaging(imageId, updateNote)
                .observeOn(mUIThread)
                .subscribe(new Action1<BaseDTO>() {
                    @Override
                    public void call(BaseDTO baseDTO) {
                        getBaseView().dismissProgressDialog();
                        loadImagingDetail();
                    }
                }, this));
    }

    @Override
   public void attachView(BaseView2 view) {
      super.attachView(view);
      this.imagingView = (ImagingView) view;
      loadImagingDetail();
   }


}
