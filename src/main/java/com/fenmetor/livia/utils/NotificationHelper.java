/*
 * Builds and posts notifications for app events: orders, reminders, coupons, news, appointments
 * and calls. Public notify methods fill an Intent from BadgeUtils with an "id" extra, a
 * NotificationType "type" extra and payloads. They pass it to a builder that derives the
 * notification id, wraps the Intent in a PendingIntent, sets up a NotificationCompat.Builder on
 * the "Livia_channel_id" channel, wakes the screen and posts. Some paths also change the badge
 * count or publish on event buses. Calls share the static ringtone and vibrator with the dismiss
 * methods that stop them. On Android 8.0 and later, posts show only after
 * createNotificationChannel has created the channel.
 */
package com.fenmetor.livia.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.facebook.FacebookSdk;
import com.antalika.doctor.R;
import com.fenmetor.livia.App;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.model.NotificationDoctorDetailModel;
import com.fenmetor.livia.model.dto.NewsDTO;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.utils.events.IdEvent;
import com.fenmetor.livia.utils.interfaces.CallEventDispatcher;
import com.fenmetor.livia.utils.interfaces.DoctorEventBus;
import com.fenmetor.livia.utils.interfaces.EventBus;
import com.fenmetor.livia.utils.interfaces.ClaimEventBus;
import com.fenmetor.livia.utils.interfaces.RxBus;
import com.fenmetor.livia.view.activity.VideoCallActivity;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.models.Questions;
import com.fenmetor.livia.view.models.recomendedModels.Recommendations;

import java.util.List;

/**
 * Abstract with only static members, so callers use it as a namespace and call its methods
 * directly, never through an instance.
 */
public abstract class NotificationHelper {
    /**
     * Last ringtone started by playRingtone. playRingtone stops it before replacing it, and both
     * dismiss methods stop it. That keeps at most one ringtone from this class playing.
     */
    public static Ringtone ringtone;
    /**
     * Vibrator used for the call pattern. startVibration cancels it before starting again, and the
     * dismiss methods cancel it when a call ends.
     */
    public static Vibrator vibrator;

    /**
     * Text notification builder used by notifyWithRead. It follows the same id rule as
     * showNotificationInternal but publishes no IdEvent after posting.
     */
    private static void showStyledNotification(Context context, String title, String message, Intent intent, boolean bigStyle) {
        NotificationType type = (NotificationType) intent.getSerializableExtra("type");

        // Types for which hasStatusId holds take the "id" long extra, cast to int, which keeps its
        // low 32 bits: 4294967297L becomes 1, and a missing extra gives 0. All other types share
        // the resource int R.string.app_name as their id, so each new post of that kind replaces
        // the previous one.
        int notificationId = NotificationType.hasStatusId(type) ? (int) intent.getLongExtra("id", 0L) : R.string.app_name;
        PendingIntent resultPendingIntent = null;
        // From Android 12 a PendingIntent must declare FLAG_IMMUTABLE or FLAG_MUTABLE, so the
        // immutable flag is added only on S and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code is the notification id. Intents differing only in extras match the
            // same PendingIntent, so FLAG_UPDATE_CURRENT rewrites the extras seen by any
            // still-shown notification with this code.
            resultPendingIntent = PendingIntent.getActivity(
                    context,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultPendingIntent = PendingIntent.getActivity(
                    context,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        final String CHANNEL_ID = "Livia_channel_id";

        final Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        // 1 is NotificationCompat.PRIORITY_HIGH. It governs heads-up display only below Android
        // 8.0, where channels do not yet decide importance.
        mBuilder.setPriority(1);
        mBuilder.setSmallIcon(com.antalika.doctor.R.mipmap.ic_launcher_transparent_for_notifications);
        // The launcher bitmap is decoded from resources again on every post.
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.antalika.doctor.R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.setBigContentTitle(title);
        textStyle.bigText(message);
        mBuilder.setStyle(textStyle);
        mBuilder.setContentText(message);
        mBuilder.setChannelId(CHANNEL_ID);
        mBuilder.setColor(ContextCompat.getColor(context, com.antalika.doctor.R.color.color_accent));
        mBuilder.setAutoCancel(true);
        // On Android 8.0 and later the channel's sound setting applies instead of this one.
        mBuilder.setSound(soundUri);
        // 1 is VISIBILITY_PUBLIC, so the full title and text show on the lock screen.
        mBuilder.setVisibility(1);
        mBuilder.setContentIntent(resultPendingIntent);

        if (bigStyle) {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(title);
            bigTextStyle.bigText(message);
            mBuilder.setStyle(bigTextStyle);
        }

        // Wakes the screen before posting, so a device with its display off lights up as the
        // notification arrives.
        wakeScreen(context);
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = mBuilder.build();
        // Posting with an id already on screen updates that notification in place rather than
        // adding a second one.
        mNotifyMgr.notify(notificationId, notification);
    }

    /**
     * A status counted as incrementing raises the badge and a decrementing one lowers it. A status
     * that is neither leaves the badge unchanged, and the notification is shown in every case.
     */
    public static void notifyOrderStatusChange(Context context, long orderId, NotificationType type, String title, OrderStatusType status, String msg) {
        if (OrderStatusType.isStatusIncrementing(status)) {
            BadgeUtils.increaseBadgeCount(context);
        } else if (OrderStatusType.isStatusDecrementing(status)) {
            BadgeUtils.decreaseBadgeCount(context);
        }
        showOrderStatusNotification(context, orderId, type, title, status, msg);
    }

    /**
     * Puts the order id, type and numeric status id on the main Intent. The message, or the app
     * name when it is empty, goes into the title slot, and the given title becomes the body text.
     */
    private static void showOrderStatusNotification(Context context, long orderId, NotificationType type, String title, OrderStatusType StatusType, String msg) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);

        notificationIntent.putExtra("id", orderId);
        notificationIntent.putExtra("type", type);
        notificationIntent.putExtra("status_id", StatusType.getStatusId());

        // Statuses that need a button get a notification with a "view" action. The others use the
        // internal builder, with bigStyle on only for status ids 11 and 19.
        if (OrderStatusType.needButton(StatusType)) {
            showViewActionNotification(context, TextUtils.isEmpty(msg) ? context.getString(R.string.app_name) : msg, title, notificationIntent);
        } else {
            showNotificationInternal(context, TextUtils.isEmpty(msg) ? context.getString(R.string.app_name) : msg, title, notificationIntent, StatusType.getStatusId() == 11 || StatusType.getStatusId() == 19);
        }
    }

