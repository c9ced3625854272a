/*
 * MainActivity is the doctor app's main screen. It turns the extras of a launching intent (mostly
 * from notifications) into the matching fragment or blog activity, and it runs a bottom sheet
 * where fees are picked for a self-payout. A fragment opens the sheet with showPayoutSheet and
 * hands over a ListView listener. Selection changes arrive through onPayoutSelectionChanged, which
 * updates the shared selectedFeeses list, the adapter and the total. Every path that closes the
 * sheet (back, cancel, collapse, empty selection, reset after payout) clears the selection and
 * tells the listener. A broadcast receiver is created in onCreate and is registered only between
 * onResume and onPause.
 */
package com.fenmetor.livia.view.activity;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.ListView;
import com.fenmetor.livia.model.CheckUserCanMakeCall;
import com.fenmetor.livia.model.RequestModelForeCheckUserMakeCall;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.ImagingResponseModel;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.PaymentTypeDetails;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.NotificationHelper;
import com.fenmetor.livia.view.activities.LiviaBlogActivity;
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivity;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.adapter.PayoutAdapter;
import com.fenmetor.livia.view.dialogs.ShowMessageWithHoldingTaxDialog;
import com.fenmetor.livia.view.fragment.CreateNewClinicFragment;
import com.fenmetor.livia.view.fragment.DoctorWorkCalendarFragment;
import com.fenmetor.livia.view.fragment.FavoriteAddedFragment;
import com.fenmetor.livia.view.fragment.HistoryFragment;
import com.fenmetor.livia.view.fragment.ImagingReportDetailPageDoctorFragment;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragment;
import com.fenmetor.livia.view.fragment.MyPatientsFragment;
import com.fenmetor.livia.view.fragment.RattingListFragmentForMd;
import com.fenmetor.livia.view.fragment.UploadCustomerImageForClaimFragment;
import com.fenmetor.livia.view.fragment.VdpsStatusFragment;
import com.fenmetor.livia.view.fragment.abstracts.LabReportDetailPageDoctorFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.models.Questions;
import com.fenmetor.livia.view.models.recomendedModels.Recommendations;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Members such as socketConnection, mDataRepository, showFragment, addSubscription and
 * getFragmentContainerId are used here but not declared here, so they come from BaseMainActivity.
 */
public class MainActivity extends BaseMainActivity {

    @BindView(R.id.tv_header)
    TextView tvHeader;

    @BindView(R.id.tv_payout)
    TextView tvPayout;

    @BindView(R.id.iv_edit_payout)
    ImageView ivEdit;

    @BindView(R.id.bottom_sheet)
    LinearLayout mBootomSheet;

    @BindView(R.id.tv_text_swipe_up)
    TextView tvSwipeUp;

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;

    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @BindView(R.id.id_initiate_self_payment)
    Button mButtonInitateSelfPayment;

    @BindView(R.id.rv_payout)
    RecyclerView rvPayout;

    /**
     * Built once in initOrdersReceiver, then registered in onResume and unregistered in onPause,
     * so it reacts only while the activity is in the foreground.
     */
    BroadcastReceiver accountUpdateReceiver;

    private PayoutAdapter payoutAdapter;
    private boolean sheetOpened;
    /**
     * Title and subtitle saved by showPayoutSheet and shown later by the withholding-tax dialog
     * when a payout row is clicked.
     */
    private String payoutTitle;
    private String payoutSubtitle;
    /**
     * Null until showPayoutSheet first runs. After that it is told when the sheet closes, when the
     * payout destination is edited and when a self-payment starts.
     */
    private ListView payoutListener;
    /**
     * Account tab index picked in the VDPS_STATUS branch of handleIntent. Inside that branch a
     * local variable of the same name shadows it, hence the explicit this.
     */
    private int vdpsStatus;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * The one selection list. It is given to payoutAdapter.setSelectedItems and to
     * onInitiateSelfPayment, and it is cleared on every path that closes the sheet.
     */
    List<Feeses> selectedFeeses = new ArrayList<>();

    private void showHoldingTaxDialog() {
        // The dialog callback is empty, so nothing happens after the dialog closes.
        ShowMessageWithHoldingTaxDialog.showDialog(payoutTitle, payoutSubtitle, getSupportFragmentManager(), to -> {
        });
    }

