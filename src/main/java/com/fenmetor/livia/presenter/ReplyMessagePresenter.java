/*
 * Sends a reply message for the user in a FavModel. sendReply builds a ReplyMessageModel from the
 * text and the model's user id and posts it. On the UI thread it then tells the attached EmptyView
 * that the reply was sent. The constructor injects fields and is package-private, so instances
 * come from this package, for example from the factory.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.EmptyView;
import com.fenmetor.livia.model.ReplyMessageModel;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

public class ReplyMessagePresenter extends BaseDataPresenter {

    private EmptyView view;

    ReplyMessagePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void sendReply(String message, FavModel model) {
        ReplyMessageModel replyMessageModel = new ReplyMessageModel();
        replyMessageModel.setMessage(message);
        // Only the message and the recipient's user id are set on the request model.
        replyMessageModel.setUserId(model.getUserId());
        addSubscription(
                mDataRepository.replyMessage(replyMessageModel)
                        .observeOn(mUIThread)
                        .subscribe(r -> onReplied(r), this)
        );
    }

    /**
     * The response body is ignored; any successful response counts as sent. Errors go to the
     * presenter as the error callback.
     */
    private void onReplied(BaseDTO baseDTO){
        view.onReplySent();
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (EmptyView) view;
    }


    @Override
    public BaseView2 getBaseView() {
        return view;
    }
}
