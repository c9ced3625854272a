/*
 * Holds the shared paging state for list presenters: the offset of the current page, whether a
 * request is in flight, and whether more data may exist. onListScrolled adds 20 to offset and
 * calls loadItems when the list nears its end; errors, clearInput and attachView reset this state.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.util.Log;

import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.utils.DebugLog;

public abstract class PagedPresenter extends BaseDataPresenter {

    protected int offset;
    protected boolean loading;
    protected boolean hasMore;

    public PagedPresenter() {
        hasMore = true;
        offset = 0;
    }

    protected void loadItems(int skip, int count) {
        DebugLog.logInfoForObject(this, "loadItems(" + offset + ")");
        if (offset == 0) {
            getBaseView().showProgressDialog();
        }
        loading = true;
        getBaseView().showProgressDialog();
    }

    @Override
    public void clearInput() {
        super.clearInput();
        offset = 0;
        hasMore = true;
        loading = false;
    }

    @Override
    public void call(Throwable throwable) {
        super.call(throwable);
        // Clearing loading after an error lets the next scroll retry.
        loading = false;
    }

    @Override
    public void onListScrolled(int totalItemCount, int lastVisibleItem) {
        Log.d("onScrolled", totalItemCount + "totalItemCountlastVisibleItem" + lastVisibleItem + "USUAL_ITEM_PER_PAGE20");
        // request the next page once the list is scrolled close to its end
        if (!loading && hasMore && (lastVisibleItem + 6) > totalItemCount) {
            loading = true;
            offset += 20;
            loadItems(offset, 20);
        }

    }
    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        offset = 0;
        hasMore = true;
        loading = false;
    }
}