    /**
     * Cancels the call over the socket first, then fetches the Firebase push token asynchronously.
     * The event is captured in the completion listener so onPushTokenRefreshed can report the
     * rejection with the event's id.
     */
    private void registerForCallPush(DoctorEvent event) {
        socketConnection.cancelCall(event.id(), event.userId());
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> MainActivity.this.onPushTokenRefreshed(event, task));
    }

    private void initOrdersReceiver() {
        accountUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the fragment now in the container is checked. A MainFragment reloads its
                // data; any other fragment ignores the broadcast.
                Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());

                if (fragment instanceof MainFragment) {
                    ((MainFragment) fragment).reloadData();
                }
            }
        };
    }

    /**
     * Returns true when a visible payout sheet used up the back press (the sheet is closed and the
     * selection dropped), and false so the base class handles normal navigation.
     */
    @Override
    protected boolean shouldHandleBackPressed() {
        if (mBootomSheet.getVisibility() == View.VISIBLE) {
            mBootomSheet.setVisibility(View.GONE);
            mBootomSheet.setVisibility(View.GONE);
            selectedFeeses.clear();
            tvSwipeUp.setVisibility(View.VISIBLE);
            // Puts the standard peek height back, because an expanded sheet has it set to 0 and
            // showPayoutSheet with state 1 sets it to the sheet height.
            bottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.bottom_sheet_pek_height));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            payoutListener.onSheetClosed();
            return true;
        }
        return false;
    }

    private void registerOrdersReceiver() {
        // The action string must match the one the account-update broadcast is sent with, or the
        // receiver never fires.
        final IntentFilter intentFilter = new IntentFilter("ACTION_ACCOUNT_IS_UPDATED");
        registerReceiver(accountUpdateReceiver, intentFilter);
    }

    public void stopRingtone() {
        // Leaves the shared ringtone playing while ToolbarActivity.isCallActive is true. The null
        // check covers the case where nothing has rung yet.
        if (!ToolbarActivity.isCallActive && NotificationHelper.ringtone != null) {
            NotificationHelper.ringtone.stop();
        }
    }

    /**
     * A non-empty selection only updates the total. When the last fee is deselected, the sheet
     * closes the same way as with the cancel button.
     */
    private void updateBottomSheet() {
        if (selectedFeeses.size() > 0) {
            updateTotalAmount();
        } else {
            mBootomSheet.setVisibility(View.GONE);
            selectedFeeses.clear();
            tvSwipeUp.setVisibility(View.VISIBLE);
            bottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.bottom_sheet_pek_height));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            payoutListener.onSheetClosed();
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        DebugLog.logInfoForObject(this, "showNotificationScreenIfNeeded()");

        Bundle bundle = intent.getExtras();
        // The CALL_REJECT key is checked apart from the type key, so one intent can both report a
        // rejected call and open a screen.
        if (bundle != null && bundle.containsKey("CALL_REJECT"))
            registerForCallPush((DoctorEvent) bundle.getSerializable("event_data"));
        if (bundle != null && bundle.containsKey("type")) {
            NotificationType type = (NotificationType) bundle.getSerializable("type");
            // Without a type, or with a null type, nothing else is routed.
            if (type == null) return;
            if (bundle.containsKey("id")) {
                NotificationManager notificationManager = (NotificationManager)
                        getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null)
                    notificationManager.cancel((int) bundle.getLong("id"));
            }
            // One Intent variable is reused by all the blog cases. The TYPE and FORDELETE extras
            // tell LiviaBlogActivity which view to open.
            Intent blogsearch;
            switch (type) {
                case GENERAL_BLOG:
                    startActivity(new Intent(this, LiviaBlogActivity.class));
                    break;
                case VLOG:
                    blogsearch = new Intent(this, (LiviaBlogActivity.class));
                    blogsearch.putExtra("ID", Long.valueOf(bundle.getLong("id")));
                    blogsearch.putExtra("TYPE", 2);
                    startActivity(blogsearch);
                    break;
                case REVIEW:
                    // Bundle.getLong returns 0 when the key is missing, so a notification without
                    // an id opens the review list with 0.
                    Long reviewId = bundle.getLong("id");
                    showFragment(RattingListFragmentForMd.newInstance(getSupportFragmentManager(), reviewId), true, false);
                    break;
                case APPEAL_STATUS:
                    Long orderId = bundle.getLong("id");
                    // Loads the claim form, maps the DTO to the model and opens it on the main
                    // thread. The error handler is empty, so a failed load leaves the screen
                    // unchanged.
                    addSubscription(mDataRepository.getClaimForm(orderId)
                            .map(ClaimFormFullDTO.MAP)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(claimFormFull -> openClaimForm(claimFormFull), ignore -> {
                            }));
                    break;

                case VDPS_STATUS:
                    int vdpsStatus = bundle.getInt("status_id");
                    // A status_id of 2 opens the VDPS status screen. Any other value opens the
                    // account screen on a tab chosen from the user role.
                    if (vdpsStatus == 2) {
                        showFragment(VdpsStatusFragment.getOrCreate(getSupportFragmentManager()), true, false);
                    } else {
                        // choose the account tab that matches the current account status
                        this.vdpsStatus = 0;
                        Integer limit = Defaults.USER_ROLE;
                        // Role 3 selects tab 1, role 8 selects tab 2, and any other role keeps tab
                        // 0.
                        if (limit == 3) {
                            this.vdpsStatus = 1;
                        } else if (limit == 8) {
                            this.vdpsStatus = 2;
                        }
                        showFragment(MyAccountFragment.createInstance(getSupportFragmentManager(), this.vdpsStatus, MainFragment.class.getSimpleName()), true, false);
                    }
                    break;

                case BLOG_QUESTION:
                case BLOG_QUESTION_ANSWER:
                    blogsearch = new Intent(this, (LiviaBlogActivity.class));
                    // Without a Payload extra the blog activity opens with no DATA or TYPE extras.
                    if (bundle.containsKey("Payload")) {
                        blogsearch.putExtra("DATA", (Questions) bundle.getParcelable("Payload"));
                        blogsearch.putExtra("TYPE", 1);
                    }
                    startActivity(blogsearch);
                    break;
                case RECOMMENDATION:
                    blogsearch = new Intent(this, (LiviaBlogActivity.class));
                    blogsearch.putExtra("ID", Long.valueOf(bundle.getLong("id")));
                    blogsearch.putExtra("TYPE", 3);
                    startActivity(blogsearch);
                    break;
                case DELETE_VLOG:
                case DELETE_RECOMMEDATION:
                    blogsearch = new Intent(this, (LiviaBlogActivity.class));
                    if (bundle.containsKey("Payload_RECMMENDED")) {
                        blogsearch.putExtra("DATA", (Recommendations) bundle.getParcelable("Payload_RECMMENDED"));
                        blogsearch.putExtra("TYPE", 1);
                    }
                    // FORDELETE is 2 for a deleted vlog and 3 for a deleted recommendation. The
                    // question case below uses 1.
                    if (type == NotificationType.DELETE_VLOG)
                        blogsearch.putExtra("FORDELETE", 2);
                    else {
                        blogsearch.putExtra("FORDELETE", 3);
                    }
                    startActivity(blogsearch);
                    break;
                case DELETE_QUESTION:
                    blogsearch = new Intent(this, (LiviaBlogActivity.class));
                    if (bundle.containsKey("Payload")) {
                        blogsearch.putExtra("DATA", (Questions) bundle.getParcelable("Payload"));
                        blogsearch.putExtra("TYPE", 1);
                    }
                    blogsearch.putExtra("FORDELETE", 1);
                    startActivity(blogsearch);
                    break;
                case NEW_ORDER:
                case NEW_STATUS:
                    // Reuses the orderId variable declared in the APPEAL_STATUS case, since all
                    // cases share one switch scope. A missing id gives 0, which still passes the
                    // check below.
                    orderId = bundle.getLong("id");
                    DebugLog.logInfoForObject(this, "showNotificationScreenIfNeeded() NEW_ORDER orderId = " + orderId);
                    if (orderId >= 0) {
                        OrderStatusType orderStatusType = OrderStatusType.getTypeByStatusId(bundle.getInt("status_id"));
                        // Only the id and the status are known from the push, so the Order is
                        // built with just those two fields.
                        Order order = Order.builder()
                                .setId(orderId)
                                .setStatus(orderStatusType)
                                .build();
                        showFragment(HistoryFragment.newInstance(0, getSupportFragmentManager(), order, null, null, 0), true, false);
                    }
                    break;

                case INVITE_PATIENT_REJECTED: {
                    showFragment(MyPatientsFragment.newInstance(getSupportFragmentManager(), null, null, null, true), true, false);
                    break;
                }

                case UPLOAD_IMAGE:
                    orderId = bundle.getLong("id");
                    if (orderId >= 0) {
                        showFragment(UploadCustomerImageForClaimFragment.newInstance(getSupportFragmentManager(), orderId), true, false);
                    }
                    break;

                case DOCUMENT_EXPIRE:
                    // A non-negative organisation id opens the clinic form for that organisation.
                    // A negative id falls back to the account screen on tab 0.
                    long orgId = bundle.getLong("id");
                    if (orgId >= 0L) {
                        showFragment(CreateNewClinicFragment.newInstance(
                                getSupportFragmentManager(),
                                null,
                                orgId,
                                false,
                                null, true), true, false);
                    } else {
                        showFragment(MyAccountFragment.createInstance(getSupportFragmentManager(), 0,
                                MainFragment.class.getSimpleName()), true, false);
                    }
                    break;

                case FAV_LISTED:
                    FavModel favModel = (FavModel) bundle.getSerializable("favourite_doctor_data");
                    showFragment(FavoriteAddedFragment.obtainFragment(getSupportFragmentManager(), favModel), true, false);
                    break;
                case REMINDER:
                    // The click option is read with 995 as its default and passed on to
                    // MainFragment as it stands. This is the only route shown that calls
                    // showFragment with its two flags reversed.
                    int selectedOption = bundle.getInt("KEY_CLICK_ON_PUSH", 995);
                    FavModel favModelRem = (FavModel) bundle.getSerializable("favourite_doctor_data");
                    showFragment(MainFragment.newInstance(
                            getSupportFragmentManager(),
                            false,
                            true,
                            selectedOption, favModelRem), false, true);
                    break;
                case BOOK_APPOINTMENT:
                case CHANGED_BOOK_APPOINTMENT_STATUS:
                case EVENT:
                    long eventId = bundle.getLong("id");
                    // Unlike the order cases, this needs a strictly positive id, so a missing id
                    // (0) opens nothing.
                    if (eventId > 0) {
                        DoctorEvent doctorEvent = (DoctorEvent) bundle.getSerializable("event_data");
                        DoctorEventTypeStatus updateType = (DoctorEventTypeStatus) bundle.getSerializable("new_status");
                        // The calendar opens on the event's start date when the event and its date
                        // exist, and on today otherwise.
                        CalendarDay day = CalendarDay.from(doctorEvent != null && doctorEvent.fromDate() != null ? doctorEvent.fromDate() : new Date());
                        int pendingAction = bundle.getInt("KEY_CLICK_ON_PUSH", 995);
                        showFragment(DoctorWorkCalendarFragment.newInstance(
                                getSupportFragmentManager(),
                                day,
                                null,
                                doctorEvent,
                                updateType,
                                pendingAction), true, false);
                    }
                    break;
                case IMAGING_REQUEST:
                    ImagingResponseModel imagingResponseModel = new ImagingResponseModel();
                    // Only the parent id is filled in, as text; for example id 42 becomes "42".
                    // The lab case below does the same.
                    imagingResponseModel.setParentId(String.valueOf(bundle.getLong("id")));
                    showFragment(ImagingReportDetailPageDoctorFragment.newInstance(getSupportFragmentManager(), imagingResponseModel), true, false);
                    break;
                case LAB_REQUEST:
                    LabResponseModel labResponseModel = new LabResponseModel();
                    labResponseModel.setParentId(String.valueOf(bundle.getLong("id")));
                    showFragment(LabReportDetailPageDoctorFragment.newInstance(getSupportFragmentManager(), labResponseModel), true, false);
                    break;
            }
        }
    }

    /**
     * Cuts the full claim form down to its id and customer insurance for the detail screen. A null
     * online flag or event id is passed on as 0.
     */
    private void openClaimForm(final ClaimFormFull full) {
        final ClaimFormSmall small = ClaimFormSmall.builder()
                .setId(full.id())
                .setCustomerInsurance(full.customerInsurance())
                .build();
        showFragment(DetailClaimFormFragment.newInstance(
                getSupportFragmentManager(),
                small,
                full.isOnline() != null ? full.isOnline() : 0,
                full.eventid() != null ? full.eventid() : 0
        ), true, false);
    }

    private void onPushTokenRefreshed(DoctorEvent event, Task task) {
        // A failed token fetch or a null token ends quietly, so the rejection is not reported.
        if (!task.isSuccessful()) {
            return;
        }
        if (task.getResult() != null) {
            String token = (String) task.getResult();
            DebugLog.logInfoForObject(this, "refreshPushToken() token received");
            RequestModelForeCheckUserMakeCall pushModel = new RequestModelForeCheckUserMakeCall();
            pushModel.setEventId(event.id());
            // Tells the server the call for this event was rejected, along with the device's
            // current push token.
            pushModel.setCall_rejected("1");
            pushModel.setPushToken(token);
            // The request runs on the IO scheduler and its result comes back on the main thread. A
            // success is ignored and a failure is only logged.
            mDataRepository.isUserMakeCall(pushModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<CheckUserCanMakeCall>() {
                        @Override
                        public void call(CheckUserCanMakeCall checkUserCanMakeCall) {

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            DebugLog.logInfoForObject(MainActivity.this, "isUserMakeCall() failed");
                        }
                    });
        }
    }

    /**
     * Each fee adds cost minus transaction fee minus platform access fee, less any appeal fee
     * above the standard fee, less a positive withholding tax, less a positive fixed fee. Example:
     * cost 1000, fees 20 and 30, appeal 150 over a standard 100 (50), tax 10 and fixed fee 5 give
     * 1000−20−30−50−10−5 = 885.
     */
    private void updateTotalAmount() {
        BigDecimal totalAmount = new BigDecimal(0);
        BigDecimal amountForPaymentPer;
        for (Feeses feeses : selectedFeeses) {
            // The cost is turned into a string first, so BigDecimal parses its exact text form.
            amountForPaymentPer = new BigDecimal("" + feeses.getmCost())
                    .subtract(feeses.getTransactionFee())
                    .subtract(feeses.getPlatformAccessFee());
            if (feeses.getAppealFee() != null && feeses.getStandard_appeal_fee() != null) {
                BigDecimal appealFeeDebt = feeses.getAppealFee().subtract(feeses.getStandard_appeal_fee());
                // When the appeal fee is at or below the standard fee, the difference is floored
                // at 0 so it never adds money back.
                if (appealFeeDebt.signum() <= 0) {
                    appealFeeDebt = BigDecimal.valueOf(0);
                }
                amountForPaymentPer = amountForPaymentPer.subtract(appealFeeDebt);
            }
            if (feeses.getWithholdingTaxFee() != null && feeses.getWithholdingTaxFee().signum() > 0) {
                amountForPaymentPer = amountForPaymentPer.subtract(feeses.getWithholdingTaxFee());
            }
            if (feeses.getLiviaFixedFee().signum() > 0) {
                totalAmount = totalAmount.add(amountForPaymentPer.subtract(feeses.getLiviaFixedFee()));
            } else {
                totalAmount = totalAmount.add(amountForPaymentPer);
            }
        }
        // The total is shown in BigDecimal's own string form with a KES suffix.
        tvAmount.setText(totalAmount + " KES");
    }

    /**
     * Called with each checkbox change. Selecting adds the fee once, and contains uses equals, so
     * duplicates are skipped. Deselecting removes the first equal entry. A non-null details shows
     * the payout destination and a null one hides that header row.
     */
    public void onPayoutSelectionChanged(final PaymentTypeDetails details, Feeses feeses, Boolean isSelected) {
        if (isSelected) {
            if (!selectedFeeses.contains(feeses)) {
                selectedFeeses.add(feeses);
            }
        } else {
            selectedFeeses.remove(feeses);
        }

        if (details != null) {
            tvPayout.setVisibility(View.VISIBLE);
            ivEdit.setVisibility(View.VISIBLE);
            tvHeader.setVisibility(View.VISIBLE);
            switch (details.payType()) {
                case TILL_NUMBERS:
                case PHONE_NUMBER:
                case PAY_BILL:
                    // Mobile-money types show the type name and its number. A bank account shows
                    // only the type.
                    tvPayout.setText(String.format(getString(R.string.m_pesa_txt)
                            , getString(details.payType().getNameResId())
                            , details.number()));
                    break;
                case BANK_ACCOUNT:
                    tvPayout.setText(String.format(getString(R.string.m_p_txt)
                            , details.payType().getNameResId()));
                    break;
            }
        } else {
            tvPayout.setVisibility(View.GONE);
            ivEdit.setVisibility(View.GONE);
            tvHeader.setVisibility(View.GONE);
        }
        // The adapter is refreshed before updateBottomSheet, so the rows show the new selection
        // even when the sheet then closes.
        payoutAdapter.setSelectedItems(selectedFeeses);
        updateBottomSheet();
    }

    /**
     * Called after a payout attempt. Besides closing the sheet, it re-enables the button that
     * onClickInitateSelfPayment disabled.
     */
    public void resetAfterPayout(int id) {
        selectedFeeses.clear();
        mBootomSheet.setVisibility(View.GONE);
        mButtonInitateSelfPayment.setClickable(true);
        tvSwipeUp.setVisibility(View.VISIBLE);
        bottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.bottom_sheet_pek_height));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        if (payoutListener != null) payoutListener.onSheetClosed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.logInfoForObject(this, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The base class pops the back stack first, so the fragment looked up below is the one now
        // shown. A CreateNewClinicFragment on top gets its toolbar title set again.
        super.onBackPressed();
        Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        if (fragment instanceof CreateNewClinicFragment) {
            ((CreateNewClinicFragment) fragment).updateToolbarTitle();
        }
    }

    @OnClick(R.id.iv_edit_payout)
    public void onCLickEditPayout() {
        if (payoutListener != null)
            payoutListener.onEditPayout();
    }

    /**
     * Same closing steps as shouldHandleBackPressed, started from the sheet's cancel icon.
     */
    @OnClick(R.id.iv_cancel)
    void onClickCancel() {
        mBootomSheet.setVisibility(View.GONE);
        selectedFeeses.clear();
        bottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.bottom_sheet_pek_height));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        tvSwipeUp.setVisibility(View.VISIBLE);
        payoutListener.onSheetClosed();
    }

    @OnClick(R.id.id_initiate_self_payment)
    void onClickInitateSelfPayment() {
        // Disabled so repeated taps cannot start several payments. It is re-enabled by
        // resetAfterPayout or setSelfPaymentClickable.
        mButtonInitateSelfPayment.setClickable(false);
        // The listener receives the live selection list, not a copy.
        payoutListener.onInitiateSelfPayment(selectedFeeses);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected before super.onCreate runs.
        BaseApplication.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        initOrdersReceiver();
        bottomSheetBehavior = BottomSheetBehavior.from(mBootomSheet);
        // The sheet starts hidden with the standard peek height. It appears only when
        // showPayoutSheet makes the layout visible.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.bottom_sheet_pek_height));

        setupBottomSheetCallback();
        setupPayoutList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver is registered once per resume.
        unregisterReceiver(accountUpdateReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerOrdersReceiver();
    }

    private void setupBottomSheetCallback() {
        // Dragging the sheet open shows the fee list. Letting it collapse counts as closing it,
        // with the same clean-up as the cancel button.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        rvPayout.setVisibility(View.VISIBLE);
                        // Peek height 0 while expanded; each closing path restores the standard
                        // height.
                        bottomSheetBehavior.setPeekHeight(0);
                        tvSwipeUp.setVisibility(View.INVISIBLE);
                        break;
                    }

                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        mBootomSheet.setVisibility(View.GONE);
                        tvSwipeUp.setVisibility(View.VISIBLE);
                        sheetOpened = false;
                        selectedFeeses.clear();
                        bottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.bottom_sheet_pek_height));
                        payoutListener.onSheetClosed();
                        break;
                    }

                    default:
                        break;
                }
            }
        });
    }

    private void setupPayoutList() {
        rvPayout.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's row callback is sent to onPayoutItemClicked, which ignores its arguments
        // and only shows the withholding-tax dialog.
        payoutAdapter = new PayoutAdapter((details, item, title) -> {
            onPayoutItemClicked(details, item, title);
        });
        rvPayout.setAdapter(payoutAdapter);
        // The adapter starts with the same list instance that later selection changes update.
        payoutAdapter.setSelectedItems(selectedFeeses);
    }

    private void onPayoutItemClicked(Feeses feeses, View item, String title) {
        showHoldingTaxDialog();
    }

    public void setSelfPaymentClickable(boolean b) {
        mButtonInitateSelfPayment.setClickable(b);
    }

    /**
     * Title, subtitle and listener are replaced on every call, even when the sheet is already
     * visible. The layout is opened only when it is not visible yet. State 1 opens it expanded
     * with the peek height set to the sheet's current height; any other state leaves it collapsed
     * with the swipe-up hint.
     */
    public void showPayoutSheet(String title, String subtitle, int state, ListView listener) {
        payoutTitle = title;
        payoutSubtitle = subtitle;
        payoutListener = listener;

        if (mBootomSheet.getVisibility() != View.VISIBLE) {
            mBootomSheet.setVisibility(View.VISIBLE);
            bottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.bottom_sheet_pek_height));
            if (state == 1) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                tvSwipeUp.setVisibility(View.INVISIBLE);
                bottomSheetBehavior.setPeekHeight((int) mBootomSheet.getHeight());
            } else {
                tvSwipeUp.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Lets fragments put the peek height back to the dimension resource after changing sheet state
     * themselves.
     */
    public void resetBottomSheetPeekHeight() {
        bottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.bottom_sheet_pek_height));
    }
}
