/*
 * Presenter for a lab detail screen. setLabResponse must be called before attachView, because
 * attaching immediately loads the detail page for the stored response's parent id and shows it
 * behind a progress dialog. markAsRead sends a read mark for one lab request and then shows that
 * detail. updateComment posts a comment and reloads the whole page on success. Errors from each
 * request go to the presenter itself, which extends BaseErrorPresenter.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.LabResultView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.model.dto.request.MarkReadTestDetail;
import com.fenmetor.livia.model.dto.request.UpdateCommentOnServer;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;

import rx.functions.Action1;

public class LabDetailPresenter extends BaseErrorPresenter
{
    private LabResultView view;
    private LabResponseModel labResponse;

    /**
     * The constructor is package-private, so only code in this package, such as its factory, can
     * create the presenter; injection fills the inherited repository and scheduler fields.
     */
    LabDetailPresenter()
    {
        BaseApplication.getAppComponent().injectLabDetailPresenter(this);
    }

    @Override
    public BaseView2 getBaseView()
    {
        return view;
    }

    @Override
    public void attachView(BaseView2 baseView)
    {
        super.attachView(baseView);
        this.view = (LabResultView) baseView;
        loadLabDetail();
    }

    private void loadLabDetail()
    {
        getBaseView().showProgressDialog();
        // A labResponse that was never set is null here and throws, which is why setLabResponse
        // has to come first.
        addSubscription(mDataRepository.getLabDetailPage(labResponse.getParentId())
                .observeOn( mUIThread )
                .subscribe(new Action1<LabResponseModel>()
                   {
                       @Override
                       public void call(LabResponseModel responseModel)
                       {
                           getBaseView().dismissProgressDialog();
                           view.showLabResponse(responseModel);
                       }
                   }, this));
    }


    public void setLabResponse(LabResponseModel labResponse)
    {
        this.labResponse = labResponse;
    }

    public void markAsRead(final LabDetail labDetail)
    {
        MarkReadTestDetail model = new MarkReadTestDetail();
        model.setLabRequestId(labDetail.getLabRequestId());
        view.dismissProgressDialog();
        addSubscription(  mDataRepository.markTestRead(model)
                .observeOn( mUIThread )
                .subscribe(new Action1<BaseDTO>()
                   {
                       @Override
                       public void call(BaseDTO dto)
                       {
                           view.showLabDetail(labDetail);
                           view.dismissProgressDialog();
                       }
                   }, this));
    }

    public void updateComment(String labRequestId, String comment)
    {
        UpdateCommentOnServer model = new UpdateCommentOnServer();
        model.setUpdateComment(comment);
        getBaseView().showProgressDialog();
        addSubscription( mDataRepository.updateCommentForUser(labRequestId, model)
               .observeOn( mUIThread )
               .subscribe(new Action1<BaseDTO>()
                  {
                      @Override
                      public void call(BaseDTO dto)
                      {
                          getBaseView().dismissProgressDialog();
                          // After a successful update the full page is fetched again rather than
                          // patched locally, so the screen shows the comment as returned by the
                          // server.
                          loadLabDetail();
                      }
                  }, this));
    }
}
