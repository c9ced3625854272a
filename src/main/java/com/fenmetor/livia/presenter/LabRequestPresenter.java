/*
 * Loads the doctor's lab requests, page by page, into a synchronized list and the view. attachView
 * calls loadNextPage, which calls refresh, which loads 20 items at the current offset. loadItems
 * resets the view and closes the dialog, waits 100 ms, fetches with the offset, limit and
 * filterText, then updates the paging flags. Finally it appends the page to labResponses and shows
 * it.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.LabResponseListView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class LabRequestPresenter extends PagedListPresenter
{


    private LabResponseListView view;

    /**
     * Synchronized because it is written from a subscriber callback and emptied by clearItems.
     */
    private List<LabResponseModel> labResponses = Collections.synchronizedList( new ArrayList<LabResponseModel>() );

    public LabRequestPresenter()
    {
        BaseApplication.getAppComponent().inject( this );
    }


    @Override
    protected void clearItems()
    {
        labResponses.clear();
    }


    private Observable<BaseListDTO<LabResponseModel>> fetchLabRequests(int offset, int limit, Integer integer)
    {
        return mDataRepository.getLabRequestForDoctor(offset, limit, filterText);
    }

    /**
     * hasMore is true when the page held at least one item; loading is cleared so another load can
     * start.
     */
    private void onLabsLoaded( List<LabResponseModel> cities )
    {
        hasMore = cities.size() > 0;
        loading = false;
    }

    /**
     * Only the new page is passed to the view, while labResponses keeps every page received.
     */
    private void appendLabs( List<LabResponseModel> city )
    {
        labResponses.addAll( city );
        view.showLabResults( city );
        view.dismissProgressDialog();
    }

    @Override
    protected void loadItems( int offset, int limit )
    {
        super.loadItems( offset, limit );
        view.showLabResults( null );
        getBaseView().dismissProgressDialog();
        loadSubscription = Observable.just( 1 )
                .delay( 100L, TimeUnit.MILLISECONDS )
                .flatMap( integer -> fetchLabRequests( offset, limit, integer ) )
                .map( response -> response.getItems() )
                .flatMap( list -> Observable.from( list ) )
                .toList()
                .observeOn( mUIThread )
                .doOnNext( labs -> onLabsLoaded( labs ) )
                .subscribe( labs -> appendLabs( labs ), this );
    }

    @Override
    public BaseView getBaseView()
    {
        return view;
    }

    /**
     * Reloads through refresh at the current offset.
     */
    @Override
    public void loadNextPage()
    {
        refresh();
    }

    @Override
    public void attachView( BaseView2 baseView2 )
    {
        super.attachView( baseView2 );
        view = (LabResponseListView) baseView2;
        loadNextPage();
    }

    public void openLabResult(LabResponseModel labResponse){
        view.showLabResult(labResponse);
    }


    /**
     * Uses the current value of the inherited offset field, with a page size of 20.
     */
    public void refresh()
    {
        loadItems( offset, 20 );
    }


}
