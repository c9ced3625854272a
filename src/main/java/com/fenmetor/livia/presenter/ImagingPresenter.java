/*
 * Pages through imaging requests, passing 0 as the final request argument, and caches every loaded
 * item in a synchronized list. Each loadItems call clears the shown list and hides the progress
 * dialog, waits 100 ms, then fetches one page with the current filter text. On the UI thread it
 * updates the paging flags and appends the page to both the cache and the view. A new request
 * happens only while the cache is empty.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ImagingView2;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ImagingResponseModel;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ImagingPresenter extends PagedListPresenter {

  private ImagingView2 imagingView;

  private List<ImagingResponseModel> imagingList = Collections.synchronizedList(new ArrayList<>());

  public ImagingPresenter() {
    BaseApplication.getAppComponent().inject(this);
  }

  private Observable<BaseListDTO<ImagingResponseModel>> fetchImagingPage(int page, int perPage, Integer customerId) {
    return mDataRepository.getImagingRequests(page, perPage, filterText, 0);
  }

  private void onPageLoadFinished(List<ImagingResponseModel> list) {
    hasMore = list.size() > 0;
    loading = false;
  }

  private void appendImages(List<ImagingResponseModel> list) {
    imagingList.addAll(list);
    imagingView.showImagingList(list);
    imagingView.dismissProgressDialog();
  }

  @Override
  protected void loadItems(final int page, final int per_page) {
    super.loadItems(page, per_page);
    imagingView.showImagingList(null);
    getBaseView().dismissProgressDialog();
    // The delay runs on RxJava's computation scheduler, so the request leaves the caller's thread;
    // the subscription is held in loadSubscription, not added through addSubscription.
    loadSubscription = Observable
        .just(1).
            delay(100, TimeUnit.MILLISECONDS).flatMap(id -> fetchImagingPage(page, per_page, id))
        .map(BaseListDTO::getItems).flatMap(Observable::from).toList()
        .observeOn(mUIThread)
        .doOnNext(list -> onPageLoadFinished(list))
        .subscribe(list -> appendImages(list), this);
  }

  @Override
  protected void clearItems() {
    imagingList.clear();
  }

  @Override
  public BaseView getBaseView() {
    return imagingView;
  }

  @Override
  public void loadNextPage() {
    // A non-empty cache is replayed in full after onRetry instead of requesting another page.
    if (imagingList!=null && imagingList.size()!= 0) {
      imagingView.onRetry();
      imagingView.showImagingList(imagingList);
    } else {
      super.loadNextPage();
    }
  }

  @Override
  public void attachView(BaseView2 view) {
    super.attachView(view);
    imagingView = (ImagingView2) view;
  }

  public void showImaging(ImagingResponseModel item) {
    imagingView.showImagingDetails(item);
  }
}
