/*
 * Hosts the doctor's main screens: it turns notification intents into fragment screens, runs a
 * payout bottom sheet, and reloads the main fragment when an account-update broadcast arrives.
 * handleIntent checks two separate extras. A CALL_REJECT extra cancels the call over the socket
 * and then reports the rejection together with the push token. A "type" extra picks a fragment
 * according to its NotificationType. onCreate builds the receiver, the bottom-sheet behaviour and
 * the payout list; onResume registers the receiver and onPause unregisters it, so it listens only
 * while the activity is resumed. Sheet collapse, back press and the cancel button each reset parts
 * of the shared sheet state, such as selectedFeeses and the peek height, and notify payoutListener
 * when it is set.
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
import com.fenmetor.livia.App;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.Defaults;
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
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivity;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivityForManageBookAppointment
        extends BaseMainActivity {
    /**
     * Created once in initOrdersReceiver, then registered in onResume and unregistered in onPause,
     * so it must exist before the first onResume.
     */
    BroadcastReceiver accountUpdateReceiver;
    /**
     * Set only in the VDPS_STATUS branch: 0 by default, 1 when the user role is 3 and 2 when it is
     * 8. The value is then passed to MyAccountFragment.
     */
    private int accountType;

    /**
     * The sheet container; its visibility decides whether a back press is consumed by the sheet.
     */
    @BindView(R.id.bottom_sheet)
    LinearLayout mBootomSheet;

    @BindView(R.id.rv_payout)
    RecyclerView rvPayout;