    /**
     * Adds no "id" extra. For a type where hasStatusId holds, the notification id falls back to 0,
     * so every such post shares id 0.
     */
    public static void notifyByType(Context context, String title, NotificationType type, String msg) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("type", type);
        showNotificationInternal(context, TextUtils.isEmpty(msg) ? context.getString(R.string.app_name) : msg, title, notificationIntent, true);
    }

    /**
     * Long.valueOf throws NumberFormatException for a null or non-numeric id, before any
     * notification is built.
     */
    public static void notifyByStringId(Context context, String title, NotificationType type, String msg, String id) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("id", Long.valueOf(id));
        notificationIntent.putExtra("type", type);
        showNotificationInternal(context, TextUtils.isEmpty(msg) ? context.getString(R.string.app_name) : msg, title, notificationIntent, true);
    }

    /**
     * Posts a YOUR_REMINDER notification. Unlike most callers here it puts the app name in the
     * title slot and msg as the text.
     */
    public static void showNotification(Context context, String msg, long id) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("id", id);
        notificationIntent.putExtra("type", NotificationType.YOUR_REMINDER);
        showNotificationInternal(context, context.getString(R.string.app_name), msg, notificationIntent, false);
    }

    /**
     * Carries only the type, so the id follows the same fallback as notifyByType.
     */
    public static void notifyOnlineStatus(Context context, String title, String msg) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("type", NotificationType.CHANGED_ONLINE_STATUS);

        showNotificationInternal(context, TextUtils.isEmpty(msg) ? context.getString(R.string.app_name) : msg, title, notificationIntent, false);
    }

    /**
     * Title and message go in their natural slots with no empty-text fallback. The extras repeat
     * them, with coupon id and discount, for the screen the tap opens.
     */
    public static void notifyCoupon(Context context, String message, String title, NotificationType notificationType, long couponId, String couponDiscount) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("title", title);
        notificationIntent.putExtra("type", notificationType);
        notificationIntent.putExtra("id", couponId);
        notificationIntent.putExtra("message", message);
        notificationIntent.putExtra("coupon_discount", couponDiscount);

        showNotificationInternal(context, title, message, notificationIntent, false);
    }

    /**
     * Reads the id extra without the hasStatusId check and falls back to the fixed value
     * 2131951742 when it is absent. The PendingIntent is built on the application context.
     */
    private static void showViewActionNotification(Context context, String title, String message, Intent intent) {
        int notificationId = (int) intent.getLongExtra("id", 2131951742L);
        PendingIntent resultPendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = PendingIntent.getActivity(
                    context.getApplicationContext(),
                    notificationId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultPendingIntent = PendingIntent.getActivity(
                    context.getApplicationContext(),
                    notificationId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        final String CHANNEL_ID = "Livia_channel_id";

        final Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(1);
        mBuilder.setSmallIcon(com.antalika.doctor.R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.antalika.doctor.R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.setBigContentTitle(title);
        textStyle.bigText(message);
        mBuilder.setStyle(textStyle);
        mBuilder.setChannelId(CHANNEL_ID);
        mBuilder.setColor(ContextCompat.getColor(context, com.antalika.doctor.R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(soundUri);
        mBuilder.setVisibility(1);
        // -1 is DEFAULT_ALL, asking for the default sound, vibration and lights where the channel
        // does not decide them.
        mBuilder.setDefaults(-1);
        mBuilder.setSound(soundUri);
        mBuilder.setContentIntent(resultPendingIntent);
        // The action button reuses the tap PendingIntent, so "view" and a tap on the body open the
        // same screen with the same extras.
        mBuilder.addAction(com.antalika.doctor.R.drawable.ic_check, context.getString(com.antalika.doctor.R.string.view), resultPendingIntent);

        wakeScreen(context);
        Notification notification = mBuilder.build();
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotifyMgr.notify(notificationId, notification);
        // Publishes the posted id on EventPublisher after the notify call, so subscribers learn
        // which notification appeared.
        EventPublisher.getInstance().send(new IdEvent(Long.valueOf(notificationId)));
    }

    /**
     * orderId and statusId are boxed, so putExtra stores them as Serializable values. A null
     * orderId leaves getLongExtra returning its default of 0 downstream.
     */
    public static void notifyLabRequest(Context context, String messageTitle, String messageBody, Long orderId, Integer statusId) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("type", NotificationType.LAB_REQUEST);
        notificationIntent.putExtra("id", orderId);
        notificationIntent.putExtra("status_id", statusId);
        showNotificationInternal(context, TextUtils.isEmpty(messageBody) ? context.getString(R.string.app_name) : messageBody, messageTitle, notificationIntent, false);
    }

    /**
     * Also stores imagingRequestId as a string. showImagingRequestNotification parses it as an
     * int, so it must be numeric.
     */
    public static void notifyImagingRequest(Context context, String messageTitle, String messageBody, Long orderId, String imagingRequestId, Integer statusId) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("type", NotificationType.IMAGING_REQUEST);
        notificationIntent.putExtra("id", orderId);
        notificationIntent.putExtra("imaging_request_id", imagingRequestId);
        notificationIntent.putExtra("status_id", statusId);
        // Routed to the imaging builder, which keys the post by the imaging request id rather than
        // the order id.
        showImagingRequestNotification(context, TextUtils.isEmpty(messageBody) ? context.getString(R.string.app_name) : messageBody, messageTitle, notificationIntent, false);
    }

    /**
     * The id extra is the user id from the model. The message or the app name becomes the title,
     * and messageTitle becomes the text.
     */
    public static void notifyUserDetail(Context context, String messageTitle, NotificationType type, NotificationDoctorDetailModel data, String messageBody) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("id", data.getUserId());
        notificationIntent.putExtra("type", type);

        showNotificationInternal(context, TextUtils.isEmpty(messageBody) ? context.getString(R.string.app_name) : messageBody, messageTitle, notificationIntent, true);
    }

    /**
     * Same as notifyUserDetail except that the id extra is the doctor id.
     */
    public static void notifyDoctorById(Context context, String messageTitle, NotificationType type, NotificationDoctorDetailModel data, String messageBody) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("id", data.getDoctorId());
        notificationIntent.putExtra("type", type);

        showNotificationInternal(context, TextUtils.isEmpty(messageBody) ? context.getString(R.string.app_name) : messageBody, messageTitle, notificationIntent, true);
    }

    /**
     * Uses the fixed id 19, so a new favourite-doctor notification replaces the one before it. It
     * goes through showFavouriteNotification to get the no and yes buttons.
     */
    public static void notifyFavouriteDoctor(Context context, String messageTitle, NotificationType type, FavModel data, String messageBody) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("id", Long.valueOf(19L));
        notificationIntent.putExtra("type", type);
        notificationIntent.putExtra("favourite_doctor_data", data);

        showFavouriteNotification(context, TextUtils.isEmpty(messageBody) ? context.getString(R.string.app_name) : messageBody, messageTitle, notificationIntent, true);
    }

    /**
     * Stores the event id, type and the whole DoctorEvent on the Intent, so the tapped screen and
     * the call builder can read "event_data" back.
     */
    public static void notifyDoctorEvent(Context context, String messageTitle, NotificationType type, DoctorEvent data, String messageBody) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("id", data.id());
        notificationIntent.putExtra("type", type);
        notificationIntent.putExtra("event_data", data);

        // Only appointment and appointment-status types with a non-null event status take the call
        // path. Every other event gets a plain internal notification.
        if (data.eventTypeStatus() != null &&
                (type == NotificationType.BOOK_APPOINTMENT || type == NotificationType.CHANGED_BOOK_APPOINTMENT_STATUS)) {
            if (DoctorEventTypeStatus.isStatusIncrementing(data.eventTypeStatus())) {
                BadgeUtils.increaseBadgeCount(context);
            } else if (DoctorEventTypeStatus.isStatusDecrementing(data.eventTypeStatus())) {
                BadgeUtils.decreaseBadgeCount(context);
            }
            // The app name becomes the title and messageTitle the text, so messageBody is not
            // shown on this path.
            showCallNotification(context, context.getString(R.string.app_name), messageTitle, notificationIntent, data.eventTypeStatus(), data);
        } else {
            showNotificationInternal(context, TextUtils.isEmpty(messageBody) ? context.getString(R.string.app_name) : messageBody, messageTitle, notificationIntent, false);
        }
    }

    /**
     * getId() is narrowed to int before widening back to long: an id of 5 gives 5L. A null id
     * throws NullPointerException at intValue.
     */
    public static void notifyRecommendation(Context context, String messageTitle, NotificationType type, Recommendations data, String messageBody) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("id", Long.valueOf(data.getId().intValue()));
        notificationIntent.putExtra("type", type);
        notificationIntent.putExtra("Payload_RECMMENDED", data);

        showNotificationInternal(context, TextUtils.isEmpty(messageBody) ? context.getString(R.string.app_name) : messageBody, messageTitle, notificationIntent, true);
    }

    /**
     * With a null question id no "id" extra is added, so a type where hasStatusId holds posts
     * under id 0.
     */
    public static void notifyQuestions(Context context, String messageTitle, NotificationType type, Questions data, String messageBody) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        if (data.getQuestionId() != null) {
            notificationIntent.putExtra("id", Long.valueOf(data.getQuestionId().intValue()));
        }

        notificationIntent.putExtra("type", type);
        notificationIntent.putExtra("Payload", data);

        showNotificationInternal(context, TextUtils.isEmpty(messageBody) ? context.getString(R.string.app_name) : messageBody, messageTitle, notificationIntent, true);
    }

    /**
     * The doctor id becomes the notification id only if hasStatusId holds for UPLOAD_IMAGE.
     * Otherwise the shared app-name id is used.
     */
    public static void notifyUploadImage(Context context, String message, String title, long doctor_id) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("type", NotificationType.UPLOAD_IMAGE);
        notificationIntent.putExtra("id", doctor_id);
        notificationIntent.putExtra("message", message);
        showPlainNotification(context, title, message, notificationIntent);
    }

    /**
     * Adds no type extra, so the id is chosen from hasStatusId applied to a null type. The title,
     * or the app name when empty, fills the title slot.
     */
    public static void notifySimpleMessage(Context context, String message, String title) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        showNotificationInternal(context, TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title, message, notificationIntent, false);
    }

    /**
     * Same flow as notifyUploadImage but tagged DRAFT_CLAIM.
     */
    public static void notifyDraftClaim(Context context, String message, String title, long doctor_id) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("type", NotificationType.DRAFT_CLAIM);
        notificationIntent.putExtra("id", doctor_id);
        notificationIntent.putExtra("message", message);
        showPlainNotification(context, title, message, notificationIntent);
    }

    /**
     * Puts message in the title slot with no empty-text fallback and title in the text slot.
     */
    public static void notifyNewDoctorForSpecialization(Context context, String message, String title, long doctor_id) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("type", NotificationType.NEW_DOCTOR_FOR_SPECIALIZATION);
        notificationIntent.putExtra("id", doctor_id);
        notificationIntent.putExtra("message", message);
        showNotificationInternal(context, message, title, notificationIntent, false);
    }

    /**
     * News Intents come from createNewsIntent, so a tap opens the news screen with the NewsDTO.
     * description and link reach only the DTO, never the notification text.
     */
    public static void notifyNews(Context context, String message, String title, String description, String bannerImageUrl, long id, boolean important, String link, String focuces) {
        Intent notificationIntent = BadgeUtils.createNewsIntent(context);

        // Note the argument order: message, title, importance flag, description, link.
        notificationIntent.putExtra("KEY_NEWS_DTO", new NewsDTO(message, title, Boolean.valueOf(important), description, link));
        notificationIntent.putExtra("type", NotificationType.SPECIAL_APP_NOTIFICATION_TYPE);
        notificationIntent.putExtra("id", id);

        // A non-empty banner URL loads the picture asynchronously first. Otherwise a text-only
        // post is made at once. In both cases the title is focuces, or the app name when that is
        // empty.
        if (!TextUtils.isEmpty(bannerImageUrl))
            notifyWithImageUrl(context,
                    notificationIntent,
                    !TextUtils.isEmpty(focuces) ? focuces : context.getString(R.string.app_name),
                    message,
                    bannerImageUrl);
        else
            showPlainTextNotification(context,
                    notificationIntent,
                    !TextUtils.isEmpty(focuces) ? focuces : context.getString(R.string.app_name),
                    message);
    }

    /**
     * Uses the id extra as the notification id directly, without the hasStatusId check, so each
     * news id gets its own slot. A missing id gives 0.
     */
    public static void showPlainTextNotification(Context context,
                                                 Intent notificationIntent,
                                                 String title,
                                                 String message) {
        int notificationId = (int) notificationIntent.getLongExtra("id", 0L);
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Uri defaultHiRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(1);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        mBuilder.setSmallIcon(com.antalika.doctor.R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.antalika.doctor.R.mipmap.ic_launcher));
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.setBigContentTitle(title);
        textStyle.bigText(message);
        mBuilder.setStyle(textStyle);
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setColor(ContextCompat.getColor(context, com.antalika.doctor.R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultHiRingtoneUri);
        mBuilder.setVisibility(1);
        mBuilder.setContentIntent(pendingIntent);

        wakeScreen(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = mBuilder.build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Carries type and status but no "id" extra, so a type where hasStatusId holds posts under id
     * 0.
     */
    public static void notifyWithStatus(Context context, NotificationType type, Integer statusId, String title, String message) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("type", type);

        notificationIntent.putExtra("status_id", statusId);

        notifyWithIntent(context, title, message, notificationIntent);
    }

    public static void notifyWithRead(Context context, String title, NotificationType type, String msg, String id) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("id", Long.valueOf(id));
        notificationIntent.putExtra("type", type);
        // The parsed id is published on ClaimEventBus before the notification is built. An id that is
        // not a decimal long throws in the first Long.valueOf, so nothing is published.
        ClaimEventBus.getInstance().send(Long.valueOf(id));
        // The msg text, or the app name, goes into the title slot, and title becomes the body.
        showStyledNotification(context, TextUtils.isEmpty(msg) ? context.getString(R.string.app_name) : msg, title, notificationIntent, true);
    }

    /**
     * statusId is published on EventBus before the notification is posted, so subscribers see it
     * even if building the notification later fails.
     */
    public static void notifyWithAck(Context context, NotificationType type, Integer statusId, String title, String message) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("type", type);

        notificationIntent.putExtra("status_id", statusId);

        EventBus.getInstance().send(statusId);
        // Title and message stay in their natural slots here, unlike most internal callers.
        showDefaultNotification(context, title, message, notificationIntent);
    }

    /**
     * Unlike notifyFavouriteDoctor this goes through showNotificationInternal, so the result has
     * no no/yes buttons and publishes an IdEvent.
     */
    public static void notifyFavouriteModel(Context context, String messageTitle, NotificationType type, FavModel data, String messageBody) {
        Intent notificationIntent = BadgeUtils.createMainIntent(context);
        notificationIntent.putExtra("id", 0);
        notificationIntent.putExtra("type", type);
        notificationIntent.putExtra("favourite_doctor_data", data);

        showNotificationInternal(context, TextUtils.isEmpty(messageBody) ? context.getString(R.string.app_name) : messageBody, messageTitle, notificationIntent, true);
    }

    /**
     * Builds call and appointment notifications for a DoctorEvent. When callStared is 1 it does
     * one of four things: forwards the event during a phone call, rings and hands off the call,
     * ends and re-rings a visible call for the same event, or forwards the event to a visible call
     * for another event. Only the non-call branch posts a notification from here.
     */
    private static void showCallNotification(Context context, String title, String message, Intent intent, DoctorEventTypeStatus eventTypeStatus, DoctorEvent data) {
        NotificationType type = (NotificationType) intent.getSerializableExtra("type");

        // Reads the id extra without the hasStatusId check, falling back to the fixed value
        // 2131951742 when it is absent.
        int notificationId = (int) intent.getLongExtra("id", 2131951742L);
        // 999 is added before the PendingIntent is made, so a tap on the body reports it. The
        // action buttons copy this Intent and overwrite the value with their own code.
        intent.putExtra("KEY_CLICK_ON_PUSH", 999);
        PendingIntent resultPendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = PendingIntent.getActivity(
                    context,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultPendingIntent = PendingIntent.getActivity(
                    context,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        final String CHANNEL_ID = "Livia_channel_id";

        // an incoming call rings with the ringtone, everything else uses the notification sound
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // callStared is boxed, so the null check must come first to avoid a NullPointerException
        // when the value is unboxed.
        if (data.callStared() != null && data.callStared() == 1) {
            sound = RingtoneManager.getActualDefaultRingtoneUri(FacebookSdk.getApplicationContext(),
                    RingtoneManager.TYPE_RINGTONE);
        }

        // The bundle goes into the notification's own extras, not the tap Intent, letting later
        // code read the id and the appointment tag from the posted notification.
        Bundle bundle = new Bundle();
        bundle.putLong("id", notificationId);
        bundle.putString("NOTIFICATION_APPOINTMENT_TAG", "NOTIFICATION_APPOINTMENT_TAG");

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(1);
        mBuilder.setSmallIcon(com.antalika.doctor.R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.antalika.doctor.R.mipmap.ic_launcher));
        mBuilder.setAutoCancel(true);
        mBuilder.setChannelId(CHANNEL_ID);
        mBuilder.setVisibility(1);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.bigText(message);
        textStyle.setBigContentTitle(title);
        mBuilder.setStyle(textStyle);
        mBuilder.setColor(ContextCompat.getColor(context, com.antalika.doctor.R.color.color_accent));
        // DEFAULT_ALL, then the sound chosen above, on builders below Android 8.0. From 8.0 on the
        // channel's settings apply.
        mBuilder.setDefaults(-1);
        mBuilder.setSound(sound);
        mBuilder.setExtras(bundle);
        mBuilder.setContentIntent(resultPendingIntent);

        if (data.callStared() != null && data.callStared() == 1) {

            // In any non-idle phone state (ringing or off-hook) no ringing starts. The current
            // ToolbarActivity is told of the event instead, and any notification under this id is
            // removed.
            if (isInCall(context)) {
                // already in a phone call
                Activity activity = ((App) FacebookSdk.getApplicationContext()).getCurrentActivity();
                if (activity instanceof ToolbarActivity) {
                    ToolbarActivity pendingActivity = (ToolbarActivity) activity;
                    pendingActivity.subscribeToDoctorEvent(data);
                }
                // Round-trips the int through a string, which yields the same value. For example
                // 57 becomes "57" and then 57.
                Integer noti = Integer.parseInt("" + notificationId);
                NotificationManagerCompat.from(context).cancel(noti);

            } else if (!VideoCallActivity.isVisible) {
                startVibration(context);
                wakeScreen(context);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // SDK above 28 means Android 10 and later, where the platform limits starting
                    // activities from the background. There the call is always handed to
                    // MyBroadcastAction by broadcast instead of starting VideoCallActivity here.
                    if (Build.VERSION.SDK_INT > 28) {
                        mBuilder.setOngoing(true);
                        mBuilder.setCategory("call");
                        // ToolbarActivity.isCallActive and pendingEvent are set only when
                        // NotificationManagerCompat.from(context).areNotificationsEnabled() is false. Both dismiss methods reset isCallActive.
                        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                            ToolbarActivity.isCallActive = true;
                            ToolbarActivity.pendingEvent = data;
                        }
                        // An explicit broadcast to MyBroadcastAction with action "call_start",
                        // carrying the event, texts and notification id, with event_click set to
                        // 0.
                        Intent callIntent = new Intent(FacebookSdk.getApplicationContext(), MyBroadcastAction.class);
                        callIntent.setAction("call_start");
                        callIntent.putExtra("appintment_detail", data);
                        callIntent.putExtra("title", title);
                        callIntent.putExtra("message", message);
                        callIntent.putExtra("IS_FROM_NOTIFICATION", true);
                        callIntent.putExtra("id", notificationId);
                        callIntent.putExtra("event_click", 0);
                        FacebookSdk.getApplicationContext().sendBroadcast(callIntent);
                    } else {
                        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        // getRunningTasks(1) returns at most the top task visible to this app. A
                        // non-empty list whose top activity is in this package means the app is in
                        // front and may start the call screen itself.
                        List<ActivityManager.RunningTaskInfo> services = activityManager.getRunningTasks(1);
                        if (!services.isEmpty() && services.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
                            Intent callIntent = new Intent(context, VideoCallActivity.class);
                            callIntent.putExtra("appintment_detail", data);
                            callIntent.putExtra("IS_FROM_NOTIFICATION", true);
                            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // Checked again in case the call screen became visible after the outer
                            // check.
                            if (!VideoCallActivity.isVisible) {
                                context.startActivity(callIntent);
                            }
                        } else {
                            mBuilder.setOngoing(true);
                            mBuilder.setCategory("call");
                            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                                ToolbarActivity.isCallActive = true;
                                ToolbarActivity.pendingEvent = data;
                            }
                            Intent callIntent = new Intent(FacebookSdk.getApplicationContext(), MyBroadcastAction.class);
                            callIntent.setAction("call_start");
                            callIntent.putExtra("appintment_detail", data);
                            callIntent.putExtra("title", title);
                            callIntent.putExtra("message", message);
                            callIntent.putExtra("IS_FROM_NOTIFICATION", true);
                            callIntent.putExtra("id", notificationId);
                            callIntent.putExtra("event_click", 0);
                            FacebookSdk.getApplicationContext().sendBroadcast(callIntent);
                        }
                    }
                } else {
                    // Below Android 6.0 the call screen is started directly, with no foreground
                    // check.
                    Intent callIntent = new Intent(context, VideoCallActivity.class);
                    callIntent.putExtra("appintment_detail", data);
                    callIntent.putExtra("IS_FROM_NOTIFICATION", true);
                    callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (!VideoCallActivity.isVisible) {
                        context.startActivity(callIntent);
                    }
                }
                // Starts looping ringing after either hand-off. The dismiss methods stop it.
                playRingtone();

            } else {
                Activity activity = ((App) FacebookSdk.getApplicationContext()).getCurrentActivity();
                boolean isVideoCallActivity = activity instanceof VideoCallActivity;
                // The visible call screen shows this same event. It is ended, and after 8000 ms
                // the vibration, wake and hand-off run again.
                if (isVideoCallActivity && VideoCallActivity.isVisible && VideoCallActivity.currentEventId == data.id().longValue()) {
                    VideoCallActivity video = (VideoCallActivity) activity;
                    video.endCall();
                    mBuilder.setOngoing(true);
                    mBuilder.setCategory("call");
                    // ring again once the current call screen has been closed
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startVibration(context);
                            wakeScreen(context);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                                List<ActivityManager.RunningTaskInfo> services = activityManager.getRunningTasks(1);
                                if (!services.isEmpty() && services.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
                                    Intent callIntent = new Intent(context, VideoCallActivity.class);
                                    callIntent.putExtra("appintment_detail", data);
                                    callIntent.putExtra("IS_FROM_NOTIFICATION", true);
                                    callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    if (!VideoCallActivity.isVisible) {
                                        context.startActivity(callIntent);
                                    }
                                } else {
                                    if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                                        ToolbarActivity.isCallActive = true;
                                        ToolbarActivity.pendingEvent = data;
                                    }
                                    Intent callIntent = new Intent(FacebookSdk.getApplicationContext(), MyBroadcastAction.class);
                                    callIntent.setAction("call_start");
                                    callIntent.putExtra("appintment_detail", data);
                                    callIntent.putExtra("title", title);
                                    callIntent.putExtra("message", message);
                                    callIntent.putExtra("IS_FROM_NOTIFICATION", true);
                                    callIntent.putExtra("id", notificationId);
                                    callIntent.putExtra("event_click", 0);
                                    FacebookSdk.getApplicationContext().sendBroadcast(callIntent);
                                }
                            }
                        }
                    }, 8000);

                } else if (isVideoCallActivity && VideoCallActivity.isVisible && VideoCallActivity.currentEventId != data.id().longValue()) {
                    VideoCallActivity video = (VideoCallActivity) activity;
                    video.forwardDoctorEvent(data);
                    Integer noti = Integer.parseInt("" + notificationId);
                    NotificationManagerCompat.from(context).cancel(noti);
                }
            }

        } else {
            // Non-call events. An online event with removeOnTapOnly equal to 1 becomes ongoing, so
            // only a tap removes it. Offline events get approve, decline or reschedule buttons
            // chosen from their status.
            if (data.isOnline() != null && data.isOnline() == 1) {
                if (data.removeOnTapOnly() != null && data.removeOnTapOnly() == 1) {
                    mBuilder.setOngoing(true);
                }
            } else {
                addActionButtons(context, intent, mBuilder, eventTypeStatus, notificationId);
            }
            wakeScreen(context);

            // Appointment bookings republish the stored DoctorEvent on RxBus before posting, so
            // listeners update even while the notification is being built.
            if (type == NotificationType.BOOK_APPOINTMENT) {
                Bundle extra = intent.getExtras();
                DoctorEvent event = (DoctorEvent) extra.getSerializable("event_data");
                DoctorEventTypeStatus status = (DoctorEventTypeStatus) extra.getSerializable("new_status");
                RxBus.getInstance().send(event);
            }
            Notification notification = mBuilder.build();
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Posted under notificationId, the same id the call branches cancel, so a later call
            // event for the same id replaces or clears it.
            mNotificationManager.notify(notificationId, notification);
        }
    }

    /**
     * True for ringing and off-hook states, false only when the phone is idle.
     */
    public static boolean isInCall(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getCallState() != TelephonyManager.CALL_STATE_IDLE;
    }

    /**
     * Plays the default phone ringtone for an incoming call. Any ringtone already held is stopped
     * first, so overlapping calls never stack two sounds.
     */
    public static void playRingtone() {
        Log.d("playRingTone", "playRingTone");
        Uri notification = RingtoneManager.getActualDefaultRingtoneUri(FacebookSdk.getApplicationContext(),
                RingtoneManager.TYPE_RINGTONE);

        if (ringtone != null) {
            ringtone.stop();
        }

        ringtone = RingtoneManager.getRingtone(FacebookSdk.getApplicationContext(), notification);
        // Ringtone.setLooping exists from API 28, so older devices play the tone once instead of
        // looping.
        if (Build.VERSION.SDK_INT >= 28) {
            ringtone.setLooping(true);
        }
        ringtone.play();
    }

    /**
     * Cancels any earlier vibration and then starts a repeating call pattern. The shared vibrator
     * field lets the dismiss methods stop it.
     */
    public static void startVibration(Context context) {
        if (vibrator != null)
            vibrator.cancel();

        vibrator = (Vibrator) FacebookSdk.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            VibrationEffect vibrationEffect;
            long milliseconds = 100;
            // The first value is the delay before the first pulse, then on and off times
            // alternate: a 0 ms wait, then on 100 ms and off 500 ms, four more times. Index 5
            // holds 100 (an on pulse), so the repeat cycles 100 ms on and 500 ms off.
            long[] mVibratePattern = new long[]{0, milliseconds, milliseconds * 5, milliseconds, milliseconds * 5, milliseconds, milliseconds * 5, milliseconds, milliseconds * 5, milliseconds, milliseconds * 5};

            // repeats from index 5 until cancelled
            vibrationEffect = VibrationEffect.createWaveform(mVibratePattern, 5);

            vibrator.vibrate(vibrationEffect);

        } else {
            // Below Android 8.0 the device vibrates once for 5000 ms and does not repeat.
            vibrator.vibrate(5000);
        }
    }

    /**
     * Adds up to three buttons, each on a copy of the tap Intent with its own "new_status" and
     * click code: 998 decline, 997 approve, 996 reschedule. Request codes are the id plus 1, 2 and
     * 3, so for id 40 they are 41, 42 and 43. That keeps their PendingIntents apart, since copies
     * that differ only in extras would otherwise share one. Returns the same builder it was given.
     */
    private static NotificationCompat.Builder addActionButtons(Context context, Intent intent, NotificationCompat.Builder mBuilder, DoctorEventTypeStatus eventTypeStatus, int notificationId) {

        if (DoctorEventTypeStatus.needDeclineButton(eventTypeStatus)) {
            Intent decline = new Intent(intent).
                    putExtra("new_status", DoctorEventTypeStatus.getDeclinedStatus()).
                    putExtra("KEY_CLICK_ON_PUSH", 998);
            PendingIntent pendingIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(
                        context.getApplicationContext(),
                        notificationId + 1,
                        decline,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(
                        context.getApplicationContext(),
                        notificationId + 1,
                        decline,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
            mBuilder.addAction(com.antalika.doctor.R.drawable.ic_cancel_order, context.getString(com.antalika.doctor.R.string.button_decline), pendingIntent);
        }
        if (DoctorEventTypeStatus.needApproveButton(eventTypeStatus)) {
            Intent approve = new Intent(intent).
                    putExtra("new_status", DoctorEventTypeStatus.APPROVED).
                    putExtra("KEY_CLICK_ON_PUSH", 997);
            PendingIntent pendingIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(
                        context.getApplicationContext(),
                        notificationId + 2,
                        approve,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(
                        context.getApplicationContext(),
                        notificationId + 2,
                        approve,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
            mBuilder.addAction(com.antalika.doctor.R.drawable.ic_check, context.getString(com.antalika.doctor.R.string.button_approve), pendingIntent);
        }
        // needRescheduleButton is called with null as its first argument, so only the status
        // decides.
        if (DoctorEventTypeStatus.needRescheduleButton(null, eventTypeStatus)) {
            Intent reschedule = new Intent(intent).
                    putExtra("new_status", DoctorEventTypeStatus.NEED_TO_RESCHEDULE)
                    .putExtra("KEY_CLICK_ON_PUSH", 996);
            PendingIntent pendingIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(
                        context.getApplicationContext(),
                        notificationId + 3,
                        reschedule,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(
                        context.getApplicationContext(),
                        notificationId + 3,
                        reschedule,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }

            mBuilder.addAction(com.antalika.doctor.R.drawable.ic_order_history, context.getString(com.antalika.doctor.R.string.button_reschedule), pendingIntent);
        }
        return mBuilder;
    }

    /**
     * Adds a "no" button with click code 1 on request code id+1 and a "yes" button with code 2 on
     * id+2. For the favourite id 19 these are 20 and 21.
     */
    private static NotificationCompat.Builder addYesNoButtons(Context context, Intent intent, NotificationCompat.Builder mBuilder, int notificationId, NotificationType type) {
        PendingIntent pendingIntent = null;

        Intent icNo = new Intent(intent).
                putExtra("KEY_CLICK_ON_PUSH", 1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                    context.getApplicationContext(),
                    notificationId + 1,
                    icNo,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        } else {
            pendingIntent = PendingIntent.getActivity(
                    context.getApplicationContext(),
                    notificationId + 1,
                    icNo,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        mBuilder.addAction(com.antalika.doctor.R.drawable.ic_cancel_order, context.getString(com.antalika.doctor.R.string.no), pendingIntent);

        Intent icYes = new Intent(intent).
                putExtra("KEY_CLICK_ON_PUSH", 2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                    context.getApplicationContext(),
                    notificationId + 2,
                    icYes,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        } else {
            pendingIntent = PendingIntent.getActivity(
                    context.getApplicationContext(),
                    notificationId + 2,
                    icYes,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        mBuilder.addAction(com.antalika.doctor.R.drawable.ic_check, context.getString(com.antalika.doctor.R.string.yes), pendingIntent);

        return mBuilder;
    }

    /**
     * Ends a ringing call because the other side is busy. It clears isCallActive, refreshes the
     * start-call control, dispatches the event, updates or ends the video screen, then stops the
     * ringtone and vibration and removes the notification whose id is the event id.
     */
    public static void dismissCallWithBusy(Context context, String title, NotificationType type, DoctorEvent data, String messageBody, int callStared) {

        Long id = data.id();
        ToolbarActivity.isCallActive = false;

        Activity activity = ((App) FacebookSdk.getApplicationContext()).getCurrentActivity();

        if (activity instanceof ToolbarActivity) {
            ToolbarActivity pendingActivity = (ToolbarActivity) activity;
            pendingActivity.updateStartCallVisibility();
        }

        CallEventDispatcher.getInstance().send(data);
        // The event id is turned into the notification id via its string form. A null id or one
        // outside int range throws NumberFormatException here, before any ringtone or vibration is
        // stopped.
        Integer noti = Integer.parseInt("" + id);

        // A visible call screen for this event stays open and receives the event on
        // DoctorEventBus, flagged busy when callStared is 2 and unavailable otherwise.
        if (VideoCallActivity.isVisible && VideoCallActivity.currentEventId == data.id().longValue()) {
            if (callStared == 2) {
                data.setShowCallBusy(true);
            } else {
                data.setShowUSerUnavilabe(true);
            }
            DoctorEventBus.getInstance().send(data);
        } else if (!VideoCallActivity.isVisible && activity instanceof VideoCallActivity) {
            VideoCallActivity video = (VideoCallActivity) activity;
            video.isCallRejected = true;
            video.endCall();
        }

        // Stopped last, after the screens have been updated. The static fields are left holding
        // the stopped objects, and the next playRingtone or startVibration replaces them.
        if (ringtone != null) {
            ringtone.stop();
        }
        if (vibrator != null)
            vibrator.cancel();
        NotificationManagerCompat.from(context).cancel(noti);
    }

    /**
     * Follows the same steps as dismissCallWithBusy. When callStared is not 2 it sets the
     * unavailable flag to false where that method sets it to true.
     */
    public static void dismissCallWithUnavailable(Context context, String title, NotificationType type, DoctorEvent data, String messageBody, int callStared) {

        Long id = data.id();
        ToolbarActivity.isCallActive = false;

        Activity activity = ((App) FacebookSdk.getApplicationContext()).getCurrentActivity();

        if (activity instanceof ToolbarActivity) {
            ToolbarActivity pendingActivity = (ToolbarActivity) activity;
            pendingActivity.updateStartCallVisibility();
        }

        CallEventDispatcher.getInstance().send(data);
        Integer noti = Integer.parseInt("" + id);

        if (VideoCallActivity.isVisible && VideoCallActivity.currentEventId == data.id().longValue()) {
            if (callStared == 2) {
                data.setShowCallBusy(true);
            } else {
                data.setShowUSerUnavilabe(false);
            }
            DoctorEventBus.getInstance().send(data);
        } else if (!VideoCallActivity.isVisible && activity instanceof VideoCallActivity) {
            VideoCallActivity video = (VideoCallActivity) activity;
            video.isCallRejected = true;
            video.endCall();
        }

        if (ringtone != null) {
            ringtone.stop();
        }
        if (vibrator != null)
            vibrator.cancel();
        NotificationManagerCompat.from(context).cancel(noti);
    }

    /**
     * Posts exactly one notification per call. The loaded bitmap is used on success and the
     * launcher icon on error, so a bad URL still yields a notification.
     */
    public static void notifyWithImageUrl(Context context, Intent notificationIntent, String title, String msg, String imageUrl) {
        ImageLoader.loadBitmapObservable(context, imageUrl).subscribe(bitmap -> {
            showBitmapNotification(context, notificationIntent, title, msg, bitmap);
        }, throwable -> {
            // fall back to the launcher icon when the image cannot be loaded
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), com.antalika.doctor.R.mipmap.ic_launcher);
            showBitmapNotification(context, notificationIntent, title, msg, bitmap);
        });
    }

    /**
     * Does nothing while the display is interactive. Otherwise it takes two wake locks with 10000
     * ms timeouts, so the platform releases them without an explicit release call.
     */
    private static void wakeScreen(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn;
        if (Build.VERSION.SDK_INT >= 20) {
            isScreenOn = powerManager.isInteractive();
        } else {
            isScreenOn = powerManager.isScreenOn();
        }

        if (!isScreenOn) {
            // ACQUIRE_CAUSES_WAKEUP turns the screen on when acquired. ON_AFTER_RELEASE keeps it
            // on a little longer after the 10 s timeout ends.
            PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MyLock");
            wl.acquire(10000);
            // The partial lock keeps the CPU running for the same 10 s while the notification work
            // continues.
            PowerManager.WakeLock wl_cpu = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");

            wl_cpu.acquire(10000);
        }
    }

    /**
     * notifyWithIntent, showDefaultNotification, showPlainNotification and
     * showSimpleNotification build the same notification. Their id rule matches
     * showNotificationInternal, but they publish nothing afterwards.
     */
    public static void notifyWithIntent(Context context, String title, String message, Intent intent) {
        int notificationId = NotificationType.hasStatusId((NotificationType) intent.getSerializableExtra("type")) ? (int) intent.getLongExtra("id", 0L) : R.string.app_name;
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Unlike the text and bitmap builders, the PendingIntent here is built on the caller's
            // context, not the application context.
            pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Uri defaultHiRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(1);
        mBuilder.setSmallIcon(com.antalika.doctor.R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.antalika.doctor.R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.setBigContentTitle(title);
        textStyle.bigText(message);
        mBuilder.setStyle(textStyle);
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setColor(ContextCompat.getColor(context, com.antalika.doctor.R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultHiRingtoneUri);
        mBuilder.setVisibility(1);
        mBuilder.setContentIntent(pendingIntent);

        wakeScreen(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = mBuilder.build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Used by notifyWithAck.
     */
    public static void showDefaultNotification(Context context, String title, String message, Intent intent) {
        int notificationId = NotificationType.hasStatusId((NotificationType) intent.getSerializableExtra("type")) ? (int) intent.getLongExtra("id", 0L) : R.string.app_name;
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Uri defaultHiRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(1);
        mBuilder.setSmallIcon(com.antalika.doctor.R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.antalika.doctor.R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.setBigContentTitle(title);
        textStyle.bigText(message);
        mBuilder.setStyle(textStyle);
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setColor(ContextCompat.getColor(context, com.antalika.doctor.R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultHiRingtoneUri);
        mBuilder.setVisibility(1);
        mBuilder.setContentIntent(pendingIntent);

        wakeScreen(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = mBuilder.build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Used by notifyUploadImage and notifyDraftClaim, which pass the title and message in their
     * natural slots.
     */
    public static void showPlainNotification(Context context, String title, String message, Intent intent) {
        int notificationId = NotificationType.hasStatusId((NotificationType) intent.getSerializableExtra("type")) ? (int) intent.getLongExtra("id", 0L) : R.string.app_name;
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Uri defaultHiRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(1);
        mBuilder.setSmallIcon(com.antalika.doctor.R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.antalika.doctor.R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.setBigContentTitle(title);
        textStyle.bigText(message);
        mBuilder.setStyle(textStyle);
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setColor(ContextCompat.getColor(context, com.antalika.doctor.R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultHiRingtoneUri);
        mBuilder.setVisibility(1);
        mBuilder.setContentIntent(pendingIntent);

        wakeScreen(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = mBuilder.build();
        notificationManager.notify(notificationId, notification);
    }

    public static void showSimpleNotification(Context context, String title, String message, Intent intent) {
        int notificationId = NotificationType.hasStatusId((NotificationType) intent.getSerializableExtra("type")) ? (int) intent.getLongExtra("id", 0L) : R.string.app_name;
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Uri defaultHiRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(1);
        mBuilder.setSmallIcon(com.antalika.doctor.R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.antalika.doctor.R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.setBigContentTitle(title);
        textStyle.bigText(message);
        mBuilder.setStyle(textStyle);
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setColor(ContextCompat.getColor(context, com.antalika.doctor.R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultHiRingtoneUri);
        mBuilder.setVisibility(1);
        mBuilder.setContentIntent(pendingIntent);

        wakeScreen(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = mBuilder.build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * The id extra is used without the hasStatusId check. The same bitmap is passed to setLargeIcon
     * and to the picture style.
     */
    public static void showBitmapNotification(Context context, Intent intent, String title, String message, Bitmap bitmap) {
        // News ids arrive here as the notification id, so each news item keeps its own slot. A
        // missing id gives 0.
        int notificationId = (int) intent.getLongExtra("id", 0L);
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Uri defaultHiRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(1);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        mBuilder.setSmallIcon(com.antalika.doctor.R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(bitmap);
        mBuilder.setChannelId("Livia_channel_id");
        // The expanded view shows the bitmap with the title, and the collapsed view shows the
        // message text.
        NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
        pictureStyle.setBigContentTitle(title);
        pictureStyle.bigPicture(bitmap);
        mBuilder.setStyle(pictureStyle);
        mBuilder.setColor(ContextCompat.getColor(context, com.antalika.doctor.R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultHiRingtoneUri);
        mBuilder.setVisibility(1);
        mBuilder.setContentIntent(pendingIntent);

        wakeScreen(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = mBuilder.build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Shared text builder used by most notify methods. It keeps NEW_ORDER posts from being cleared
     * by a swipe, republishes booking events on RxBus and publishes the posted id on
     * EventPublisher after every post that gets that far.
     */
    private static void showNotificationInternal(Context context, String title, String msg, Intent notificationIntent, boolean bigStyle) {
        NotificationType type = (NotificationType) notificationIntent.getSerializableExtra("type");
        boolean isNewOrder = type == NotificationType.NEW_ORDER;
        int notificationId = NotificationType.hasStatusId(type) ? (int) notificationIntent.getLongExtra("id", 0L) : R.string.app_name;
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Uri defaultHiRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(1);
        mBuilder.setSmallIcon(com.antalika.doctor.R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.antalika.doctor.R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.setBigContentTitle(title);
        textStyle.bigText(msg);
        mBuilder.setStyle(textStyle);
        mBuilder.setContentText(msg);
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setColor(ContextCompat.getColor(context, com.antalika.doctor.R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultHiRingtoneUri);
        mBuilder.setVisibility(1);
        mBuilder.setContentIntent(pendingIntent);

        if (bigStyle) {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(title);
            bigTextStyle.bigText(msg);
            mBuilder.setStyle(bigTextStyle);
        }

        wakeScreen(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = mBuilder.build();
        // FLAG_NO_CLEAR is set on the built Notification, so swipes and clear-all leave new-order
        // posts in place. Auto-cancel still removes them when tapped.
        if (isNewOrder)
            notification.flags = notification.flags | Notification.FLAG_NO_CLEAR;
        notificationManager.notify(notificationId, notification);
        if (type == NotificationType.BOOK_APPOINTMENT) {
            Bundle extra = notificationIntent.getExtras();
            // getExtras is non-null here because type was put on the Intent. A booking without
            // "event_data" sends null on RxBus.
            DoctorEvent event = (DoctorEvent) extra.getSerializable("event_data");
            DoctorEventTypeStatus status = (DoctorEventTypeStatus) extra.getSerializable("new_status");
            RxBus.getInstance().send(event);
        }
        EventPublisher.getInstance().send(new IdEvent(Long.valueOf(notificationId)));
    }

    private static void showFavouriteNotification(Context context, String title, String msg, Intent notificationIntent, boolean bigStyle) {
        NotificationType type = (NotificationType) notificationIntent.getSerializableExtra("type");
        // Both branches give 19 when the caller already stored 19, as notifyFavouriteDoctor does.
        // A type where hasStatusId holds with a different stored id would use that id instead.
        int notificationId = NotificationType.hasStatusId(type) ? (int) notificationIntent.getLongExtra("id", 19L) : 19;
        // The extra is forced to 19 before the PendingIntent and the button copies are made, so
        // every tap reports the same id.
        notificationIntent.putExtra("id", Long.valueOf(19L));
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Bundle extras = new Bundle();
        extras.putLong("id", notificationId);
        Uri defaultHiRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(1);
        mBuilder.setSmallIcon(com.antalika.doctor.R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.antalika.doctor.R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.setBigContentTitle(title);
        textStyle.bigText(msg);
        mBuilder.setStyle(textStyle);
        mBuilder.setContentText(msg);
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setColor(ContextCompat.getColor(context, com.antalika.doctor.R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultHiRingtoneUri);
        mBuilder.setExtras(extras);
        mBuilder.setVisibility(1);
        mBuilder.setContentIntent(pendingIntent);

        if (bigStyle) {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(title);
            bigTextStyle.bigText(msg);
            mBuilder.setStyle(bigTextStyle);
        }

        wakeScreen(context);
        // Buttons must be added before build; here they come after the wake so all three actions
        // end up on the posted notification.
        addYesNoButtons(context, notificationIntent, mBuilder, notificationId, type);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = mBuilder.build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Text builder keyed by the imaging request id. Each request gets its own notification slot
     * and PendingIntent, while the order-derived id is used only for the published IdEvent.
     */
    private static void showImagingRequestNotification(Context context, String title, String msg, Intent notificationIntent, boolean bigStyle) {
        NotificationType type = (NotificationType) notificationIntent.getSerializableExtra("type");
        boolean isNewOrder = type == NotificationType.NEW_ORDER;
        String imaging_request_id = notificationIntent.getStringExtra("imaging_request_id");
        int notificationId = NotificationType.hasStatusId(type) ? (int) notificationIntent.getLongExtra("id", 0L) : R.string.app_name;
        String tag = "33" + notificationId;
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Integer.parseInt throws NumberFormatException for a null or non-numeric imaging id,
            // so nothing is posted or published. An id of "57" gives request code and notification
            // id 57.
            pendingIntent = PendingIntent.getActivity(context, Integer.parseInt(imaging_request_id), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, Integer.parseInt(imaging_request_id), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Uri defaultHiRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(1);
        mBuilder.setSmallIcon(com.antalika.doctor.R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.antalika.doctor.R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.setBigContentTitle(title);
        textStyle.bigText(msg);
        mBuilder.setStyle(textStyle);
        mBuilder.setContentText(msg);
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setColor(ContextCompat.getColor(context, com.antalika.doctor.R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultHiRingtoneUri);
        mBuilder.setVisibility(1);
        mBuilder.setContentIntent(pendingIntent);

        if (bigStyle) {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(title);
            bigTextStyle.bigText(msg);
            mBuilder.setStyle(bigTextStyle);
        }

        wakeScreen(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = mBuilder.build();
        if (isNewOrder) {
            notification.flags = notification.flags | Notification.FLAG_NO_CLEAR;
        }

        // Posted under the imaging id, not notificationId, so two imaging requests for one order
        // show side by side.
        notificationManager.notify(Integer.parseInt(imaging_request_id), notification);
        if (type == NotificationType.BOOK_APPOINTMENT) {
            Bundle extra = notificationIntent.getExtras();
            DoctorEvent event = (DoctorEvent) extra.getSerializable("event_data");
            DoctorEventTypeStatus status = (DoctorEventTypeStatus) extra.getSerializable("new_status");
            RxBus.getInstance().send(event);
        }
        EventPublisher.getInstance().send(new IdEvent(Long.valueOf(notificationId)));
    }

    /**
     * Creates the "Livia_channel_id" channel with high importance and badges on.
     * NotificationChannel exists only from API 26, so this must run only on those versions.
     * Calling it again with the same id does not change the importance of a channel that already
     * exists.
     */
    public static void createNotificationChannel(Context context) {
        CharSequence name = context.getString(com.antalika.doctor.R.string.notification_channel_name);
        String description = context.getString(com.antalika.doctor.R.string.notification_channel_desc);
        String CHANNEL_ID = "Livia_channel_id";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
        channel.setDescription(description);
        channel.setShowBadge(true);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }
}
