/*
 * Abstract paged list presenter that loads pages of 20 items. It restarts from offset 0 when the
 * view's search text differs from the stored filter or when the filter is null. A restart cancels
 * the running load, clears the items and calls the view's onRetry. Starting the presenter loads
 * the next page.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.utils.DebugLog;

import rx.Subscription;

public abstract class PagedListPresenter extends PagedPresenter {

    protected Subscription loadSubscription;
    protected String filterText = "";

    @Override
    public abstract BaseView getBaseView();

    protected abstract void clearItems();

    @Override
    protected void loadItems(int offset, int limit) {
        DebugLog.logInfoForObject(this, "loadItems(" + this.offset + ")");

        if (filterText != null && getBaseView().getSearchText() != null && !filterText.equals(getBaseView().getSearchText())) {
            filterText = getBaseView().getSearchText();
            this.offset = 0;
        }

        if (filterText == null) {
            filterText = "";
            this.offset = 0;
        }

        if (this.offset == 0) {
            reloadItems();
        }

        loading = true;
        getBaseView().showProgressDialog();
    }

    @Override
    public void clearInput() {
        super.clearInput();
        loadItems(offset, 20);
    }


    @Override
    public void call(Throwable throwable) {
        getBaseView().dismissProgressDialog();
        super.call(throwable);
    }

    public void loadNextPage() {
        loadItems(offset, 20);
    }


    public void reloadItems() {
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
        // Resets paging, so pages load again after the restart.
        hasMore = true;
        clearItems();
        getBaseView().onRetry();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadNextPage();
    }

    @Override
    public void onStop() {
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
        super.onStop();
    }
}
