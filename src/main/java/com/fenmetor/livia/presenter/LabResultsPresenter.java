/*
 * Pages lab results from the repository into a LabResultsView, caching every page in a
 * synchronized list. A load blanks the shown list, closes the progress dialog and fetches the page
 * after a 100 ms delay; the page is appended to the cache, shown, and sets the paging flags.
 * loadNextPage shows the cache whenever it holds anything, while reloadFromNetwork always goes to
 * the base paging.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.LabResultsView;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class LabResultsPresenter extends PagedListPresenter {

    private List<LabResponseModel> results = Collections.synchronizedList(new ArrayList<>());
    private LabResultsView view;

    public LabResultsPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }

    private Observable<BaseListDTO<LabResponseModel>> loadLabResults(int of, int lb, Integer integer) {
        // Same request as LabOrdersPresenter but with 1 as the last argument; the delayed integer
        // is not used.
        return mDataRepository.getLabRequests(of, lb, filterText, 1);

    }

    private void updateHasMore(List<LabResponseModel> list){
        // Example: a page of 5 keeps hasMore true and a page of 0 ends paging; loading is cleared
        // for the next call.
        hasMore = list.size() > 0;
        loading = false;
    }

    private void onResultsLoaded(List<LabResponseModel> list) {
        results.addAll(list);
        view.showLabResults(list);
        view.dismissProgressDialog();
    }

    @Override
    protected void loadItems(int of, int lb){
        super.loadItems(of, lb);
        view.showLabResults(null);
        getBaseView().dismissProgressDialog();
        loadSubscription =  Observable.just(1)
                .delay(100, TimeUnit.MILLISECONDS)
                .flatMap(integer -> loadLabResults(of, lb, integer))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .toList()
                .observeOn(mUIThread)
                .doOnNext(list -> updateHasMore(list))
                .subscribe(list -> onResultsLoaded(list), this);
    }

    @Override
    protected void clearItems() {
        results.clear();
    }

    @Override
    public BaseView getBaseView() {
        return view;
    }

    @Override
    public void loadNextPage(){
        // With cached items nothing is requested, so new pages arrive only through
        // reloadFromNetwork or once the cache is empty.
        if(results != null && results.size() != 0){
            view.onRetry();
            view.showLabResults(results);
        }else{
            super.loadNextPage();
        }
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        view = (LabResultsView) baseView;
    }


    public void reloadFromNetwork() {
        super.loadNextPage();
    }

    public void openResult(LabResponseModel lab) {
        view.showLabResult(lab);
    }
}
