/*
 * Shows the FAQ in a QuestionsView page by page. attachView stores the view, shows list progress
 * and loads the first page. Each load wraps the offset and a limit of 20 in a ListBody, requests
 * it, maps each item through FaqDTO.MAP, and on the UI thread shows the list, closes the progress
 * dialog and updates the paging flags. clearInput reloads at the offset left by the base reset.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.QuestionsView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.FaqDTO;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;

import java.util.List;

import rx.Observable;

public class FaqPresenter extends PagedPresenter {

    private QuestionsView listView;

    public FaqPresenter() {
        BaseApplication.getAppComponent()
                       .inject(this);
    }

    @Override
    protected void loadItems(int offset, int limit) {
        // The base step runs first so that its paging state is set before the request.
        super.loadItems(offset, limit);
        // Work is subscribed on the computation scheduler and results are observed on the UI
        // thread; errors go to the presenter as the error callback.
        addSubscription(
                Observable.just(new ListBody(offset, limit))
                                       .flatMap(this::loadFaq)
                                       .map(BaseListDTO::getItems)
                                       .flatMap(Observable::from)
                                       .map(FaqDTO.MAP)
                                       .toList()
                                       .subscribeOn(mComputationThread)
                                       .observeOn(mUIThread)
                                       .subscribe(this::onFaqLoaded, this)
        );
    }

    private Observable<BaseListDTO<FaqDTO>> loadFaq(ListBody listBody) {
        return mDataRepository.faq(listBody);
    }

    @Override
    public BaseView2 getBaseView() {
        return listView;
    }


    /**
     * A raw List is used because the elements are whatever FaqDTO.MAP produces. An empty page sets
     * hasMore to false, for example 0 replies ends paging.
     */
    private void onFaqLoaded(List repliesList) {
        hasMore = repliesList.size() > 0;
        listView.showQuestions(repliesList);
        listView.dismissProgressDialog();
        loading = false;
    }


    @Override
    public void clearInput() {
        super.clearInput();
        // After the base clearInput, the list is reloaded at the current offset with page size 20.
        loadItems(offset, 20);
    }


    private void initLoad() {
        // The list progress shown here is closed through dismissProgressDialog when the first page
        // arrives.
        listView.showListProgress();
        loadItems(offset, 20);
    }


    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        listView = (QuestionsView) view;
        initLoad();
    }

}
