/*
 * Pages payment tax items for a PaymentView, filtered by selected transaction ids and an optional
 * month and year, and lets the user request a withholding payout for one item. Attaching the view,
 * changing the date and a successful payout each clear items and reload through reloadData; the
 * last two also reset the offset to 0. Pages arrive on the UI thread, set the paging flags and
 * show the empty view when the first page has no items.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.PaymentTaxDto;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.PaymentView;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.PaymentTaxItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class PaymentTaxPresenter extends PagedPresenter {

    private List<Integer> selectedIds = new ArrayList<>();
    private Calendar selectedDate;
    private final List<PaymentTaxItem> items = Collections.synchronizedList(new ArrayList<>());
    private PaymentView view;

    public PaymentTaxPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }

    private void loadPaymentTaxes() {
        // Started from onStart, so each start adds another subscription to observeMessages.
        // Message strings go to the view and a Throwable is only printed.
        // No message source exists in the app, so the stream is empty.
        addSubscription(Observable.<String>empty()
                .observeOn(mUIThread)
                .subscribe(
                        (String s) ->showErrorMessage(s),
                        t -> t.printStackTrace()
                ));
    }

    private void showErrorMessage(String s) {
        view.showSnackbar(s);
    }

    @Override
    protected void showRepeatSnackbar(String message) {
        super.showRepeatSnackbar(message);
        view.onLoadFailed();
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }


    private void updateHasMore(List<PaymentTaxItem> list){
        // An empty page sets hasMore to false; onPageLoaded then sets the same flags again.
        hasMore = list.size() > 0;
        loading = false;
    }

    private void onPageLoaded(int of, List<PaymentTaxItem> items) {
        hasMore = items.size() > 0;
        view.showPaymentTaxes(items);
        // Only an empty first page shows the empty view: of 0 with no items shows it, of 20 with
        // no items does not.
        view.showEmptyView((of == 0 && items.size() == 0));
        view.dismissProgressDialog();
        loading = false;
    }

    private void reloadData(){
        view.onRetry();
        // Pages are requested 20 at a time from the current offset.
        loadItems(offset, 20);
    }

    @Override
    protected void loadItems(int of, int lb) {
        super.loadItems(of, lb);
        String selectedTransactionIds = "";
        // Joins the ids with commas and no trailing comma: [3, 7, 9] gives "3,7,9"; no ids give an
        // empty string.
        for(int i=0; i<selectedIds.size(); i++){
            if(i == selectedIds.size() - 1){
                selectedTransactionIds += String.valueOf(selectedIds.get(i));
            }else{
                selectedTransactionIds += String.valueOf(selectedIds.get(i)) + ",";
            }
        }
        view.showProgressDialog();
        int month = 0;
        String year = "";
        if(selectedDate != null){
            // Calendar months start at 0, so +1 gives the 1-based month: MONTH 2 is sent as 3.
            // Without a date the month is 0 and the year is empty.
            month = selectedDate.get(Calendar.MONTH) + 1;
            year += selectedDate.get(Calendar.YEAR);
        }
        ListBody lb2 = new ListBody(of, lb, 0);
        addSubscription(
                mDataRepository.getPaymentTaxes(lb2, selectedTransactionIds, month, year)
                        .map(BaseListDTO::getItems)
                        .flatMap(Observable::from)
                        .map(PaymentTaxDto.MAP)
                        .toList()
                        .observeOn(mUIThread)
                        .doOnNext(list -> updateHasMore(list))
                        .subscribe(
                                list -> onPageLoaded(of, list),
                                this
                        )
        );
    }

    @Override
    public void clearInput() {
        super.clearInput();
        items.clear();
        loadItems(offset, 20);
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        // view must be set before reloadData, which calls it.
        view = (PaymentView) baseView;
        items.clear();
        reloadData();
    }

    public String getUserName() {
        return mUserManager.getAmount();
    }

    public void setSelectedDate(Calendar date){
        selectedDate = date;
        if(date != null){
            // Moves the caller's calendar back one month in place; selectedDate is the same
            // object, so loadItems sends that earlier month, e.g. MONTH 2 becomes 1 and is sent as
            // 2. Calendar is lenient by default, so January turns into December of the year
            // before.
            date.set(Calendar.MONTH, date.get(Calendar.MONTH) - 1);
        }
        // Resets paging so the new period loads from its first page.
        offset = 0;
        hasMore = true;
        loading = false;
        items.clear();
        reloadData();
    }

    public void onPositionChanged(int position) {
    }

    @Override
    public void onStart() {
        super.onStart();
        loadPaymentTaxes();
    }

    public void requestWithholding(PaymentTaxItem item) {
        // One transaction id, as text, with type "withholding".
        String transactionIds = "" + item.transactionId();
        Feeses feeses = new Feeses();
        feeses.setTransactionsList(transactionIds);
        feeses.setType("withholding");
        view.showProgressDialog();
        // The call runs on the IO scheduler and results come back on the UI thread; errors go to
        // the presenter's own handler and leave the paging state unchanged.
        addSubscription(
                mDataRepository.hitPayoutAPi(feeses)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                .subscribe(
                        new Action1<BaseDTO>() {
                            @Override
                            public void call(BaseDTO baseDTO) {
                                view.dismissProgressDialog();
                                view.showPayoutSuccess();
                                // After a payout the list restarts from offset 0 so the changed
                                // items are reloaded.
                                offset = 0;
                                hasMore = true;
                                loading = false;
                                items.clear();
                                reloadData();
                            }
                        }, this
                )
        );
    }
}
