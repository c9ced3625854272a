/*
 * Chooses the first screen shown at launch, using the launch intent's deep-link URI or its extras,
 * and passes the result to BaseSplashFragment.newInstance. onCreate routes only when there is no
 * saved state. A URI with a "type" query parameter is switched on that value when
 * Defaults.USER_ROLE is 4 or 8. Otherwise a URI with "EntityType" picks RECOMMENDATION,
 * BLOG_QUESTION or VLOG, and anything else goes to showDefaultScreen. Each private getter reads
 * one optional intent extra and falls back to a fixed default, so every route can fill the same
 * fourteen newInstance arguments. After routing, and on restores too, it fetches the Firebase
 * messaging token and only logs it.
 */
package com.fenmetor.livia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.antalika.doctor.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.PreferredItem;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.OnClearFromRecentService;
import com.fenmetor.livia.utils.RepeatSoundService;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragment;
import com.fenmetor.livia.view.models.Questions;
import com.fenmetor.livia.view.models.recomendedModels.Recommendations;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;

public class SplashActivity extends ToolbarActivity {
    /**
     * Supplies the signed-in user for the deep-link branches. They compare its id with link
     * parameters, and a null manager or user counts as no match, so the default screen is shown.
     */
    @Inject
    AppPreferences manager;

    /**
     * Builds an APPOINTMENT DoctorEvent only from the link's query parameters. Every numeric
     * parameter (id, hospital_id, is_online, is_insurance, claim_allowed_inclinic,
     * transaction_amount, reschedule_allowed, user_id, from_time, to_time) must be present and
     * made of digits, because Long.valueOf and Integer.valueOf reject null and non-numeric text.
     * Text parameters may be missing and then become null.
     */
    private DoctorEvent buildDoctorEventFromUri(Uri uri) {
        DoctorEvent.Builder builder = DoctorEvent.builder();
        builder.setId(Long.valueOf(uri.getQueryParameter("id")));
        builder.setClinicId(Long.valueOf(uri.getQueryParameter("hospital_id")));
        builder.setEventType(DoctorEventType.APPOINTMENT);
        builder.setIsOnline(Integer.valueOf(uri.getQueryParameter("is_online")));
        builder.setIsReported(uri.getQueryParameter("is_reported"));
        builder.setIsInsurened(Integer.valueOf(uri.getQueryParameter("is_insurance")));
        builder.setClaimAllowedInclinic(Integer.valueOf(uri.getQueryParameter("claim_allowed_inclinic")));
        // transaction_amount is read as a whole number, so "150" becomes BigDecimal 150, and text
        // with a decimal point is rejected by Long.parseLong.
        builder.setTransactionAmount(BigDecimal.valueOf(Long.parseLong(uri.getQueryParameter("transaction_amount"))));
        builder.setReschduleAllowed(Integer.valueOf(uri.getQueryParameter("reschedule_allowed")));
        builder.setClinicName(uri.getQueryParameter("hospital_name"));
        // An explicit event_type code goes through toEventTypeStatus, so "2" gives APPROVED.
        // Without it the status comes from the new_status extra and may be null.
        builder.setEventTypeStatus(uri.getQueryParameter("event_type") != null ? toEventTypeStatus(Integer.parseInt(uri.getQueryParameter("event_type"))) : getNewStatus());
        builder.setClinicAddress(uri.getQueryParameter("hospital_address"));
        builder.setClinicAvatar(uri.getQueryParameter("hospital_avatar"));
        builder.setUserId(Long.valueOf(uri.getQueryParameter("user_id")));
        builder.setUserName(uri.getQueryParameter("user_name"));
        builder.setUserAvatar(uri.getQueryParameter("user_avatar"));
        // Both dates use minute precision with a literal T between date and time, and no seconds
        // or zone.
        builder.setFromDate(parseDate(uri.getQueryParameter("from_date")));
        builder.setToDate(parseDate(uri.getQueryParameter("to_date")));
        builder.setFromTime(Integer.valueOf(uri.getQueryParameter("from_time")));
        builder.setToTime(Integer.valueOf(uri.getQueryParameter("to_time")));
        builder.setDescription(uri.getQueryParameter("description"));
        return builder.build();
    }

