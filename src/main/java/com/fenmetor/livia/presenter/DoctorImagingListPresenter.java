/*
 * Loads a doctor's imaging records into an ImagingListView, one page at a time. attachView stores
 * the view and starts the first load. Each load runs the base PagedListPresenter step, passes null
 * to showItems, and after a short delay requests the current offset with a limit of 20 and the
 * base filter text. The page is then flattened into one list, and on the UI thread hasMore and
 * loading are updated before the items are appended and shown. openImaging forwards a picked item
 * to the view.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ImagingListView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ImagingResponseModel;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class DoctorImagingListPresenter extends PagedListPresenter {
    /**
     * Holds every item loaded so far, wrapped as a synchronized list. It grows with each page and
     * is emptied only by clearItems.
     */
    private List<ImagingResponseModel> imagings = Collections.synchronizedList(new ArrayList<ImagingResponseModel>());
    private ImagingListView view;


    public DoctorImagingListPresenter() {
        BaseApplication.getAppComponent()
                       .inject(this);
    }


    /**
     * The third argument only carries the delay's emitted value and is ignored; the search text
     * comes from the inherited filterText.
     */
    private Observable<BaseListDTO<ImagingResponseModel>> requestImagings(int offset,
                                                                          int limit,
                                                                          Integer ignored) {
        return mDataRepository.getImagingtForDoctor(offset, limit, filterText);
    }


    /**
     * hasMore stays true while a page comes back non-empty, so an empty page, for example 0 items,
     * ends paging. loading is reset here.
     */
    private void onCountLoaded(List<ImagingResponseModel> imagings) {
        hasMore = imagings.size() > 0;
        loading = false;
    }

    /**
     * The list keeps all pages, but the view is sent only this page's items.
     */
    private void onImagingsLoaded(List<ImagingResponseModel> imagings) {
        this.imagings.addAll(imagings);
        view.showItems(imagings);
        view.dismissProgressDialog();
    }


    @Override
    public void loadNextPage() {
        // Next-page and first-page loads are the same request; both use the current offset, which
        // the base class is expected to track.
        loadFirstPage();
    }


    public void loadFirstPage() {
        // The page size is fixed at 20.
        loadItems(offset, 20);
    }


    @Override
    public BaseView getBaseView() {
        return view;
    }


    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);
        view.showItems(null);
        // getBaseView() returns the same view, so this closes its progress dialog before the
        // request starts.
        getBaseView().dismissProgressDialog();

        // the request starts after a short delay
        loadSubscription = Observable.just(1)
                                           .delay(100L, TimeUnit.MILLISECONDS)
                                           .flatMap(value -> requestImagings(offset, limit, value))
                                           .map(BaseListDTO::getItems)
                                           .flatMap(Observable::from)
                                           .toList()
                                           .observeOn(mUIThread)
                                           .doOnNext(this::onCountLoaded)
                                           .subscribe(this::onImagingsLoaded, this);
    }


    @Override
    protected void clearItems() {
        imagings.clear();
    }


    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (ImagingListView) view;

        // Attaching a view starts a load at once, so each attach triggers a request.
        loadNextPage();
    }


    public void openImaging(ImagingResponseModel item) {
        view.openDetail(item);
    }

}
