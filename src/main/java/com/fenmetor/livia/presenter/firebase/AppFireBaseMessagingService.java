/*
 * Turns incoming Firebase Cloud Messaging data payloads into local notifications and in-app
 * broadcasts, and sends refreshed push tokens to the backend. onMessageReceived first picks a
 * NotificationType. Payloads carrying "EventClass" are classified by their EventName/EventClass
 * pair, and some branches write "message", "id", "status_id" or "title" back into the same data
 * map so later helpers find them; other payloads name their type under "type". A switch then hands
 * the map to one show/handle helper, which reads text, ids or embedded JSON and calls
 * NotificationHelper; a few cases also send a broadcast. onCreate injects both fields, which
 * onNewToken relies on.
 */
package com.fenmetor.livia.presenter.firebase;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.antalika.doctor.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.IdStatusDTO;
import com.fenmetor.livia.model.NotificationDoctorDetailModel;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.PayloadNotification;
import com.fenmetor.livia.model.dto.request.PushTokenBody;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.IntentUtils;
import com.fenmetor.livia.utils.NotificationHelper;
import com.fenmetor.livia.utils.RepeatSoundService;
import com.fenmetor.livia.view.models.Answers;
import com.fenmetor.livia.view.models.Questions;
import com.fenmetor.livia.view.models.recomendedModels.Recommendations;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class AppFireBaseMessagingService extends FirebaseMessagingService {

    /**
     * Injected in onCreate; onNewToken checks both this and its stored user before uploading a
     * token.
     */
    @Inject
    AppPreferences mUserManager;

    /**
     * Backend gateway handed to sendTokenToServer; injected in onCreate, so it is null until then.
     */
    @Inject
    protected ExtendedModelService mDataRepository;



    /**
     * Uses the payload "message" if it is non-empty, otherwise the event_in_notification string.
     * Busy, reject and accept pushes all go through dismissCallWithBusy and differ only in the
     * last int: 2 here, 0 for reject, 1 for accept.
     */
    private void showCallBusyNotification(Map stringStringMap, NotificationType notificationType, String title, DoctorEvent eventModel) {
        Log.d("dev_call_reject","push_call_reject");
        String message;
        // The map is raw here, so each value must be cast to String before the emptiness check.
        if (!TextUtils.isEmpty((String) stringStringMap.get("message"))) {
            message = (String) stringStringMap.get("message");
        } else {
            message = getString(R.string.event_in_notification);
        }
        NotificationHelper.dismissCallWithBusy(getApplicationContext(), message, notificationType, eventModel, title, 2);

    }

    /**
     * Same as the busy variant except it passes 0 as the last argument to dismissCallWithBusy.
     */
    private void showCallRejectNotification(Map stringStringMap, NotificationType notificationType, String title, DoctorEvent eventModel) {
        Log.d("dev_call_reject","push_call_reject");
        String message;
        if (!TextUtils.isEmpty((String) stringStringMap.get("message"))) {
            message = (String) stringStringMap.get("message");
        } else {
            message = getString(R.string.event_in_notification);
        }
        NotificationHelper.dismissCallWithBusy(getApplicationContext(), message, notificationType, eventModel, title, 0);

    }
    /**
     * Broadcasts that the online status has changed.
     */
    private void broadcastOnlineStatusChanged() {
        // This is an implicit broadcast identified only by its action string, so any receiver must
        // register for exactly this text. Sent after the online-status notification.
        Intent intent = new Intent("ACTION_CHANGING_ONLINE_STATUS");
        sendBroadcast(intent);
    }

    private void broadcastOrdersUpdated() {
        // Sent after NEW_ORDER, NEW_STATUS and PRE_AUTHORISATION_ORDER notifications, even if the
        // notification helper failed inside its own try.
        Intent intent = new Intent("SHOW_ACTIVE_AND_TOTAL_ORDERS");
        sendBroadcast(intent);
    }

    private void broadcastAccountUpdated() {
        // Sent after the NEW_USER_STATUS simple message.
        Intent intent = new Intent("ACTION_ACCOUNT_IS_UPDATED");
        sendBroadcast(intent);
    }

    private void broadcastInsuranceUpdated() {
        // UPDATE_INSURANCE pushes produce only this broadcast and no visible notification.
        Intent intent = new Intent("UPDATE_INSURANCE");
        sendBroadcast(intent);
    }

    /**
     * Static, so it can be called with any repository instance, not only this service's injected
     * one. Wraps the token in a PushTokenBody, flat-maps it into the repository's updatePushToken
     * call and subscribes on the IO scheduler so the network work runs off the calling thread. The
     * result is not returned and the subscription is not kept; success only logs and failure only
     * prints the stack trace, with no retry.
     */
    public static void sendTokenToServer(ExtendedModelService dataRepository, String token) {
        Observable.just(token)
                .map(PushTokenBody::new)
                .flatMap(dataRepository::updatePushToken)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        dto -> {
                            DebugLog.logInfoForClass(AppFireBaseMessagingService.class, "sendRegistrationToServer token sent");
                        }, throwable -> {
                            throwable.printStackTrace();
                        }
                );
    }

    private void showOnlineStatusNotification(Map<String, String> stringStringMap, String title) {
        // Any exception from the helper is caught and dropped, so the broadcast that follows in
        // onMessageReceived still runs.
        try {
            NotificationHelper.notifyOnlineStatus(this, stringStringMap.get("message"), title);
        } catch (Exception e) {

        }
    }

    private void showCouponNotification(Map<String, String> stringStringMap, String title, NotificationType notificationType) {
        try {
            // "id" goes through Long.valueOf, so "42" becomes 42L, while a missing or non-numeric
            // id throws NumberFormatException. The catch then drops it and no coupon notification
            // appears.
            NotificationHelper.notifyCoupon(this, stringStringMap.get("message"), title, notificationType, Long.valueOf(stringStringMap.get("id")), stringStringMap.get("coupon_discount"));
        } catch (Exception e) {

        }
    }

    private void handleBookAppointment(Map<String, String> stringStringMap, NotificationType notificationType, String title) {

        // Parses "event_data" JSON into a DoctorEventDTO, converts it with DoctorEventDTO.MAP and
        // shows it. With no subscribeOn, the chain runs synchronously on the calling thread, so
        // the notification is posted before this method returns. A parse or mapping error reaches
        // the error lambda, which only reads the message, so nothing is shown.
        Observable.just((String) stringStringMap.get("event_data"))
                .map(s -> {
                    GsonBuilder gson = new GsonBuilder();
                    // Date fields inside event_data are read with this pattern: year-month-day, a
                    // literal T, then hour:minute:second with no zone. The same pattern is
                    // repeated in the three call handlers below.
                    gson.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    return gson.create().fromJson(s, DoctorEventDTO.class);
                }).map(DoctorEventDTO.MAP)
                .subscribe((DoctorEvent eventModel) -> {
                    showDoctorEventNotification(stringStringMap, notificationType, title, eventModel);
                }, throwable -> throwable.getMessage());

    }

    private void handleCallAccept(Map<String, String> stringStringMap, NotificationType notificationType, String title) {

        // Same parse-and-map pipeline as handleBookAppointment, ending in the accept notification.
        // onMessageReceived routes both CALL_ACCEPT and CALL_BUSY_ME here.
        Observable.just((String) stringStringMap.get("event_data"))
                .map(s -> {
                    GsonBuilder gson = new GsonBuilder();
                    gson.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    return gson.create().fromJson(s, DoctorEventDTO.class);
                }).map(DoctorEventDTO.MAP)
                .subscribe((DoctorEvent eventModel) -> {
                    showCallAcceptNotification(stringStringMap, notificationType, title, eventModel);
                }, throwable -> throwable.getMessage());

    }

    private void handleCallBusy(Map<String, String> stringStringMap, NotificationType notificationType, String title) {

        // Same pipeline, ending in showCallBusyNotification, which passes 2 to
        // dismissCallWithBusy.
        Observable.just((String) stringStringMap.get("event_data"))
                .map(s -> {
                    GsonBuilder gson = new GsonBuilder();
                    gson.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    return gson.create().fromJson(s, DoctorEventDTO.class);
                }).map(DoctorEventDTO.MAP)
                .subscribe((DoctorEvent eventModel) -> {
                    showCallBusyNotification(stringStringMap, notificationType, title, eventModel);
                }, throwable -> throwable.getMessage());

    }

    private void handleCallReject(Map<String, String> stringStringMap, NotificationType notificationType, String title) {
        // Same pipeline, ending in showCallRejectNotification, which passes 0 to
        // dismissCallWithBusy.
        Observable.just((String) stringStringMap.get("event_data"))
                .map(s -> {
                    GsonBuilder gson = new GsonBuilder();
                    gson.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    return gson.create().fromJson(s, DoctorEventDTO.class);
                }).map(DoctorEventDTO.MAP)
                .subscribe((DoctorEvent eventModel) -> {
                    showCallRejectNotification(stringStringMap, notificationType, title, eventModel);
                }, throwable -> throwable.getMessage());
    }

    /**
     * Creates a notification for {@link NotificationType#NEW_ORDER}.
     *
     * @param stringStringMap The data payload of the remote message
     */
    private void showNewOrderNotification(Map<String, String> stringStringMap, NotificationType notificationType, String title) {
        try {
            // The text comes from the type's resource, not from the payload "message", and the
            // status is always the new-order status. Because the sound calls share this try, an
            // unparsable "id" skips both the notification and the sound.
            NotificationHelper.notifyOrderStatusChange(this, Long.valueOf(stringStringMap.get("id")),
                    notificationType, getString(notificationType.getNotificationTextResId()), OrderStatusType.getNewOrderStatus(), title
            );
            // The repeat flag is set before start is called on the same context.
            RepeatSoundService.setRepeating(getApplicationContext(), true);
            RepeatSoundService.start(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a notification for an order status change.
     *
     * @param stringStringMap The data payload of the remote message
     */
    private void showOrderStatusNotification(Map<String, String> stringStringMap, NotificationType type) {
        try {
            String id = stringStringMap.get("id");
            // The title is read from the lowercase "title" key, not passed in. For EventClass "6"
            // payloads, onMessageReceived copies "Title" into this key before dispatch.
            String title = stringStringMap.get("title");

            // A missing or non-numeric "status_id" throws here and is caught below, so no
            // notification is shown.
            OrderStatusType orderStatusType = OrderStatusType.getTypeByStatusId(Integer.valueOf(stringStringMap.get("status_id")));

            // The text is the payload's "insufficient_balance_text" only for status id 11, or for
            // 19 when that key is present, and only if the text is non-empty. Otherwise it is the
            // status's name resource. For example, 11 with no key gives the resource because
            // isEmpty(null) is true, 19 with an empty value gives the resource, and 5 with a text
            // ignores the text.
            NotificationHelper.notifyOrderStatusChange(this, Long.valueOf(id),
                    type, (orderStatusType.getStatusId() == 11 || (orderStatusType.getStatusId() == 19 && stringStringMap.containsKey("insufficient_balance_text"))) ?
                            (TextUtils.isEmpty(stringStringMap.get("insufficient_balance_text")) ?
                                    getString(orderStatusType.getTypeNameResId()) :
                                    stringStringMap.get("insufficient_balance_text")) : getString(orderStatusType.getTypeNameResId()), orderStatusType,
                    title
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showReminderNotification(Map<String, String> stringStringMap, NotificationType notificationType, String title) {
        // "favourite_doctor_data" is parsed outside any try, so malformed JSON throws out of
        // onMessageReceived. An absent key makes Gson return null, and that null is passed on.
        FavModel favModel = new Gson().fromJson(stringStringMap.get("favourite_doctor_data"), FavModel.class);

        String message;
        if (!TextUtils.isEmpty(stringStringMap.get("message"))) {
            message = stringStringMap.get("message");
        } else {
            // The favorite_doctors string is the empty-message fallback here and in most of the
            // map-based helpers below, whatever their type.
            message = getString(R.string.favorite_doctors);
        }
        NotificationHelper.notifyFavouriteDoctor(getApplicationContext(), message, notificationType, favModel, title);

    }

    /**
     * The id is supplied by the caller from the "id" key. For EventClass "6" / EventName "25"
     * payloads, that key was just filled from the payload's item id.
     */
    private void showAppealStatusNotification(Map<String, String> stringStringMap, NotificationType notificationType, String title, String id) {
        String message;
        if (!TextUtils.isEmpty(stringStringMap.get("message"))) {
            message = stringStringMap.get("message");
        } else {
            message = getString(R.string.favorite_doctors);
        }
        NotificationHelper.notifyWithRead(getApplicationContext(), message, notificationType, title, id);

    }

    private void showInvitePatientNotification(Map<String, String> stringStringMap, NotificationType notificationType, String title) {
        // Reads the same "favourite_doctor_data" key as the favourite helpers, but into
        // NotificationDoctorDetailModel.
        NotificationDoctorDetailModel notificationDoctorDetailModel = new Gson().fromJson(stringStringMap.get("favourite_doctor_data"), NotificationDoctorDetailModel.class);

        String message;
        if (!TextUtils.isEmpty(stringStringMap.get("message"))) {
            message = stringStringMap.get("message");
        } else {
            message = getString(R.string.favorite_doctors);
        }
        NotificationHelper.notifyDoctorById(getApplicationContext(), message, notificationType, notificationDoctorDetailModel, title);

    }

    private void showDocumentExpireNotification(Map<String, String> stringStringMap, NotificationType notificationType, String title, String id) {

        String message;
        if (!TextUtils.isEmpty(stringStringMap.get("message"))) {
            message = stringStringMap.get("message");
        } else {
            message = getString(R.string.favorite_doctors);
        }
        // The id is passed on as a string, without the Long.valueOf parsing the try-wrapped
        // helpers use.
        NotificationHelper.notifyByStringId(getApplicationContext(), message, notificationType, title, id);

    }

    private void showFavListedNotification(Map<String, String> stringStringMap, NotificationType notificationType, String title) {
        FavModel favModel = new Gson().fromJson(stringStringMap.get("favourite_doctor_data"), FavModel.class);

        String message;
        if (!TextUtils.isEmpty(stringStringMap.get("message"))) {
            message = stringStringMap.get("message");
        } else {
            message = getString(R.string.favorite_doctors);
        }
        NotificationHelper.notifyFavouriteModel(getApplicationContext(), message, notificationType, favModel, title);

    }

    private void showBlogQuestionAnswerNotification(Map<String, String> stringStringMap, NotificationType notificationType, String title) {
        // Answer pushes use the capitalised "Payload" and "Description" keys of the EventClass
        // format. Only the question id is copied into a fresh Questions object so the same
        // notifyQuestions helper as question pushes can be reused. "Payload" must be present,
        // since a null answers object fails at getQuestionId.
        Answers answers = new Gson().fromJson(stringStringMap.get("Payload"), Answers.class);
        Questions questions = new Questions();
        questions.setQuestionId(answers.getQuestionId());
        String message;
        if (!TextUtils.isEmpty(stringStringMap.get("Description"))) {
            message = stringStringMap.get("Description");
        } else {
            message = getString(R.string.favorite_doctors);
        }
        NotificationHelper.notifyQuestions(getApplicationContext(), message, notificationType, questions, title);

    }

    private void showChronicConditionNotification(Map<String, String> stringStringMap, String title) {
        try {
            // Always uses the CHRONIC_CONDITION type with 0 as the int argument; the "message"
            // value may be null.
            NotificationHelper.notifyWithStatus(this, NotificationType.CHRONIC_CONDITION, 0, title, stringStringMap.get("message"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showQuestionsNotification(Map<String, String> stringStringMap, NotificationType notificationType, String title) {
        // Serves both BLOG_QUESTION and DELETE_QUESTION; the caller's type is what tells the
        // helper which one it is.
        Questions questions = new Gson().fromJson(stringStringMap.get("Payload"), Questions.class);

        String message;
        if (!TextUtils.isEmpty(stringStringMap.get("Description"))) {
            message = stringStringMap.get("Description");
        } else {
            message = getString(R.string.favorite_doctors);
        }
        NotificationHelper.notifyQuestions(getApplicationContext(), message, notificationType, questions, title);

    }

    private void showRecommendationsNotification(Map<String, String> stringStringMap, NotificationType notificationType, String title) {
        // Shared by RECOMMENDATION, VLOG, DELETE_RECOMMEDATION and DELETE_VLOG; the type chosen in
        // onMessageReceived, from whether the payload has a video URL, is passed through
        // unchanged.
        Recommendations recommendations = new Gson().fromJson(stringStringMap.get("Payload"), Recommendations.class);

        String message;
        if (!TextUtils.isEmpty(stringStringMap.get("Description"))) {
            message = stringStringMap.get("Description");
        } else {
            message = getString(R.string.favorite_doctors);
        }
        NotificationHelper.notifyRecommendation(getApplicationContext(), message, notificationType, recommendations, title);

    }

    private void showVdpsStatusNotification(Map<String, String> stringStringMap, String title) {
        try {
            OrderStatusType orderStatusType = OrderStatusType.getTypeByStatusId(Integer.valueOf(stringStringMap.get("status_id")));

            // "status_id" is parsed again and passed as an int. For EventClass "6" / EventName
            // "17" payloads it was written from the payload's status id just before dispatch.
            NotificationHelper.notifyWithAck(this, NotificationType.VDPS_STATUS, Integer.valueOf(stringStringMap.get("status_id")), title, stringStringMap.get("message"));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showInvitePatientRejectedNotification(Map<String, String> stringStringMap, NotificationType notificationType, String title) {
        // Same payload parsing as showInvitePatientNotification, but shown through
        // notifyUserDetail.
        NotificationDoctorDetailModel notificationDoctorDetailModel = new Gson().fromJson(stringStringMap.get("favourite_doctor_data"), NotificationDoctorDetailModel.class);

        String message;
        if (!TextUtils.isEmpty(stringStringMap.get("message"))) {
            message = stringStringMap.get("message");
        } else {
            message = getString(R.string.favorite_doctors);
        }
        NotificationHelper.notifyUserDetail(getApplicationContext(), message, notificationType, notificationDoctorDetailModel, title);

    }

    private void showDraftClaimNotification(Map<String, String> stringStringMap, String title) {
        try {
            // Like the coupon and upload helpers, an unparsable "id" is caught and the
            // notification is dropped.
            NotificationHelper.notifyDraftClaim(this, stringStringMap.get("message"), title, Long.valueOf(stringStringMap.get("id")));
        } catch (Exception e) {

        }
    }

    private void showUploadImageNotification(Map<String, String> stringStringMap, String title) {
        try {
            NotificationHelper.notifyUploadImage(this, stringStringMap.get("message"), title, Long.valueOf(stringStringMap.get("id")));
        } catch (Exception e) {

        }
    }

    private void showNewDoctorNotification(Map<String, String> stringStringMap, String title) {
        try {
            NotificationHelper.notifyNewDoctorForSpecialization(this, stringStringMap.get("message"), title, Long.valueOf(stringStringMap.get("id")));
        } catch (Exception e) {

        }
    }


    /**
     * Collects the news fields from the payload. Any failure, including a bad "id", is caught and
     * nothing is shown.
     */
    private void showSpecialAppNotification(Map<String, String> stringStringMap, String title) {
        try {
            String message = stringStringMap.get("message");
            String image = stringStringMap.get("image");
            String pushImage = stringStringMap.get("push_image");
            String updateApp = stringStringMap.get("update_app");
            String full_message = stringStringMap.get("html_message");

            // Force update is true only for the exact value "1": "1" gives true, while "true",
            // "01" or a missing key give false. The isEmpty check keeps a null from reaching
            // equals.
            boolean isForceUpdate = !TextUtils.isEmpty(updateApp) && updateApp.equals("1");

            NotificationHelper.notifyNews(this, message, full_message, image, pushImage, Long.valueOf(stringStringMap.get("id")), isForceUpdate, stringStringMap.get("news_link"), title);
        } catch (Exception e) {

        }
    }

    /**
     * Shows the appointment event parsed by handleBookAppointment, using the event_in_notification
     * fallback for an empty message.
     */
    private void showDoctorEventNotification(Map stringStringMap, NotificationType notificationType, String title, DoctorEvent eventModel) {
        String message;
        if (!TextUtils.isEmpty((String) stringStringMap.get("message"))) {
            message = (String) stringStringMap.get("message");
        } else {
            message = getString(R.string.event_in_notification);
        }
        NotificationHelper.notifyDoctorEvent(getApplicationContext(), message, notificationType, eventModel, title);

    }

    /**
     * The accept variant passes 1 to dismissCallWithBusy.
     */
    private void showCallAcceptNotification(Map stringStringMap, NotificationType notificationType, String title, DoctorEvent eventModel) {
        Log.d("dev_call_reject","push_call_reject");
        String message;
        if (!TextUtils.isEmpty((String) stringStringMap.get("message"))) {
            message = (String) stringStringMap.get("message");
        } else {
            message = getString(R.string.event_in_notification);
        }
        NotificationHelper.dismissCallWithBusy(getApplicationContext(), message, notificationType, eventModel, title, 1);

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Logs the whole message first; the type is chosen only after the data check below.
        DebugLog.logInfoForObject(this, "onMessageReceived remoteMessage: " + remoteMessage);
        Log.d("notificationtttt", "kll");

        // Only messages with a data payload are handled.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> stringStringMap = remoteMessage.getData();
            Log.d("notificationtttt", "" + stringStringMap.toString());

            // Stays null for the EventClass fallback branch, which sets no title.
            String title = null;
            DebugLog.logInfoForObject(this, "Message data payload: " + stringStringMap);
            NotificationType notificationType;

            // The branches are tested in order and the later ones are broader, so specific pairs
            // must stay above catch-alls. For example, EventClass "6" with EventName "17" must be
            // tested before the plain EventClass "6" branch, and EventName "2" with EventClass "3"
            // matches its own branch before the general "3"/"4" one. Most branches read the title
            // from the capitalised "Title" key.
            if (stringStringMap.containsKey("EventClass")) {
                // EventName is dereferenced in the first test, so EventClass payloads are expected
                // to carry it alongside EventClass.
                String eventName = stringStringMap.get("EventName");
                String eventClass = stringStringMap.get("EventClass");


                if (eventName.equalsIgnoreCase("1") && eventClass.equalsIgnoreCase("2")) {
                    notificationType = NotificationType.BLOG_QUESTION;
                    title = stringStringMap.get("Title");
                } else if (eventName.equalsIgnoreCase("1") && eventClass.equalsIgnoreCase("1")) {
                    notificationType = NotificationType.BLOG_QUESTION_ANSWER;
                    title = stringStringMap.get("Title");
                } else if (eventName.equalsIgnoreCase("1") && eventClass.equalsIgnoreCase("3")) {
                    // A non-empty video URL in the payload selects VLOG, otherwise RECOMMENDATION.
                    // The same rule repeats for the other recommendation pairs below.
                    Recommendations recommendations = new Gson().fromJson(stringStringMap.get("Payload"), Recommendations.class);

                    if (!TextUtils.isEmpty(recommendations.getVideoUrl())) {
                        notificationType = NotificationType.VLOG;
                    } else {
                        notificationType = NotificationType.RECOMMENDATION;
                    }
                    title = stringStringMap.get("Title");
                } else if (eventName.equalsIgnoreCase("3") && eventClass.equalsIgnoreCase("1")) {
                    Log.d("notification", "ddd");
                    notificationType = NotificationType.BLOG_QUESTION_ANSWER;
                    title = stringStringMap.get("Title");

                } else if (eventName.equalsIgnoreCase("5") && (eventClass.equalsIgnoreCase("3") || eventClass.equalsIgnoreCase("4"))) {
                    // For deletions the same video-URL test picks DELETE_VLOG or
                    // DELETE_RECOMMEDATION instead.
                    Recommendations recommendations = new Gson().fromJson(stringStringMap.get("Payload"), Recommendations.class);

                    if (!TextUtils.isEmpty(recommendations.getVideoUrl())) {
                        notificationType = NotificationType.DELETE_VLOG;
                    } else {
                        notificationType = NotificationType.DELETE_RECOMMEDATION;
                    }
                    title = stringStringMap.get("Title");
                } else if (eventName.equalsIgnoreCase("5") && eventClass.equalsIgnoreCase("2")) {
                    notificationType = NotificationType.DELETE_QUESTION;
                    title = stringStringMap.get("Title");
                } else if (eventName.equalsIgnoreCase("2") && eventClass.equalsIgnoreCase("1")) {
                    notificationType = NotificationType.BLOG_QUESTION_ANSWER;
                    title = stringStringMap.get("Title");
                } else if (eventName.equalsIgnoreCase("4") && eventClass.equalsIgnoreCase("1")) {
                    notificationType = NotificationType.BLOG_QUESTION_ANSWER;
                    title = stringStringMap.get("Title");
                } else if (eventName.equalsIgnoreCase("2") && (eventClass.equalsIgnoreCase("3") || eventClass.equalsIgnoreCase("4"))) {
                    Recommendations recommendations = new Gson().fromJson(stringStringMap.get("Payload"), Recommendations.class);

                    if (!TextUtils.isEmpty(recommendations.getVideoUrl())) {
                        notificationType = NotificationType.VLOG;
                    } else {
                        notificationType = NotificationType.RECOMMENDATION;
                    }
                    title = stringStringMap.get("Title");
                } else if (eventName.equalsIgnoreCase("3") && (eventClass.equalsIgnoreCase("3") || eventClass.equalsIgnoreCase("4"))) {
                    Recommendations recommendations = new Gson().fromJson(stringStringMap.get("Payload"), Recommendations.class);

                    if (!TextUtils.isEmpty(recommendations.getVideoUrl())) {
                        notificationType = NotificationType.VLOG;
                    } else {
                        notificationType = NotificationType.RECOMMENDATION;
                    }
                    title = stringStringMap.get("Title");
                } else if (eventName.equalsIgnoreCase("4") && (eventClass.equalsIgnoreCase("3") || eventClass.equalsIgnoreCase("4"))) {
                    Recommendations recommendations = new Gson().fromJson(stringStringMap.get("Payload"), Recommendations.class);

                    if (!TextUtils.isEmpty(recommendations.getVideoUrl())) {
                        notificationType = NotificationType.VLOG;
                    } else {
                        notificationType = NotificationType.RECOMMENDATION;
                    }

                    title = stringStringMap.get("Title");
                } else if (eventClass.equalsIgnoreCase("6") && eventName.equalsIgnoreCase("17")) {
                    title = stringStringMap.get("Title");

                    // Copies "Description" into "message" because showVdpsStatusNotification reads
                    // "message". The write goes into the same map that is later passed to the
                    // helper.
                    stringStringMap.put("message", stringStringMap.get("Description"));

                    IdStatusDTO idStatusDTO = new Gson().fromJson(stringStringMap.get("Payload"), IdStatusDTO.class);
                    // The status id is stored as a string because the VDPS helper parses
                    // "status_id" with Integer.valueOf.
                    stringStringMap.put("status_id", "" + idStatusDTO.getStatusId());

                    notificationType = NotificationType.VDPS_STATUS;
                } else if (eventClass.equalsIgnoreCase("6") && eventName.equalsIgnoreCase("25")) {
                    title = stringStringMap.get("Title");

                    stringStringMap.put("message", stringStringMap.get("Description"));

                    IdStatusDTO idStatusDTO = new Gson().fromJson(stringStringMap.get("Payload"), IdStatusDTO.class);
                    // The item id becomes "id", which the APPEAL_STATUS case reads before calling
                    // showAppealStatusNotification.
                    stringStringMap.put("id", "" + idStatusDTO.getItemId());

                    notificationType = NotificationType.APPEAL_STATUS;
                } else if (eventClass.equalsIgnoreCase("6")) {
                    Log.d("exactcase", "exact case");
                    // Any other EventClass "6" payload carries its real type inside "Payload". Its
                    // id, status id and the lowercase "title" are written into the map so the
                    // order-status helpers, which read those keys, work as they do for
                    // "type"-based payloads. The push type is resolved through the same
                    // NotificationType.getType lookup as the "type" key.
                    PayloadNotification payloadNotification = new Gson().fromJson(stringStringMap.get("Payload"), PayloadNotification.class);
                    title = stringStringMap.get("Title");
                    stringStringMap.put("title", title);
                    stringStringMap.put("id", "" + payloadNotification.getId());
                    stringStringMap.put("status_id", "" + payloadNotification.getStatusId());
                    notificationType = NotificationType.getType("" + payloadNotification.getPushType());
                } else if (eventClass.equalsIgnoreCase("3") || eventClass.equalsIgnoreCase("4")) {

                    Recommendations recommendations = new Gson().fromJson(stringStringMap.get("Payload"), Recommendations.class);

                    if (!TextUtils.isEmpty(recommendations.getVideoUrl())) {
                        notificationType = NotificationType.VLOG;
                    } else {
                        notificationType = NotificationType.RECOMMENDATION;
                    }
                    title = stringStringMap.get("Title");

                } else if (eventClass.equalsIgnoreCase("5") && eventName.equalsIgnoreCase("1")) {
                    // Only EventName "1" gives GENERAL_BLOG; other EventClass "5" values fall to
                    // the last branch.
                    notificationType = NotificationType.GENERAL_BLOG;
                    title = stringStringMap.get("Title");
                } else {
                    Log.d("exactcase", "exact45 case");
                    // Unmatched pairs are shown as blog answers, with a null title.
                    notificationType = NotificationType.BLOG_QUESTION_ANSWER;
                }


            } else {
                Log.d("exactcase", "exact45 case");
                // Payloads without "EventClass" name their type under "type" and their title under
                // lowercase "title".
                notificationType = NotificationType.getType(stringStringMap.get("type"));
                DebugLog.logInfoForObject(this, "Message notificationType: " + notificationType);
                title = stringStringMap.get("title");
            }

            // Create notification channels for API levels 26 and above.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationHelper.createNotificationChannel(this);
            }

            // Some cases pass a fixed type rather than the one received:
            // CHANGED_BOOK_APPOINTMENT_STATUS is shown as BOOK_APPOINTMENT, CALL_BUSY_ME as
            // CALL_ACCEPT, and BLOG_QUESTION_ANSWER as BLOG_QUESTION.
            switch (notificationType) {

                case NEW_ORDER:
                    showNewOrderNotification(stringStringMap, NotificationType.NEW_ORDER, title);
                    broadcastOrdersUpdated();

                    break;

                case NEW_STATUS:
                    showOrderStatusNotification(stringStringMap, NotificationType.NEW_STATUS);
                    broadcastOrdersUpdated();

                    break;
                case PRE_AUTHORISATION_ORDER:
                    showOrderStatusNotification(stringStringMap, NotificationType.PRE_AUTHORISATION_ORDER);
                    broadcastOrdersUpdated();
                    break;
                case NEW_USER_STATUS:
                    NotificationHelper.notifySimpleMessage(this, getString(notificationType.getNotificationTextResId()), title);
                    broadcastAccountUpdated();
                    break;
                case LAB_REQUEST:
                    // Unlike the try-wrapped helpers, "id" and "status_id" are parsed here
                    // directly, so a missing or non-numeric value throws out of onMessageReceived.
                    String idddd = stringStringMap.get("id");
                    String message = stringStringMap.get("message");
                    String sta = stringStringMap.get("status_id");
                    Integer status = Integer.parseInt(sta);
                    NotificationHelper.notifyLabRequest(this, message, title, Long.valueOf(idddd), status);
                    break;

                case IMAGING_REQUEST:
                    // The imaging request id stays a string, while "id" and "status_id" are parsed
                    // to numbers as in the lab case.
                    String id = stringStringMap.get("id");
                    String imagingRequestId = stringStringMap.get("imaging_request_id");
                    Log.d("idImagingId", imagingRequestId);
                    String message_img = stringStringMap.get("message");
                    String sta_id = stringStringMap.get("status_id");
                    Integer stat = Integer.parseInt(sta_id);
                    NotificationHelper.notifyImagingRequest(this, message_img, title, Long.valueOf(id), imagingRequestId, stat);
                    break;

                case CHANGED_ONLINE_STATUS:
                    showOnlineStatusNotification(stringStringMap, title);
                    broadcastOnlineStatusChanged();
                    break;
                case EVENT:
                    // EVENT and NEW_REMINDERS show text from the type's resource and ignore any
                    // payload message.
                    NotificationHelper.notifySimpleMessage(this, getString(notificationType.getNotificationTextResId()), title);
                    break;

                case CHANGED_BOOK_APPOINTMENT_STATUS:
                // Both appointment types take the same parse-and-show path under BOOK_APPOINTMENT.
                case BOOK_APPOINTMENT:
                    Log.d("exactcase", "sendingnoti");
                    handleBookAppointment(stringStringMap, NotificationType.BOOK_APPOINTMENT, title);
                    break;
                case CALL_ACCEPT:
                // Busy-for-me pushes are handled exactly as accepts.
                case CALL_BUSY_ME:
                    handleCallAccept(stringStringMap, NotificationType.CALL_ACCEPT, title);
                    break;
                case CALL_BUSY:
                    handleCallBusy(stringStringMap, NotificationType.CALL_BUSY, title);
                    break;
                case CALL_REJECT:
                    handleCallReject(stringStringMap, NotificationType.CALL_REJECT, title);
                    break;
                case UPDATE_INSURANCE:
                    broadcastInsuranceUpdated();
                    break;

                case NEW_REMINDERS:
                    NotificationHelper.notifySimpleMessage(this, getString(notificationType.getNotificationTextResId()), title);
                    break;
                case REVIEW: {
                    // REVIEW, APPOINTMENT_RATING, DOCTOR_REPLY and PREFERRED_ISSUE build the app's
                    // start intent with the raw "id" string and the enum as "type" extras. The
                    // braces scope each intent and itemId local so every case can reuse the names.
                    Intent intent = IntentUtils.getStartIntent(getApplicationContext());
                    String itemId = stringStringMap.get("id");
                    String itemMessage = stringStringMap.get("message");
                    intent.putExtra("id", itemId);
                    intent.putExtra("type", NotificationType.REVIEW);
                    NotificationHelper.notifyWithIntent(this, title, itemMessage, intent);
                }
                break;
                case APPOINTMENT_RATING: {
                    Intent intent = IntentUtils.getStartIntent(getApplicationContext());
                    String itemId = stringStringMap.get("id");
                    String itemMessage = stringStringMap.get("message");
                    intent.putExtra("id", itemId);
                    intent.putExtra("type", NotificationType.APPOINTMENT_RATING);
                    NotificationHelper.notifyWithIntent(this, title, itemMessage, intent);
                }
                break;
                case DOCTOR_REPLY: {
                    Intent intent = IntentUtils.getStartIntent(getApplicationContext());
                    String itemId = stringStringMap.get("id");
                    String itemMessage = stringStringMap.get("message");
                    intent.putExtra("id", itemId);
                    intent.putExtra("type", NotificationType.DOCTOR_REPLY);
                    NotificationHelper.notifyWithIntent(this, title, itemMessage, intent);
                }
                break;
                case PREFERRED_ISSUE: {
                    Intent intent = IntentUtils.getStartIntent(getApplicationContext());
                    String itemId = stringStringMap.get("id");
                    String itemMessage = stringStringMap.get("message");
                    intent.putExtra("id", itemId);
                    intent.putExtra("type", notificationType);
                    NotificationHelper.notifyWithIntent(this, title, itemMessage, intent);
                }
                break;
                case APPEAL_STATUS: {
                    // "id" is passed as a string; for EventClass payloads it was filled from the
                    // payload's item id earlier.
                    String orderId = stringStringMap.get("id");
                    showAppealStatusNotification(stringStringMap, NotificationType.APPEAL_STATUS, title, orderId);
                }
                break;
                case INVITE_PATIENT:
                    showInvitePatientNotification(stringStringMap, NotificationType.INVITE_PATIENT, title);
                    break;
                case INVITE_PATIENT_REJECTED:
                    showInvitePatientRejectedNotification(stringStringMap, NotificationType.INVITE_PATIENT_REJECTED, title);
                    break;
                case CHRONIC_CONDITION:
                    showChronicConditionNotification(stringStringMap, title);
                    break;
                case DOCUMENT_EXPIRE: {
                    String orderId = stringStringMap.get("id");
                    showDocumentExpireNotification(stringStringMap, NotificationType.DOCUMENT_EXPIRE, title, orderId);
                }
                break;
                case NEW_DOCTOR_FOR_SPECIALIZATION:
                    showNewDoctorNotification(stringStringMap, title);
                    break;
                case VDPS_STATUS:
                    showVdpsStatusNotification(stringStringMap, title);
                    break;
                case DRAFT_CLAIM:
                    showDraftClaimNotification(stringStringMap, title);
                    break;
                case UPLOAD_IMAGE:
                    showUploadImageNotification(stringStringMap, title);
                    break;
                case FAV_LISTED:
                    showFavListedNotification(stringStringMap, NotificationType.FAV_LISTED, title);
                    break;
                case REMINDER:
                    showReminderNotification(stringStringMap, NotificationType.REMINDER, title);
                    break;

                case RECOMMENDATION:
                    // These four cases share one helper, and the received type is passed through
                    // so it can tell them apart.
                    showRecommendationsNotification(stringStringMap, notificationType, title);
                    break;
                case VLOG:
                    showRecommendationsNotification(stringStringMap, notificationType, title);
                    break;

                case DELETE_RECOMMEDATION:
                    showRecommendationsNotification(stringStringMap, notificationType, title);
                    break;

                case DELETE_VLOG:
                    showRecommendationsNotification(stringStringMap, notificationType, title);
                    break;
                case DELETE_QUESTION:
                    showQuestionsNotification(stringStringMap, NotificationType.DELETE_QUESTION, title);
                    break;
                case BLOG_QUESTION:
                    showQuestionsNotification(stringStringMap, NotificationType.BLOG_QUESTION, title);
                    break;
                case BLOG_QUESTION_ANSWER:
                    // Answer pushes are shown with the BLOG_QUESTION type, not
                    // BLOG_QUESTION_ANSWER.
                    showBlogQuestionAnswerNotification(stringStringMap, NotificationType.BLOG_QUESTION, title);
                    break;
                case SPECIAL_APP_NOTIFICATION_TYPE:
                    Gson gson = new Gson();
                    showSpecialAppNotification(stringStringMap, title);

                    break;
                case COUPON_RECEIVED:
                    showCouponNotification(stringStringMap, title, notificationType);

                    break;

                case GENERAL_BLOG:
                    String message123;
                    // Uses "Description" with the favorite_doctors string as the fallback, then
                    // shows the notification by type alone.
                    if (!TextUtils.isEmpty(stringStringMap.get("Description"))) {
                        message123 = stringStringMap.get("Description");
                    } else {
                        message123 = getString(R.string.favorite_doctors);
                    }
                    NotificationHelper.notifyByType(getApplicationContext(), message123, NotificationType.GENERAL_BLOG, title);
                    break;

                // Types without a case produce no notification and no broadcast.
                default:
                    break;
            }
        }

    }

    @Override
    public void onCreate() {
        // The framework's onCreate runs first, then the Dagger component fills the two @Inject
        // fields before any message or token callback uses them.
        super.onCreate();
        Log.d("testtesttesttest", "hello");

        BaseApplication
                .getAppComponent()
                .inject(this);
    }

    @Override
    public void onNewToken(String s) {

        // The token is uploaded only while a user is stored; with no user this callback sends
        // nothing.
        DebugLog.logInfoForObject(this, "onTokenRefresh() token received");

        if (mUserManager != null && mUserManager.getUser() != null) {
            // Register the new token with the server only while a user is present
            sendTokenToServer(mDataRepository, s);
        }

    }
}