@BindView(R.id.iv_cancel)
    ImageView ivCancel;

    @BindView(R.id.tv_text_swipe_up)
    TextView tvSwipeUp;

    @BindView(R.id.tv_amount)
    TextView tvAmount;

    /**
     * onClickInitateSelfPayment makes this button unclickable before it notifies the listener.
     */
    @BindView(R.id.id_initiate_self_payment)
    Button mButtonInitateSelfPayment;

    @BindView(R.id.iv_edit_payout)
    ImageView ivEdit;

    @BindView(R.id.tv_payout)
    TextView tvPayout;

    @BindView(R.id.tv_header)
    TextView tvHeader;

    /**
     * Cleared when the sheet collapses.
     */
    private boolean sheetOpen;
    /**
     * Receives the sheet-closed, self-payment and edit-payout events; every call site checks it
     * for null first.
     */
    private ListView payoutListener;
    /**
     * This value and holdingTaxLabel are the texts given to the holding-tax dialog on each payout
     * item click.
     */
    private String holdingTaxAmount;
    private String holdingTaxLabel;


    /**
     * Built from mBootomSheet in onCreate; setupBottomSheetCallback and every peek-height reset
     * depend on it being non-null.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Cancels the call over the socket right away using the event and user ids. The rejection is
     * sent to the server only after the asynchronous FCM token request completes, from inside its
     * listener.
     */
    private void registerForCallPush(DoctorEvent event) {
        socketConnection.cancelCall(
                event.id(),
                event.userId());

        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(task -> sendRejectCallRequest(event, task));
    }

    private void initOrdersReceiver() {
        // Reloads data only when the fragment currently in the container is a MainFragment; the
        // broadcast has no effect on any other screen.
        accountUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Fragment topFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
                if (topFragment instanceof MainFragment) {
                    ((MainFragment) topFragment).reloadData();
                }
            }
        };
    }

    private void registerOrdersReceiver() {
        // Matches only broadcasts sent with exactly this action string.
        IntentFilter intentFilter = new IntentFilter("ACTION_ACCOUNT_IS_UPDATED");
        registerReceiver(accountUpdateReceiver, intentFilter);
    }

    /**
     * The item, view and type arguments are ignored; every click opens the same holding-tax
     * dialog.
     */
    private void onPayoutItemClick(Feeses model, View view, String type) {
        showHoldingTaxDialog();
    }

    /**
     * Rebuilds a small claim model from the id and insurance fields. A null isOnline or eventid
     * becomes 0, so unboxing the Integer cannot throw.
     */
    private void openClaimForm(final ClaimFormFull claimForm) {
        showFragment(
                DetailClaimFormFragment.newInstance(
                        getSupportFragmentManager(),
                        ClaimFormSmall.builder()
                                .setId(claimForm.id())
                                .setCustomerInsurance(claimForm.customerInsurance())
                                .build(),
                        claimForm.isOnline() != null
                                ? claimForm.isOnline()
                                : 0,
                        claimForm.eventid() != null
                                ? claimForm.eventid()
                                : 0),
                true,
                false);
    }

    /**
     * A failed token task or a null token ends the method with nothing sent. Otherwise it sends
     * call_rejected "1" with the event id and token. The network call runs on the io scheduler and
     * is observed on the main thread; the success result is ignored and errors are only logged.
     */
    private void sendRejectCallRequest(DoctorEvent event, Task<String> task) {
        if (!task.isSuccessful()) {
            return;
        }

        if (task.getResult() != null) {
            String token = task.getResult();
            DebugLog.logInfoForObject(MainActivityForManageBookAppointment.this, "refreshPushToken() token: " + token);

            RequestModelForeCheckUserMakeCall request = new RequestModelForeCheckUserMakeCall();
            request.setEventId(event.id());
            request.setCall_rejected("1");
            request.setPushToken(token);
            mDataRepository
                    .isUserMakeCall(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new rx.functions.Action1<CheckUserCanMakeCall>() {
                        @Override
                        public void call(CheckUserCanMakeCall checkUserCanMakeCall) {

                        }
                    }, new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            DebugLog.logInfoForObject(MainActivityForManageBookAppointment.this, "sendRejectCallRequest() error: " + throwable);
                        }
                    });
        }
    }

    /**
     * Only the expanded and collapsed states do anything. Expanding shows the list and hides the
     * swipe hint. Collapsing hides the whole sheet, resets the selection and peek height, and
     * notifies the listener.
     */
    private void setupBottomSheetCallback() {
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        rvPayout.setVisibility(View.VISIBLE);
                        // Peek height drops to 0 while the sheet is expanded; the collapsed branch
                        // restores it from the bottom_sheet_pek_height dimension.
                        bottomSheetBehavior.setPeekHeight(0);
                        tvSwipeUp.setVisibility(View.INVISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        mBootomSheet.setVisibility(View.GONE);
                        tvSwipeUp.setVisibility(View.VISIBLE);
                        sheetOpen = false;
                        // This is the same list instance that setupPayoutList gave to the adapter
                        // and that self-payment sends to the listener.
                        selectedFeeses.clear();
                        bottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.bottom_sheet_pek_height));
                        if (payoutListener != null) payoutListener.onSheetClosed();
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }


    private PayoutAdapter payoutAdapter;

    /**
     * The payout items the user has selected; collapse and back press clear it in place, not by
     * replacing it.
     */
    List<Feeses> selectedFeeses = new ArrayList<>();



    /**
     * Called at the end of onCreate; the click lambda routes adapter clicks to onPayoutItemClick.
     */
    private void setupPayoutList() {
        rvPayout.setLayoutManager(new LinearLayoutManager(this));

        payoutAdapter = new PayoutAdapter((feeses, view, string) -> MainActivityForManageBookAppointment.this.onPayoutItemClick(feeses, view, string));
        rvPayout.setAdapter(payoutAdapter);
        payoutAdapter.setSelectedItems(selectedFeeses);
    }

    private void showHoldingTaxDialog() {
        // The dialog's result callback is empty, so closing the dialog changes nothing here.
        ShowMessageWithHoldingTaxDialog.showDialog(holdingTaxAmount, holdingTaxLabel, getSupportFragmentManager(), s -> {
        });
    }



    @Override
    protected boolean shouldHandleBackPressed() {
        if (mBootomSheet.getVisibility() == View.VISIBLE) {
            mBootomSheet.setVisibility(View.GONE);
            mBootomSheet.setVisibility(View.GONE);
            selectedFeeses.clear();
            tvSwipeUp.setVisibility(View.VISIBLE);
            bottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.bottom_sheet_pek_height));
            // Setting the collapsed state also fires the callback's STATE_COLLAPSED branch if the
            // state actually changes.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            if (payoutListener != null) payoutListener.onSheetClosed();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        DebugLog.logInfoForObject(this, "showNotificationScreenIfNeeded()");
        Bundle extras = intent.getExtras();
        if (extras != null && extras.containsKey("CALL_REJECT")) {
            DoctorEvent event = (DoctorEvent) extras.getSerializable("event_data");
            registerForCallPush(event);
        }

        if (extras != null && extras.containsKey("type")) {
            NotificationType notificationType = (NotificationType) extras.getSerializable("type");

            if (notificationType == null) {
                return;
            }

            if (extras.containsKey("id")) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    // The long id is narrowed to int, which keeps its low 32 bits; for example, id
                    // 5 cancels notification 5.
                    notificationManager.cancel((int) extras.getLong("id"));
                }
            }

            switch (notificationType) {
                case FAV_LISTED:
                    FavModel favModel = (FavModel) extras.getSerializable("favourite_doctor_data");

                    showFragment(FavoriteAddedFragment.obtainFragment(getSupportFragmentManager(),
                            favModel),
                            true,
                            false);
                    break;

                case REMINDER:

                    // Falls back to 995 when the key is absent; the same default is used again in
                    // the event branch.
                    int clickOnPush = extras.getInt("KEY_CLICK_ON_PUSH", 995);

                    FavModel favModel_remind = (FavModel) extras.getSerializable("favourite_doctor_data");

                    showFragment(MainFragment.newInstance(getSupportFragmentManager(),
                            false, true, clickOnPush
                            , favModel_remind),
                            false, true);
                    break;

                case REVIEW:
                    // Bundle.getLong returns 0 for a missing key, so a REVIEW intent without an id
                    // opens the rating list with 0.
                    Long orderForRAting = extras.getLong("id");
                    showFragment(
                            RattingListFragmentForMd.newInstance(
                                    getSupportFragmentManager(),
                                    orderForRAting
                            ),
                            true,
                            false);
                    break;
                case INVITE_PATIENT_REJECTED:
                    showFragment(
                            MyPatientsFragment.newInstance(getSupportFragmentManager(),
                                    null,
                                    null,
                                    null,
                                    true),
                            true,
                            false);
                    break;
                case CHANGED_BOOK_APPOINTMENT_STATUS:
                case BOOK_APPOINTMENT:
                case EVENT: {
                    Long eventId = extras.getLong("id");
                    // Only a positive id opens the calendar; a missing id reads as 0 and nothing
                    // is shown. The calendar day comes from the event's fromDate, or from today
                    // when the event or its date is null.
                    if (eventId > 0) {
                        DoctorEvent doctorEvent = (DoctorEvent) extras.getSerializable("event_data");
                        DoctorEventTypeStatus doctorEventTypeStatus = (DoctorEventTypeStatus) extras.getSerializable("new_status");
                        CalendarDay day = CalendarDay.from((doctorEvent) != null && doctorEvent.fromDate() != null ? doctorEvent.fromDate() : new Date());
                        clickOnPush = extras.getInt("KEY_CLICK_ON_PUSH", 995);

                        showFragment(
                                DoctorWorkCalendarFragment.newInstance(
                                        getSupportFragmentManager(),
                                        day,
                                        null,
                                        doctorEvent,
                                        doctorEventTypeStatus,
                                        clickOnPush
                                ),
                                true,
                                false);
                        // Both breaks leave the switch; the inner one leaves early after the
                        // fragment is shown.
                        break;
                    }
                    break;
                }

                case UPLOAD_IMAGE: {

                    Long id = extras.getLong("id");
                    // Because a missing id reads as 0 and 0 >= 0, the upload screen also opens
                    // when the intent carries no id.
                    if (id >= 0) {
                        showFragment(
                                UploadCustomerImageForClaimFragment
                                        .newInstance(getSupportFragmentManager(), id),
                                true,
                                false
                        );
                    }
                    break;
                }

                case NEW_ORDER:
                case NEW_STATUS:

                    Long orderId = extras.getLong("id");
                    DebugLog.logInfoForObject(this, "showNotificationScreenIfNeeded() NEW_ORDER orderId = " + orderId);
                    // As above, a missing id passes as 0. The order status comes from the int
                    // "status_id" extra, which defaults to 0 when absent.
                    if (orderId >= 0) {
                        OrderStatusType orderStatusType = OrderStatusType.getTypeByStatusId(extras.getInt("status_id"));

                        Order notifyOrder = Order.builder()
                                .setId(orderId)
                                .setStatus(orderStatusType)
                                .build();

                        showFragment(HistoryFragment.newInstance(0,
                                getSupportFragmentManager(),
                                notifyOrder,
                                null,
                                null,
                                0
                        ), true, false);
                    }
                    break;

                case LAB_REQUEST: {
                    LabResponseModel labResponseModel = new LabResponseModel();
                    // The id is turned into a string by concatenation, so a missing id becomes
                    // "0".
                    labResponseModel.setParentId(extras.getLong("id") + "");

                    showFragment(LabReportDetailPageDoctorFragment
                                    .newInstance(getSupportFragmentManager(), labResponseModel),
                            true,
                            false);

                    break;
                }

                case IMAGING_REQUEST: {
                    ImagingResponseModel imagingResponseModel = new ImagingResponseModel();
                    imagingResponseModel.setParentId(extras.getLong("id") + "");

                    showFragment(ImagingReportDetailPageDoctorFragment
                                    .newInstance(getSupportFragmentManager(), imagingResponseModel),
                            true,
                            false);

                    break;
                }

                case APPEAL_STATUS: {
                    Long claimFormId = extras.getLong("id");
                    // The claim form is fetched and mapped from its DTO, then opened on the main
                    // thread. The subscription is tracked through addSubscription, and errors are
                    // silently dropped.
                    addSubscription(mDataRepository
                            .getClaimForm(claimFormId)
                            .map(ClaimFormFullDTO.MAP)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(claimForm -> openClaimForm(claimForm),
                                    error -> {
                                    }));
                    break;
                }
                case VDPS_STATUS: {
                    // A status_id of 2 opens the VDPS status screen; any other value, including a
                    // missing one (0), opens the account screen.
                    if (extras.getInt("status_id") == 2) {
                        showFragment(VdpsStatusFragment.getOrCreate(getSupportFragmentManager()), true, false);
                    } else {

                        // Pick the account tab matching the current user type
                        accountType = 0;
                        // Defaults.USER_ROLE must be set before this runs, because intValue()
                        // is called on it.
                        Integer userTypeId = Defaults.USER_ROLE;
                        // For example, role 8 skips the first test and sets accountType to 2; role
                        // 5 leaves it at 0.
                        if (userTypeId.intValue() == 3) {
                            accountType = 1;
                        } else if (userTypeId.intValue() == 8) {
                            accountType = 2;
                        }

                        showFragment(MyAccountFragment.createInstance(getSupportFragmentManager(), accountType, MainFragment.class.getSimpleName()),
                                true,
                                false);
                    }

                    break;
                }
                case DOCUMENT_EXPIRE: {
                    Long id = extras.getLong("id");
                    // An id of 0 or more (a missing id counts as 0) opens the clinic editor for
                    // that id; a negative id opens the account screen on tab 0.
                    if (id >= 0) {
                        showFragment(
                                CreateNewClinicFragment.newInstance(getSupportFragmentManager(), null, id, false, null, true),
                                true,
                                false
                        );
                    } else {
                        showFragment(
                                MyAccountFragment.createInstance(getSupportFragmentManager(), 0, MainFragment.class.getSimpleName()),
                                true,
                                false
                        );
                    }
                }
                // This break sits outside the case block and ends the DOCUMENT_EXPIRE case.
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.logInfoForObject(this, "onActivityResult");

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        if ((fragment != null) && (fragment instanceof CreateNewClinicFragment)) {
            ((CreateNewClinicFragment) fragment).updateToolbarTitle();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        App.getComponent().inject(this);
        super.onCreate(savedInstanceState);
        initOrdersReceiver();
        bottomSheetBehavior = BottomSheetBehavior.from(mBootomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.bottom_sheet_pek_height));
        setupBottomSheetCallback();
        setupPayoutList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(accountUpdateReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerOrdersReceiver();
    }

    @OnClick(R.id.iv_cancel)
    void onClickCancel() {
        mBootomSheet.setVisibility(View.GONE);
        bottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.bottom_sheet_pek_height));
        tvSwipeUp.setVisibility(View.VISIBLE);
        if (payoutListener != null) payoutListener.onSheetClosed();
    }

    @OnClick(R.id.id_initiate_self_payment)
    void onClickInitateSelfPayment() {
        mButtonInitateSelfPayment.setClickable(false);
        if (payoutListener != null) payoutListener.onInitiateSelfPayment(selectedFeeses);
    }

    @OnClick(R.id.iv_edit_payout)
    public void onCLickEditPayout() {
        if (payoutListener != null) payoutListener.onEditPayout();
    }

}
