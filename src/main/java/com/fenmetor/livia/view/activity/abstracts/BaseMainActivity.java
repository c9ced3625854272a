/*
 * Abstract base for the main screen activity. On first creation it reads the registration flag
 * from the launching intent, builds an orders receiver, subscribes to call events, and then either
 * shows MainFragment after a short timer or passes the intent straight to the subclass's
 * handleIntent, depending on the static BaseActivity.finishOnBack. The orders receiver is
 * registered in onResume and unregistered in onPause; each broadcast makes the BaseMainFragment in
 * the container rerun onAuthorizedResume. Static helpers build intents for MainActivity or
 * MainActivityForManageBookAppointment that carry notification or booking extras, and then start
 * that activity. A push token is fetched on every creation and sent to the server through
 * AppFireBaseMessagingService.
 */
package com.fenmetor.livia.view.activity.abstracts;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.antalika.doctor.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.model.PreferredItem;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.NotificationHelper;
import com.fenmetor.livia.utils.RepeatSoundService;
import com.fenmetor.livia.utils.interfaces.CallEventDispatcher;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.MainActivityForManageBookAppointment;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseMainFragment;
import com.fenmetor.livia.view.models.Questions;
import com.fenmetor.livia.view.models.recomendedModels.Recommendations;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseMainActivity extends BackPressExitActivity {

    /**
     * Keys for the booking extras that openMainWithBooking puts. The receiving activity must read
     * them under the same strings.
     */
    public static String EXTRA_DOCTOR_FOR_BOOK = "Doctor_For_Book";
    public static String EXTRA_DOCTOR_EVENT = "doctorEventHelperDTO";
    public static String EXTRA_CUSTOMER = "customer";
    public static String EXTRA_COST ="COST";
    public static String EXTRA_DOCTOR = "Doctor";
    public static String EXTRA_CLINIC = "CLINIC";
    public static String EXTRA_PRESCRIPTION_IMAGE = "PRESCRIPTION_IMAGE";

    protected ExtendedModelService mDataRepository;
    /**
     * Created by initOrdersReceiver in onCreate, registered in onResume and unregistered in
     * onPause, so it only receives broadcasts between those two calls.
     */
    BroadcastReceiver ordersReceiver;

    /**
     * Starts as false and is overwritten from each non-null launching intent by
     * readRegistrationFlag. switchMainFragment passes the current value into
     * MainFragment.newInstance.
     */
    private boolean registrationProcessFinished;

    protected SocketConnection socketConnection;

    AppPreferences mUserManager;

    private void initOrdersReceiver() {
        ordersReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Looks up whatever fragment currently occupies the container. Only
                // BaseMainFragment instances are refreshed; another fragment type or an empty
                // container (null) is ignored.
                Fragment currentMainLazyFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
                if (currentMainLazyFragment instanceof BaseMainFragment) {
                    ((BaseMainFragment) currentMainLazyFragment).onAuthorizedResume();
                }
            }
        };
    }

    private void readRegistrationFlag(Intent intent) {
        if (intent != null) {
            // A missing extra defaults to true, so an intent without this key is treated as
            // finished registration. A null intent leaves the previous value unchanged.
            registrationProcessFinished = intent.getBooleanExtra("KEY_IS_USER_REGISTRATION_PROCESS_FINISHED", true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.container;
    }

    /**
     * Returns true only when a ConnectivityManager exists, it reports an active network, and that
     * network is connected. Every other case gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Receives the launching or new intent. It runs after MainFragment has been shown, or directly
     * without the fragment switch when BaseActivity.finishOnBack is true.
     */
    protected abstract void handleIntent(Intent intent);

    private void refreshPushToken(Task<String> task) {
        // A failed token fetch returns here, and a null result is skipped below. In both cases
        // nothing is sent to the server.
        if (!task.isSuccessful()) {
            return;
        }

        if (task.getResult() != null) {
            String token = task.getResult();
            DebugLog.logInfoForObject(this, "refreshPushToken() token: " + token);
            AppFireBaseMessagingService.sendTokenToServer(mDataRepository, token);
        }
    }

    /**
     * Replaces the container content with a new MainFragment built from the current
     * registrationProcessFinished value. It then calls handleIntent, so the subclass handles the
     * intent only after the fragment has been requested.
     */
    private void switchMainFragment(Intent intent, Long l) {

        showFragment(MainFragment.newInstance(getSupportFragmentManager(), false, registrationProcessFinished, 0, null),
                false, true);

        handleIntent(intent);
    }

    private void fetchPushToken() {
        // The fetch is asynchronous. The listener runs later and refreshPushToken decides whether
        // the token is sent.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> refreshPushToken(task));
    }

    private void registerOrdersReceiver() {
        // Only broadcasts with exactly this action string reach ordersReceiver.
        IntentFilter intentFilter = new IntentFilter("SHOW_ACTIVE_AND_TOTAL_ORDERS");
        registerReceiver(ordersReceiver, intentFilter);
    }

    public static void showNotification(Activity activity, boolean registrationProcessFinished,
                                        NotificationType notificationType, long objectId,
                                        int dialogId, DoctorEvent event, DoctorEventTypeStatus statusName,
                                        int clickOnPush, String message, FavModel favModel, String title,
                                        String couponDiscount, PreferredItem newPreferredPharmacy,
                                        Questions payload, Recommendations payloadRecommended) {
        DebugLog.logInfo(MainActivity.class.getSimpleName(), "show notificationType = " + notificationType);
        if (activity != null) {
            // The ringtone and vibrator are left running while ToolbarActivity.isCallActive is
            // true. Otherwise any sound or vibration from NotificationHelper is stopped before the
            // screen changes.
            if (!ToolbarActivity.isCallActive) {
                if ((NotificationHelper.ringtone) != null) {
                    (NotificationHelper.ringtone).stop();
                }

                if ((NotificationHelper.vibrator) != null) {
                    (NotificationHelper.vibrator).cancel();
                }
            }

            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("KEY_IS_USER_REGISTRATION_PROCESS_FINISHED", registrationProcessFinished);
            // For a null or INDEFINITE type only the registration flag is passed, so MainActivity
            // opens without notification extras. The two Payload extras are put only by this
            // helper, not by showNotificationForManage.
            if (notificationType != null && notificationType != NotificationType.INDEFINITE) {
                intent.putExtra("type", notificationType);
                intent.putExtra("id", objectId);
                intent.putExtra("status_id", dialogId);
                intent.putExtra("event_data", event);
                intent.putExtra("favourite_doctor_data", favModel);
                intent.putExtra("new_status", statusName);
                intent.putExtra("KEY_CLICK_ON_PUSH", clickOnPush);
                intent.putExtra("message", message);
                intent.putExtra("title", title);
                intent.putExtra("coupon_discount", couponDiscount);
                intent.putExtra("KEY_NEW_PREFERRED_PHARMACY", newPreferredPharmacy);
                intent.putExtra("Payload", payload);
                intent.putExtra("Payload_RECMMENDED", payloadRecommended);
            }
            // The calling activity is finished right after MainActivity is started. If activity is
            // null, nothing is started.
            activity.startActivity(intent);
            activity.finish();
        }
    }

    public static void openAppointmentDirectly(Activity activity, boolean registrationProcessFinished,
                                               DoctorEvent event) {
        Log.d("direct_open_appointment", "show");
        if (activity != null) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("KEY_IS_USER_REGISTRATION_PROCESS_FINISHED", registrationProcessFinished);
            intent.putExtra("KEY_IS_USER_COME_FROM_CART_OR_APPOINTMENT", registrationProcessFinished);
            intent.putExtra("type", NotificationType.BOOK_APPOINTMENT);
            // event must not be null, because event.id() is read here.
            intent.putExtra("id", event.id());
            intent.putExtra("KEY_CLICK_ON_PUSH", 999);
            // setFromMain(true) is applied before the event is put into the intent, so the flag
            // travels with the extra.
            event.setFromMain(true);
            intent.putExtra("event_data", event);
            intent.putExtra("direct_open_appointment", true);
            // NEW_TASK together with CLEAR_TASK clears the existing task so MainActivity becomes
            // its root. finishAffinity then finishes the caller and the activities below it with
            // the same affinity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finishAffinity();
        }
    }

    public static void openMainWithBooking(Boolean isFromSkip, Activity activity, boolean registrationProcessFinished,
                                           int isUserComeFromCartOrAppointment, DoctorForBook doctorForBook,
                                           DoctorEvent event, Customer customer, String cost, Doctor doctor, Clinic clinic, List<String> prescription_image) {
        if (activity != null) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("KEY_IS_USER_REGISTRATION_PROCESS_FINISHED", registrationProcessFinished);
            intent.putExtra("KEY_IS_USER_FROM_SKIP", isFromSkip);
            intent.putExtra("KEY_IS_USER_COME_FROM_CART_OR_APPOINTMENT", isUserComeFromCartOrAppointment);
            intent.putExtra(EXTRA_DOCTOR_FOR_BOOK, doctorForBook);
            intent.putExtra(EXTRA_DOCTOR_EVENT, event);
            intent.putExtra(EXTRA_CUSTOMER, customer);
            intent.putExtra(EXTRA_COST, cost);
            intent.putExtra(EXTRA_DOCTOR, doctor);
            intent.putExtra(EXTRA_CLINIC, clinic);
            // The cast requires the list to be an ArrayList or null. Any other List implementation
            // throws ClassCastException here.
            intent.putStringArrayListExtra(EXTRA_PRESCRIPTION_IMAGE, (ArrayList<String>) prescription_image);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            activity.startActivity(intent);
            activity.finish();
        }
    }


    /**
     * Works like showNotification, but it starts MainActivityForManageBookAppointment, does not
     * finish the caller, and omits the Payload extras. It sets finishOnBack to true even when
     * activity is null. Because of that flag, the started activity's onCreate sends the intent
     * straight to handleIntent instead of switching to MainFragment.
     */
    public static void showNotificationForManage(Activity activity, boolean registrationProcessFinished,
                                                 NotificationType notificationType, long objectId,
                                                 int dialogId, DoctorEvent event, DoctorEventTypeStatus statusName,
                                                 int clickOnPush, String message, FavModel favModel, String title,
                                                 String couponDiscount, PreferredItem newPreferredPharmacy
    ) {
        DebugLog.logInfo(MainActivity.class.getSimpleName(), "show notificationType = " + notificationType);
        BaseActivity.finishOnBack=true;
        if (activity != null) {
            if (!ToolbarActivity.isCallActive) {
                if ((NotificationHelper.ringtone) != null) {
                    (NotificationHelper.ringtone).stop();
                }

                if ((NotificationHelper.vibrator) != null) {
                    (NotificationHelper.vibrator).cancel();
                }
            }

            Intent intent = new Intent(activity, MainActivityForManageBookAppointment.class);
            intent.putExtra("KEY_IS_USER_REGISTRATION_PROCESS_FINISHED", registrationProcessFinished);
            if (notificationType != null && notificationType != NotificationType.INDEFINITE) {
                intent.putExtra("type", notificationType);
                intent.putExtra("id", objectId);
                intent.putExtra("status_id", dialogId);
                intent.putExtra("event_data", event);
                intent.putExtra("favourite_doctor_data", favModel);
                intent.putExtra("new_status", statusName);
                intent.putExtra("KEY_CLICK_ON_PUSH", clickOnPush);
                intent.putExtra("message", message);
                intent.putExtra("title", title);
                intent.putExtra("coupon_discount", couponDiscount);
                intent.putExtra("KEY_NEW_PREFERRED_PHARMACY", newPreferredPharmacy);
            }
            activity.startActivity(intent);
        }
    }
    private void subscribeToNotifications() {
        Log.d("subscribeToNotification","subscribeToNotification");
        // The subscription goes through addSubscription. Each call event refreshes the start-call
        // visibility on the main thread, and errors are only printed.
        addSubscription(
                CallEventDispatcher.getInstance()
                        .getEventObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(( e) -> {
                            updateStartCallVisibility();
                            }, Throwable::printStackTrace)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        readRegistrationFlag(getIntent());
        initOrdersReceiver();
        subscribeToNotifications();
        // Runs only on a fresh creation. After recreation from saved state, the fragment manager
        // restores the existing fragments and the intent is not handled a second time.
        if (savedInstanceState == null)
        {
            hideActionBar();
            // When finishOnBack is true, as showNotificationForManage sets it, the MainFragment
            // switch is skipped and the intent goes directly to the subclass.
            if(!BaseActivity.finishOnBack) switchMainFragmentDelayed(getIntent());
            else handleIntent(getIntent());
        }

        // Runs on every creation, including recreation from saved state, so the token may be sent
        // to the server more than once.
        fetchPushToken();
    }

    // Delays the main fragment switch slightly so the activity finishes setting up first
    private void switchMainFragmentDelayed(Intent intent) {
        // Observable.timer emits once after 150 ms on RxJava's computation scheduler. observeOn
        // moves the emission to the main thread so the fragment transaction in switchMainFragment
        // runs there.
        addSubscription(rx.Observable.timer(150L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> switchMainFragment(intent, l), Throwable::printStackTrace)
        );
        Log.d("", "switchMainFragment: ");

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The flag is re-read from the new intent, and a missing extra again counts as true.
        readRegistrationFlag(intent);
        // Unlike onCreate, there is no saved-state check here, so every new intent either rebuilds
        // MainFragment or is passed directly to handleIntent.
        if(!BaseActivity.finishOnBack) switchMainFragmentDelayed(intent);
        else handleIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Paired with the registration in onResume. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so the two calls must
        // stay balanced.
        unregisterReceiver(ordersReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Repeated notification sound is switched off each time the activity returns to the
        // foreground, before the orders receiver is registered again.
        RepeatSoundService.setSoundEnabled(getApplicationContext(), false);

        registerOrdersReceiver();
    }
}
