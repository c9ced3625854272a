/*
 * Pages through imaging requests, passing 1 as the final request argument where ImagingPresenter
 * passes 0, and caches every loaded item in a synchronized list. Each loadItems call clears the
 * shown list, waits 100 ms, then fetches one page with the current filter text. On the UI thread
 * it updates the paging flags and appends the page to both the cache and the view. loadNextPage
 * replays the cache instead of fetching whenever the cache holds items, so reloadFromRepository is
 * the way to force a new page.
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

public class ImagingListPresenter extends PagedListPresenter {
  private ImagingView2 imagingView;

  private List<ImagingResponseModel> imagingList = Collections.synchronizedList(new ArrayList<>());

  public ImagingListPresenter() {
    BaseApplication.getAppComponent().inject(this);
  }

  private Observable<BaseListDTO<ImagingResponseModel>> fetchImagingPage(int offset, int perPage, Integer customerId) {
    return mDataRepository.getImagingRequests(offset, perPage, filterText, 1);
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
    // The 100 ms delay moves the request onto RxJava's computation scheduler, and the subscription
    // is kept in loadSubscription rather than added through addSubscription.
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
    // When the cache has items, the view is told to retry and is shown the whole cache again, and
    // no page is requested.
    if (imagingList != null && imagingList.size() != 0) {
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

  public void reloadFromRepository() {
    super.loadNextPage();
  }


  public void showImaging(ImagingResponseModel item) {
    imagingView.showImagingDetails(item);
  }

}