    /**
     * Returns null, not an empty string, when there are no extras or no message key.
     */
    private String getMessageExtra() {
        String message = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("message")) {
            message = extras.getString("message");
        }
        return message;
    }

    /**
     * Parses in the device's default locale and time zone. Text that does not match the pattern is
     * logged and gives null, so the event is still built.
     */
    private Date parseDate(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        try {
            return format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike the message, a missing coupon discount falls back to an empty string.
     */
    private String getCouponDiscount() {
        String couponDiscount = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("coupon_discount")) {
            couponDiscount = extras.getString("coupon_discount");
        }
        return couponDiscount;
    }

    /**
     * Reads a serialized DoctorEvent stored under event_data, or null when absent. The cast
     * expects that key to hold a DoctorEvent.
     */
    private DoctorEvent getEventData() {
        DoctorEvent doctorEvent = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("event_data")) {
            doctorEvent = (DoctorEvent) extras.getSerializable("event_data");
        }
        return doctorEvent;
    }

    /**
     * Same pattern as getEventData, but for a FavModel under favourite_doctor_data.
     */
    private FavModel getFavouriteDoctorData() {
        FavModel favModel = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("favourite_doctor_data")) {
            favModel = (FavModel) extras.getSerializable("favourite_doctor_data");
        }
        return favModel;
    }

    /**
     * Accepts the id as either a long or a numeric string. For a stored string "42", getLong
     * returns the -1 default, and the second check parses the string to 42. For a stored long,
     * getString gives null, so the parse is skipped. With no id extra the result stays -1.
     */
    private long getReminderId() {
        Bundle extras = getIntent().getExtras();
        long reminderId = -1;
        if (extras != null && extras.containsKey("id")) {
            reminderId = extras.getLong("id", -1);
            if (reminderId == -1 && extras.containsKey("id") && !TextUtils.isEmpty(extras.getString("id"))) {
                reminderId = Long.parseLong(extras.getString("id"));
            }
        }
        Log.d("reminderId", String.valueOf(reminderId));
        return reminderId;
    }

    /**
     * Returns -1 when the extra is absent. getInt also returns -1 when the key holds a value of a
     * type other than int.
     */
    private int getStatusId() {
        int statusId = -1;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("status_id")) {
            statusId = extras.getInt("status_id", -1);
        }
        return statusId;
    }

    /**
     * Returns the status stored under new_status, or null when absent. It serves as the fallback
     * whenever a link has no event_type.
     */
    private DoctorEventTypeStatus getNewStatus() {
        DoctorEventTypeStatus newStatus = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("new_status")) {
            newStatus = (DoctorEventTypeStatus) extras.getSerializable("new_status");
        }
        return newStatus;
    }

    /**
     * Maps status codes 1 to 8 onto statuses. Every other code, including 0 and negative values,
     * becomes NEED_TO_RESCHEDULE, so an unknown code never fails.
     */
    private DoctorEventTypeStatus toEventTypeStatus(int statusId) {
        switch (statusId) {
            case 1:
                return DoctorEventTypeStatus.WAITING_FROM_DOCTOR;

            case 2:
                return DoctorEventTypeStatus.APPROVED;

            case 3:
                return DoctorEventTypeStatus.DECLINED_BY_DOCTOR;

            case 4:
                return DoctorEventTypeStatus.ENDED;

            case 5:
                return DoctorEventTypeStatus.DECLINED_BY_CUSTOMER;

            case 6:
                return DoctorEventTypeStatus.FREE;

            case 7:
                return DoctorEventTypeStatus.BLOCKED;

            case 8:
                return DoctorEventTypeStatus.WAITING_FROM_CUSTOMER;

            default:
                return DoctorEventTypeStatus.NEED_TO_RESCHEDULE;
        }
    }

    /**
     * Falls back to an empty string, like the coupon discount.
     */
    private String getTitleExtra() {
        String title = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("title")) {
            title = extras.getString("title");
        }
        return title;
    }

    /**
     * Starts from INDEFINITE, so launches without a type extra route as INDEFINITE. When the key
     * is present, its value is expected to be a NotificationType.
     */
    private NotificationType getNotificationType() {
        NotificationType type = NotificationType.INDEFINITE;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("type")) {
            type = (NotificationType) extras.getSerializable("type");
        }
        Log.d("type", String.valueOf(type));
        return type;
    }

    /**
     * Returns null unless the URI has a non-empty pharm_id. showDefaultScreen passes null here, so
     * no pharmacy item is built on that path. pharm_code and pharm_name may be null in the built
     * item.
     */
    private PreferredItem buildPreferredItem(Uri uri) {
        PreferredItem preferredItem = null;
        if (uri != null && !TextUtils.isEmpty(uri.getQueryParameter("pharm_id"))) {
            PreferredItem.PreferredItemBuilder builder = PreferredItem.builder();
            builder.setId(Long.valueOf(TextUtils.isEmpty(uri.getQueryParameter("pharm_id")) ? "0" : uri.getQueryParameter("pharm_id")));
            builder.setPharmQrCode(uri.getQueryParameter("pharm_code"));
            builder.setName(uri.getQueryParameter("pharm_name"));

            preferredItem = builder.build();
        }
        return preferredItem;
    }

    /**
     * Returns the KEY_CLICK_ON_PUSH int extra, or 995 when it is missing. The role-8 appointment
     * link passes 994 instead of calling this method.
     */
    private int getClickOnPushCode() {
        int code = 995;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("KEY_CLICK_ON_PUSH")) {
            code = extras.getInt("KEY_CLICK_ON_PUSH", 995);
        }
        return code;
    }

    /**
     * Reads a Questions parcelable under "Payload", or null when absent.
     */
    private Questions getQuestionsPayload() {
        Questions payloadObject = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("Payload")) {
            payloadObject = extras.getParcelable("Payload");
        }
        return payloadObject;
    }

    /**
     * Reads a Recommendations parcelable under "Payload_RECMMENDED", or null when absent.
     */
    private Recommendations getRecommendationsPayload() {
        Recommendations payloadRecommendationsObject = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("Payload_RECMMENDED")) {
            payloadRecommendationsObject = extras.getParcelable("Payload_RECMMENDED");
        }
        return payloadRecommendationsObject;
    }

    /**
     * Routes from intent extras alone and never reads the URI. Only the notification types listed
     * below fetch the id through getReminderId. For example, INDEFINITE keeps id 0, while a listed
     * type with no id extra gets -1.
     */
    private void showDefaultScreen() {
        NotificationType type = getNotificationType();
        long reminderId = 0;
        switch (type) {
            case NEW_ORDER:
            case YOUR_REMINDER:
            case NEW_STATUS:
            case EVENT:
            case BOOK_APPOINTMENT:
            case CHANGED_BOOK_APPOINTMENT_STATUS:
            case NEW_DOCTOR_FOR_SPECIALIZATION:
            case DRAFT_CLAIM:
            case UPLOAD_IMAGE:
            case VDPS_STATUS:
            case FAV_LISTED:
            case REMINDER:
            case INVITE_PATIENT:
            case INVITE_PATIENT_REJECTED:
            case LAB_REQUEST:
            case IMAGING_REQUEST:
            case DOCUMENT_EXPIRE:
            case APPEAL_STATUS:
            case PREFERRED_ISSUE:
            case REVIEW:
            case DOCTOR_REPLY:
            case APPOINTMENT_RATING:
            case BLOG_QUESTION:
            case BLOG_QUESTION_ANSWER:
            case RECOMMENDATION:
            case VLOG:
            case DELETE_QUESTION:
            case GENERAL_BLOG:
            case CHRONIC_CONDITION:
                reminderId = getReminderId();
                break;
        }
        DebugLog.logInfoForObject(this, "id = " + reminderId);
        // No URI is involved on this path, so buildPreferredItem(null) always yields a null
        // preferred item.
        showFragment(BaseSplashFragment.newInstance(this.getSupportFragmentManager(), type, reminderId, getStatusId(), getEventData(), getNewStatus(), getClickOnPushCode(), getMessageExtra(), getFavouriteDoctorData(), getTitleExtra(), getCouponDiscount(), buildPreferredItem(null), getQuestionsPayload(), getRecommendationsPayload()), false, true);
    }

    /**
     * Opens a new splash screen with no transition and finishes the given activity. A null
     * activity is ignored. The new intent has no data and no extras, so the relaunched splash goes
     * through showDefaultScreen with type INDEFINITE.
     */
    public static void restart(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Starts OnClearFromRecentService with a plain intent. It is called from every onCreate,
     * including restores.
     */
    private void startClearRecentService() {
        Intent serviceIntent = new Intent(getBaseContext(), OnClearFromRecentService.class);
        startService(serviceIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets RepeatSoundService's sound flag off each time this screen is created.
        RepeatSoundService.setSoundEnabled(getApplicationContext(), false);
        startClearRecentService();
        Log.d("PACKAGE_NAME", getPackageName());
        // Injection must come before routing, because the deep-link branches read manager.
        BaseApplication.getAppComponent().inject(this);
        // The null check skips the immersive flags when the layout has no R.id.container view.
        // When the view exists, the status and navigation bars are hidden, and sticky immersion
        // lets them show briefly on a swipe.
        View container = findViewById(R.id.container);
        if (container != null) {
            container.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        // Routing runs only on first creation. After a restore, the fragment manager brings back
        // the fragment that was already shown.
        if (savedInstanceState == null) {
            Uri uri = getIntent().getData();
            // Deep links with a "type" are only handled for flavours 4 and 8; others fall through
            if (uri != null && uri.getQueryParameter("type") != null
                    && (Defaults.USER_ROLE == 4 || Defaults.USER_ROLE == 8)) {
                // Values are compared as exact strings, so "01" or " 1" falls into the default
                // branch.
                switch (Objects.requireNonNull(uri.getQueryParameter("type"))) {
                    // Appointment link. Role 8 compares the signed-in user's id with
                    // deeplink_doctor_id, and role 4 compares it with deeplink_user_id. In both
                    // cases user_id must also be present. A match opens BOOK_APPOINTMENT with the
                    // id parameter and an event built from the URI. No match falls back to
                    // showDefaultScreen.
                    case "1":
                        if (Defaults.USER_ROLE == 8) {
                            // The id is turned into a decimal string and compared, so user id 57
                            // matches "57" but not "057".
                            if (uri.getQueryParameter("user_id") != null && manager != null && manager.getUser() != null && uri.getQueryParameter("deeplink_doctor_id") != null && String.valueOf(manager.getUser().id()).equalsIgnoreCase(uri.getQueryParameter("deeplink_doctor_id"))) {
                                // Differs from the role-4 branch in two ways: it maps event_type
                                // into the new status, and it passes click code 994 instead of the
                                // extra.
                                showFragment(BaseSplashFragment.newInstance(SplashActivity.this.getSupportFragmentManager(), NotificationType.BOOK_APPOINTMENT, Long.parseLong(uri.getQueryParameter("id")), getStatusId(), buildDoctorEventFromUri(uri), uri.getQueryParameter("event_type") != null ? toEventTypeStatus(Integer.parseInt(uri.getQueryParameter("event_type"))) : getNewStatus(), 994, getMessageExtra(), getFavouriteDoctorData(), getTitleExtra(), getCouponDiscount(), buildPreferredItem(uri), getQuestionsPayload(), getRecommendationsPayload()), false, true);
                            } else {
                                showDefaultScreen();
                            }
                        } else {
                            if (uri.getQueryParameter("user_id") != null && manager != null && manager.getUser() != null && uri.getQueryParameter("deeplink_user_id") != null && String.valueOf(manager.getUser().id()).equalsIgnoreCase(uri.getQueryParameter("deeplink_user_id"))) {
                                showFragment(BaseSplashFragment.newInstance(SplashActivity.this.getSupportFragmentManager(), NotificationType.BOOK_APPOINTMENT, Long.parseLong(uri.getQueryParameter("id")), getStatusId(), buildDoctorEventFromUri(uri), getNewStatus(), getClickOnPushCode(), getMessageExtra(), getFavouriteDoctorData(), getTitleExtra(), getCouponDiscount(), buildPreferredItem(uri), getQuestionsPayload(), getRecommendationsPayload()), false, true);
                            } else {
                                showDefaultScreen();
                            }
                        }
                        break;
                    // Order link. It opens NEW_ORDER only when user_id equals the signed-in user's
                    // id, and then the order and status parameters must be numeric.
                    case "2":
                        if (uri.getQueryParameter("user_id") != null && manager != null && manager.getUser() != null && String.valueOf(manager.getUser().id()).equalsIgnoreCase(uri.getQueryParameter("user_id"))) {
                            showFragment(BaseSplashFragment.newInstance(SplashActivity.this.getSupportFragmentManager(), NotificationType.NEW_ORDER, Long.parseLong(uri.getQueryParameter("order")), Integer.parseInt(uri.getQueryParameter("status")), getEventData(), getNewStatus(), getClickOnPushCode(), getMessageExtra(), getFavouriteDoctorData(), getTitleExtra(), getCouponDiscount(), buildPreferredItem(uri), getQuestionsPayload(), getRecommendationsPayload()), false, true);
                        } else {
                            showDefaultScreen();
                        }
                        break;
                    // Type "3" always uses the extras-based default screen.
                    case "3":
                        showDefaultScreen();
                        break;
                    // Doctor detail link. It opens DOC_DETAIL with doctor_id as the id and status
                    // 0, and falls back to the default screen without doctor_id.
                    case "4":
                        if (uri.getQueryParameter("doctor_id") != null) {
                            showFragment(BaseSplashFragment.newInstance(SplashActivity.this.getSupportFragmentManager(), NotificationType.DOC_DETAIL, Long.parseLong(uri.getQueryParameter("doctor_id")), 0, getEventData(), getNewStatus(), getClickOnPushCode(), getMessageExtra(), getFavouriteDoctorData(), getTitleExtra(), getCouponDiscount(), buildPreferredItem(uri), getQuestionsPayload(), getRecommendationsPayload()), false, true);
                        } else {
                            showDefaultScreen();
                        }
                        break;
                    // Needs no parameters and always opens INVITE_PATIENT_REJECTED with id 0 and
                    // status 0.
                    case "5":
                        showFragment(BaseSplashFragment.newInstance(SplashActivity.this.getSupportFragmentManager(), NotificationType.INVITE_PATIENT_REJECTED, Long.parseLong(String.valueOf(0)), 0, getEventData(), getNewStatus(), getClickOnPushCode(), getMessageExtra(), getFavouriteDoctorData(), getTitleExtra(), getCouponDiscount(), buildPreferredItem(uri), getQuestionsPayload(), getRecommendationsPayload()), false, true);
                        break;
                    case "6":
                        // Without an id, the default screen is shown for this link type.
                        if (uri.getQueryParameter("id") != null) {
                            showFragment(BaseSplashFragment.newInstance(SplashActivity.this.getSupportFragmentManager(), NotificationType.DOCUMENT_EXPIRE, Long.parseLong(uri.getQueryParameter("id")), 0, getEventData(), getNewStatus(), getClickOnPushCode(), getMessageExtra(), getFavouriteDoctorData(), getTitleExtra(), getCouponDiscount(), buildPreferredItem(uri), getQuestionsPayload(), getRecommendationsPayload()), false, true);
                        } else {
                            showDefaultScreen();
                        }
                        break;

                    case "10":
                        if (uri.getQueryParameter("pharm_id") != null) {
                            // pharm_id must be numeric. A missing one gives the
                            // default screen.
                            showFragment(BaseSplashFragment.newInstance(SplashActivity.this.getSupportFragmentManager(), NotificationType.PREFERRED_PHARMACY, Long.parseLong(uri.getQueryParameter("pharm_id")), 0, getEventData(), getNewStatus(), getClickOnPushCode(), getMessageExtra(), getFavouriteDoctorData(), getTitleExtra(), getCouponDiscount(), buildPreferredItem(uri), getQuestionsPayload(), getRecommendationsPayload()), false, true);
                        } else {
                            showDefaultScreen();
                        }
                        break;
                    // Rating link. It opens APPOINTMENT_RATING with the id parameter and status 0,
                    // and falls back to the default screen without it.
                    case "12":
                        if (uri.getQueryParameter("id") != null) {
                            showFragment(BaseSplashFragment.newInstance(SplashActivity.this.getSupportFragmentManager(), NotificationType.APPOINTMENT_RATING, Long.parseLong(uri.getQueryParameter("id")), 0, getEventData(), getNewStatus(), getClickOnPushCode(), getMessageExtra(), getFavouriteDoctorData(), getTitleExtra(), getCouponDiscount(), buildPreferredItem(uri), getQuestionsPayload(), getRecommendationsPayload()), false, true);
                        } else {
                            showDefaultScreen();
                        }
                        break;
                    // Any other value, such as "7", picks the screen from extras just as
                    // showDefaultScreen does. The one difference is that the preferred pharmacy is
                    // built from the URI.
                    default: {
                        NotificationType type = getNotificationType();
                        long reminderId = 0;
                        switch (type) {
                            case NEW_ORDER:
                            case YOUR_REMINDER:
                            case NEW_STATUS:
                            case EVENT:
                            case BOOK_APPOINTMENT:
                            case CHANGED_BOOK_APPOINTMENT_STATUS:
                            case NEW_DOCTOR_FOR_SPECIALIZATION:
                            case DRAFT_CLAIM:
                            case UPLOAD_IMAGE:
                            case VDPS_STATUS:
                            case FAV_LISTED:
                            case REMINDER:
                            case INVITE_PATIENT:
                            case INVITE_PATIENT_REJECTED:
                            case LAB_REQUEST:
                            case IMAGING_REQUEST:
                            case DOCUMENT_EXPIRE:
                            case APPEAL_STATUS:
                            case PREFERRED_ISSUE:
                            case REVIEW:
                            case DOCTOR_REPLY:
                            case APPOINTMENT_RATING:
                            case BLOG_QUESTION:
                            case BLOG_QUESTION_ANSWER:
                            case RECOMMENDATION:
                            case VLOG:
                            case DELETE_QUESTION:
                            case GENERAL_BLOG:
                            case CHRONIC_CONDITION:
                                reminderId = getReminderId();
                                break;
                        }
                        showFragment(BaseSplashFragment.newInstance(SplashActivity.this.getSupportFragmentManager(), type, reminderId, getStatusId(), getEventData(), getNewStatus(), getClickOnPushCode(), getMessageExtra(), getFavouriteDoctorData(), getTitleExtra(), getCouponDiscount(), buildPreferredItem(uri), getQuestionsPayload(), getRecommendationsPayload()), false, true);
                        break;
                    }
                }
            } else if (uri != null && uri.getQueryParameter("EntityType") != null) {
                // Reached when there is no "type" parameter, or when the role is neither 4 nor 8.
                // EntityType "1" gives RECOMMENDATION. "2" or "4" gives BLOG_QUESTION with a
                // Questions payload holding EntityId. Any other value gives VLOG. EntityId must be
                // numeric in every case, because it also becomes the screen id.
                Questions questions = null;
                NotificationType type;
                if (uri.getQueryParameter("EntityType").equalsIgnoreCase("1")) {
                    type = NotificationType.RECOMMENDATION;
                } else if (uri.getQueryParameter("EntityType").equalsIgnoreCase("2") || uri.getQueryParameter("EntityType").equalsIgnoreCase("4")) {
                    type = NotificationType.BLOG_QUESTION;
                    questions = new Questions();
                    questions.setQuestionId(Integer.parseInt(uri.getQueryParameter("EntityId")));
                } else {
                    type = NotificationType.VLOG;
                }

                // Event data, new status, favourite doctor, title, coupon, preferred item and
                // recommendations are passed as null here, so those extras are ignored on this
                // route.
                showFragment(BaseSplashFragment.newInstance(this.getSupportFragmentManager(), type, Long.parseLong(uri.getQueryParameter("EntityId")), getStatusId(), null, null, getClickOnPushCode(), getMessageExtra(), null, null, null, null, questions, null), false, true);
            } else {
                // Covers a launch without a URI, or with a URI that has neither "type" nor
                // "EntityType".
                showDefaultScreen();
            }
        }
        // The token arrives asynchronously. It is only logged when the task succeeds, and a failed
        // task is ignored.
        FirebaseMessaging
                .getInstance()
                .getToken()
                .addOnCompleteListener(
                        new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(Task<String> task) {
                                if (task.isSuccessful()) {
                                    String refreshedToken = task.getResult();
                                    // Here this refers to the anonymous listener, not the
                                    // activity.
                                    DebugLog.logInfoForObject(this, "onTokenRefresh() token: " + refreshedToken);
                                }
                            }
                        });
    }

    @Override
    protected boolean shouldHandleBackPressed() {
        return false;
    }

    /**
     * showFragment places fragments in R.id.container, the same view that gets the immersive flags
     * in onCreate.
     */
    @Override
    protected int getFragmentContainerId() {
        return R.id.container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
