/*
 * Drives a paged payment-history screen for a PaymentView2, which attachView must set before
 * anything else runs. Each page of transactions is fetched with the current payout filter and the
 * comma-joined status filter, then mapped to PaymentHistoryItem. Each page is appended to a shared
 * synchronized list, and the whole list is regrouped by month before going to the view. Attaching
 * a view clears that list and reloads, and setStatusFilter resets paging and reloads from zero. It
 * also loads the withdrawable balance on the first page and the user's currency on start, opens
 * details for a tapped item, and submits payout requests and payout details.
 */
package com.fenmetor.livia.presenter;

import android.util.Log;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.PaymentView2;
import com.fenmetor.livia.model.PayoutType;
import com.fenmetor.livia.model.dto.AmountForWithdrawalDTO;
import com.fenmetor.livia.model.dto.AppointmentDetailDto;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.OrderDTO;
import com.fenmetor.livia.model.dto.PaymentTransactionDTO;
import com.fenmetor.livia.model.dto.PaymentTransactionDtoTop;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.AmountForWithdrawal;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.PaymentHistoryItem;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class PaymentHistoryPresenter extends PagedPresenter {

    private PaymentView2 view;

    /**
     * Chosen by selectPayType. The submit methods refuse to send anything while it is null.
     */
    private PayType payType;
    /**
     * Stays null until the currency request succeeds.
     */
    private String currency;
    /**
     * Sent with every page request and every balance request. A change takes effect only on the
     * next load.
     */
    private int payoutFilter = 0;
    /**
     * Holds every page loaded since the last clear, not just the latest one. It is synchronized
     * because pages are appended on the computation scheduler while other methods clear it.
     */
    private List<PaymentHistoryItem> paymentHistory = Collections.synchronizedList(new ArrayList<PaymentHistoryItem>());
    private List<Integer> statusIds = new ArrayList<>();

    public PaymentHistoryPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }


    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    protected void loadItems(int offset, int limit) {

        // Joins the status ids with commas and no trailing comma. For example, [2, 5, 7] becomes
        // "2,5,7", and an empty list sends "".
        String statuss = "";
        super.loadItems(offset, limit);
        for (int i =0;i<statusIds.size();i++){
            if (i==statusIds.size()-1){
                statuss += String.valueOf(statusIds.get(i));
            }else{
                statuss += String.valueOf(statusIds.get(i)) +",";
            }

        }
        // The balance is refreshed only when the first page is requested.
        if (offset == 0) {
            loadAmountForWithdrawal("");
        }

        view.showProgressDialog();
        ListBody body = new ListBody(offset, limit, payoutFilter);



        addSubscription(mDataRepository.getPaymentTransactions(body,statuss)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new Action1<PaymentTransactionDtoTop>() {


            // An empty page means the server has nothing more, so paging stops.
            private void checkEmpty(List list) {
                if (list.size() <= 0) hasMore = false;
            }
            // Ignores its argument and groups the whole accumulated history, so the view always
            // receives every loaded page with headers.
            private Observable groupHistory(List list) {
                return Observable.just(groupByMonth());
            }

            @Override
            public void call(PaymentTransactionDtoTop paymentTransactionDTOList) {


                // Because subscribeOn affects the source, the items are emitted and appended on
                // the computation scheduler. checkEmpty then runs on the UI scheduler, grouping
                // runs back on computation, and the final subscriber runs on the UI scheduler.
                addSubscription(Observable.just(paymentTransactionDTOList.getPaymentTransactionDTOList())
                        .flatMap(Observable::from)
                        .map(PaymentTransactionDTO.MAP)
                        .toList()
                        .doOnNext(new Action1<List<PaymentHistoryItem>>() {
                            @Override
                            public void call(List<PaymentHistoryItem> paymentHistoryItems) {
                                paymentHistory.addAll(paymentHistoryItems);
                            }
                        })
                        .observeOn(mUIThread)
                        .doOnNext(new Action1<List<PaymentHistoryItem>>() {
                            @Override
                            public void call(List<PaymentHistoryItem> paymentHistoryItems) {
                                checkEmpty(paymentHistoryItems);
                            }
                        })
                        .observeOn(mComputationThread)
                        .flatMap(paymentHistoryItems -> groupHistory(paymentHistoryItems))
                        .subscribeOn(mComputationThread)
                        .observeOn(mUIThread)
                        .subscribe(new Action1<List<PaymentHistoryItem>>() {
                            @Override
                            public void call(List<PaymentHistoryItem> paymentHistoryItems) {
                                // hasMore is only cleared here when the grouped list is empty,
                                // after checkEmpty has already looked at the page.
                                if (paymentHistoryItems.size() <= 0) PaymentHistoryPresenter.this.hasMore = false;
                                view.showPaymentHistory(paymentHistoryItems);
                                // The empty view is shown only when the first page produced
                                // nothing at all.
                                view.setEmptyViewVisible(offset == 0 && paymentHistoryItems.size() == 0);
                                view.dismissProgressDialog();
                                // Clearing this flag lets the paging base class request the next
                                // page.
                                loading = false;
                            }
                        }));
            }

        }, this));
    }

    /**
     * The new list is kept by reference. Offset, hasMore and loading are reset so the reload
     * starts a fresh sequence at zero.
     */
    public void setStatusFilter(List<Integer> statusIds) {
        this.statusIds = statusIds;
        offset = 0;
        hasMore = true;
        loading = false;
        paymentHistory.clear();
        reloadPayments();
    }


    /**
     * Asks the view to drop its rows before fetching a 20-item page at the current offset.
     */
    private void reloadPayments() {
        view.clearPaymentHistory();
        loadItems(offset, 20);
    }

    @Override
    public void clearInput() {
        // The accumulated history is cleared after the base reset, so the next grouped list holds
        // only freshly loaded pages.
        super.clearInput();
        paymentHistory.clear();
        loadItems(offset, 20);
    }

    /**
     * The progress dialog is shown first, and each handled branch dismisses it when its detail
     * request succeeds.
     */
    public void onHistoryItemClick(final PaymentHistoryItem paymentHistoryItem) {
        view.showProgressDialog();

        if (paymentHistoryItem.option() != null) {

            // 1 - claim form, 2 - appointment, 3 and 4 - order
            switch (paymentHistoryItem.option()) {
                case 2:
                    // Appointment detail is requested with the second argument fixed to "0", and
                    // the nested DoctorEventDTO is mapped before display.
                    addSubscription(mDataRepository.getAppointmentDetail(paymentHistoryItem.eventId(), "0")
                            .observeOn(mUIThread)
                            .subscribe(new Action1<AppointmentDetailDto>() {
                                @Override
                                public void call(AppointmentDetailDto paymentDetailTopDTO) {

                                    addSubscription(Observable.just(paymentDetailTopDTO.getDoctorEventDTO())
                                            .map(DoctorEventDTO.MAP)
                                            .observeOn(mUIThread)
                                            .subscribe(new Action1<DoctorEvent>() {
                                                @Override
                                                public void call(DoctorEvent doctorEvent) {
                                                    getBaseView().dismissProgressDialog();
                                                    view.showDoctorEvent(doctorEvent);
                                                }
                                            }));

                                }
                            }, this));
                    break;
                case 3:
                case 4:
                    // Both order options load the same order by orderId. Failures only dismiss the
                    // dialog and print the stack trace.
                    addSubscription(mDataRepository.getOrder(paymentHistoryItem.orderId())
                            .flatMap(OrderDTO.MAP)
                            .observeOn(mUIThread)
                            .subscribe(new Action1<Order>() {
                                @Override
                                public void call(Order order) {
                                    onOrderLoaded(order);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    onOrderLoadFailed(throwable);
                                }
                            }));
                    break;
                case 1:
                    // Claim form failures go to the presenter's own error handler.
                    addSubscription(mDataRepository.getClaimForm(paymentHistoryItem.claimId())
                            .map(ClaimFormFullDTO.MAP)
                            .observeOn(mUIThread)
                            .subscribe(new Action1<ClaimFormFull>() {
                                @Override
                                public void call(ClaimFormFull claimFormFull) {
                                    onClaimFormLoaded(claimFormFull);
                                }
                            }, PaymentHistoryPresenter.this));
                    break;

            }
        } else if (paymentHistoryItem != null && paymentHistoryItem.orderId() != null) {
            // An item with no option but an order id still opens its order.
            addSubscription(mDataRepository.getOrder(paymentHistoryItem.orderId())
                    .flatMap(OrderDTO.MAP)
                    .observeOn(mUIThread)
                    .subscribe(new Action1<Order>() {
                        @Override
                        public void call(Order order) {
                            onOrderDetailsLoaded(order);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onOrderDetailsFailed(throwable);
                        }
                    }));


        }

    }

    private void onClaimFormLoaded(ClaimFormFull claimFormFull) {
        view.showClaimForm(claimFormFull);
        view.dismissProgressDialog();
    }

    private void onOrderLoaded(Order order) {
        view.dismissProgressDialog();
        view.showOrder(order);
    }

    private void onOrderLoadFailed(Throwable throwable) {
        view.dismissProgressDialog();
        throwable.printStackTrace();
    }

    private void onOrderDetailsLoaded(Order order) {
        view.dismissProgressDialog();
        view.showOrder(order);
    }

    private void onOrderDetailsFailed(Throwable throwable) {
        view.dismissProgressDialog();
        throwable.printStackTrace();
    }


    /**
     * Joins the transaction ids of every fee with commas. For example, ids 11, 12 and 13 become
     * "11,12,13". A single request carries the whole list.
     */
    public void requestPayout(List<Feeses> fessesList) {
        String transactionss = "";
        for (int i = 0; i < fessesList.size(); i++) {
            if (i == fessesList.size() - 1) {
                transactionss += fessesList.get(i).getmTransactionId();
            } else {
                transactionss += fessesList.get(i).getmTransactionId() + ",";
            }
        }
        Feeses fesses = new Feeses();
        fesses.setTransactionsList(transactionss);
        view.showProgressDialog();
        // On success only the dialog is dismissed and the view told. Errors go to the presenter's
        // own handler.
        addSubscription(mDataRepository.hitPayoutAPi(fesses)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new Action1<BaseDTO>() {


                    @Override
                    public void call(BaseDTO paymentTransactionDTOList) {
                        view.dismissProgressDialog();
                        view.onPaymentSuccess();
                    }
                }, this));
    }

    /**
     * The bank, phone and till savers all call the same savePaymentDetails endpoint. Their success
     * callbacks only dismiss the progress dialog.
     */
    private Observable<BaseDTO> saveBankAccount(PaymentTypeBankAccBody paymentTypeBankAccBody) {
        return mDataRepository.savePaymentDetails(paymentTypeBankAccBody);
    }

    private void onBankAccountSaved(BaseDTO baseDTO) {
        getBaseView().dismissProgressDialog();
    }

    private Observable<BaseDTO> savePhoneDetails(PaymentTypeDetailsBody body) {
        return mDataRepository.savePaymentDetails(body);
    }

    private void onPhoneDetailsSaved(BaseDTO body) {
        getBaseView().dismissProgressDialog();
    }

    private Observable<BaseDTO> saveTillDetails(PaymentTypeDetailsBody body) {
        return mDataRepository.savePaymentDetails(body);
    }

    private void onTillDetailsSaved(BaseDTO body) {
        getBaseView().dismissProgressDialog();
    }

    /**
     * PHONE_NUMBER asks for input with a second argument of 1, TILL_NUMBERS and PAY_BILL with 0,
     * and BANK_ACCOUNT opens the bank dialog. Any other type is stored without showing anything.
     */
    public void selectPayType(PayType payType) {
        this.payType = payType;

        switch (payType) {
            case PHONE_NUMBER:
                view.showPaymentNumberInput(mContext.getString(payType.getNameResId()), 1);
                break;
            case TILL_NUMBERS:
            case PAY_BILL:
                view.showPaymentNumberInput(mContext.getString(payType.getNameResId()), 0);
                break;
            case BANK_ACCOUNT:
                view.showAddBankAccountDialog();
                break;
        }
    }

    /**
     * Inserts a header item, built with only a date, before the first item and before each item
     * whose month or year differs from the item just before it. For example, two items from one
     * month, then one from the previous month, give header, item, item, header, item. Items are
     * not sorted here, so the input order decides the headers.
     */
    protected List<PaymentHistoryItem> groupByMonth() {
        List<PaymentHistoryItem> result = new ArrayList<>();
        Calendar currentDate = Calendar.getInstance();
        Calendar nextDate = Calendar.getInstance();

        // A synchronized list must be locked by hand while it is iterated, since pages may be
        // appended from another thread.
        synchronized (paymentHistory) {
            for (PaymentHistoryItem item : paymentHistory) {
                // first iteration
                if (result.size() == 0) {
                    currentDate.setTime(item.date());
                    PaymentHistoryItem.Builder header = PaymentHistoryItem.builder();
                    header.setDate(item.date());
                    result.add(header.build());
                }
                nextDate.setTime(item.date());

                // Same month in a different year also counts as a new group.
                if (currentDate.get(Calendar.MONTH) != nextDate.get(Calendar.MONTH) ||
                        (currentDate.get(Calendar.MONTH) == nextDate.get(Calendar.MONTH) && currentDate.get(Calendar.YEAR) != nextDate.get(Calendar.YEAR))) {
                    PaymentHistoryItem.Builder header = PaymentHistoryItem.builder();
                    header.setDate(item.date());
                    result.add(header.build());
                }
                result.add(item);
                // Each item is compared with its immediate predecessor, not with the group's first
                // item.
                currentDate.setTime(item.date());
            }
        }
        return result;
    }

    public void showPayTypes() {
        view.showPayTypes(PayType.getTypes());
    }

    /**
     * Logs all entered values, then validates them.
     */
    public void submitBankDetails(String bankName, String branch, String accNumber, String city, String phoneNumber, String swiftCode, final String address) {
        DebugLog.logInfoForObject(this, "submitNumber mSelectedPayType = " + payType + "; bankName = " + bankName + "; branch = " + branch + "; number = " + accNumber + "; city = " + city + "; bankPaybill = " + phoneNumber + "; code = " + swiftCode);

        // Pay type, bank name, account number, city and phone number are required. Branch, swift
        // code and address may be empty.
        if (payType == null || StringUtils.isEmpty(bankName) || StringUtils.isEmpty(accNumber) || StringUtils.isEmpty(city) || StringUtils.isEmpty(phoneNumber)) {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_wrong_attributes));
        } else {
            getBaseView().showProgressDialog();
            // Zipping single-value sources builds one PaymentTypeBankAccBody. Both API names come
            // from the selected type, and the body is then saved on the IO scheduler.
            addSubscription(Observable.zip(
                    Observable.just(payType),
                    Observable.just(bankName),
                    Observable.just(branch),
                    Observable.just(accNumber),
                    Observable.just(city),
                    Observable.just(phoneNumber),
                    Observable.just(swiftCode),
                    (type, keyBank, bankBranch, keyAccNumber, keyCity, keyPhone, keySwift) -> new PaymentTypeBankAccBody(
                            type.getPaySystemType().getApiName(),
                            type.getApiName(),
                            keyBank,
                            bankBranch,
                            keyAccNumber,
                            keyCity,
                            keyPhone, keySwift,address))
                    .flatMap(body -> saveBankAccount(body))
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(new Action1<BaseDTO>() {
                        @Override
                        public void call(BaseDTO baseDTO) {
                            onBankAccountSaved(baseDTO);
                        }
                    }, this));
        }
    }

    public void submitPhoneNumber(String number, final String address) {
        DebugLog.logInfoForObject(this, "submitNumber mSelectedPayType = " + payType + "; number = " + number);

        if (payType == null || StringUtils.isEmpty(number)) {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_empty_number));
        } else if (payType == PayType.PHONE_NUMBER) {
            // Phone payouts need exactly 9 characters. Other types accept any non-empty number.
            if (number.length() != 9) {
                getBaseView().showErrorSnackbar(mContext.getString(R.string.pleas_enter_valid_phone_number));
            } else {
                getBaseView().showProgressDialog();
                addSubscription(Observable.zip(
                        Observable.just(payType),
                        Observable.just(number),
                        (type, phoneNumber) -> new PaymentTypeDetailsBody(
                                type.getPaySystemType().getApiName(),
                                type.getApiName(),
                                phoneNumber,address))
                        .flatMap(body -> savePhoneDetails(body))
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(new Action1<BaseDTO>() {
                            @Override
                            public void call(BaseDTO baseDTO) {
                                onPhoneDetailsSaved(baseDTO);
                            }
                        }, this));
            }
        } else {
            // Till and paybill numbers are saved through the same details body as phone numbers.
            getBaseView().showProgressDialog();
            addSubscription(Observable.zip(
                    Observable.just(payType),
                    Observable.just(number),
                    (type, phoneNumber) -> new PaymentTypeDetailsBody(
                            type.getPaySystemType().getApiName(),
                            type.getApiName(),
                            phoneNumber,address))
                    .flatMap(body -> saveTillDetails(body))
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(new Action1<BaseDTO>() {
                        @Override
                        public void call(BaseDTO baseDTO) {
                            onTillDetailsSaved(baseDTO);
                        }
                    }, this));
        }
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        // The view must be assigned before reloadPayments, which calls it straight away.
        this.view = (PaymentView2) baseView;
        paymentHistory.clear();
        reloadPayments();
    }

    @Override
    protected void showRepeatSnackbar(String message) {
        super.showRepeatSnackbar(message);
        // After the base snackbar, this screen also navigates back.
        view.onNavigateBack();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The currency is reloaded on every start, and failures are only logged.
        loadCurrency();
    }

    private void loadCurrency() {
        addSubscription(fetchUserCurrency().observeOn(mUIThread).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String currency) {
                        onCurrencyLoaded(currency);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    private void onCurrencyLoaded(String currency) {
        // A missing currency falls back to the literal "KES" and is pushed to the view.
        if (currency == null) currency = "KES";
        this.currency = currency;
        view.setCurrency(currency);
    }

    public String getUserPhone() {
        return mUserManager.getPercent();
    }

    public String getUserName() {
        return mUserManager.getAmount();
    }

    public String getCurrency() {
        // Returns "" until the currency has loaded.
        return currency == null ? "" : currency;
    }

    /**
     * The request is made only when Defaults.USER_ROLE is 3 or 8. Errors are only logged.
     */
    private void loadAmountForWithdrawal(String lastTrnId) {
        Integer limit = Defaults.USER_ROLE;
        if (limit.intValue() == 3 || limit.intValue() == 8) {
            // Follows the current payoutFilter. loadItems always passes an empty lastTrnId.
            addSubscription(mDataRepository.getAmountForWithdrawal(payoutFilter, lastTrnId)
                    .map(AmountForWithdrawalDTO.MAP)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(new Action1<AmountForWithdrawal>() {
                        @Override
                        public void call(AmountForWithdrawal amountForWithdrawal) {
                            onAmountLoaded(amountForWithdrawal);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }));
        }
    }

    private void onAmountLoaded(AmountForWithdrawal amountForWithdrawal) {
        // Wraps the returned amount in a BigDecimal before showing the balance.
        BigDecimal amount = new BigDecimal(amountForWithdrawal.amountForWithdrawal());
        view.showBalance(amount);
    }

    public void setPayoutFilter(int payoutFilter) {
        this.payoutFilter = payoutFilter;
    }

    public boolean isPayoutEnabled(PayoutType nameResId) {
        // True only when a status filter is set and contains this payout type's status id. The
        // result is also logged.
        if (statusIds != null && statusIds.size() > 0) {
            Log.d("isEnabled",statusIds.contains(nameResId.getStatusId())+"");
            return statusIds.contains(nameResId.getStatusId());

        }
        else return false;
    }


}
