/*
 * Runs one video consultation screen on top of the Chime meeting SDK. It reads an appointment
 * event from the launching intent, then either rings and waits for the user to accept, or requests
 * permissions and joins at once; joining builds a meeting session, binds local and remote video
 * tiles and starts a one-second call timer. Call state arrives through several channels: SDK
 * observer callbacks, short string signals on the "chat" data-message topic, connectivity and
 * phone-state broadcasts routed through static listeners, and an event bus filtered to the current
 * appointment id. Shared flags such as callStatus, isVideoPaused, isRemoteVideoPaused,
 * isCameraOff, callEnding and isCallDismissed decide which banner is shown and whether pending
 * timers still act. Ending paths run releaseAudioVideo and then either finish the screen or return
 * result code 123 with call-outcome extras.
 */
package com.fenmetor.livia.view.activity

import android.Manifest
import android.app.KeyguardManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.hardware.camera2.CameraManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoConfiguration
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.AudioMode
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.LocalVideoConfiguration
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoPauseState
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoPriority
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoResolution
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoScalingType
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSubscriptionConfiguration
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundblur.BackgroundBlurConfiguration
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundblur.BackgroundBlurVideoFrameProcessor
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.CameraCaptureSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.DefaultCameraCaptureSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.DefaultSurfaceTextureCaptureSourceFactory
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessage
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import com.amazonaws.services.chime.sdkdemo.data.JoinMeetingResponse
import com.amazonaws.services.chime.sdkdemo.data.VideoCollectionTile
import com.amazonaws.services.chime.sdkdemo.adapter.VideoDiffCallback
import com.amazonaws.services.chime.sdkdemo.device.AudioDeviceManager
import com.antalika.doctor.R
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.fenmetor.livia.App
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.BaseApplication
import com.fenmetor.livia.contract.NavigationView
import com.fenmetor.livia.model.MeetingSessionViewModel
import com.fenmetor.livia.model.PagedParticipantsViewModel
import com.fenmetor.livia.model.dto.BaseDTO
import com.fenmetor.livia.presenter.VideoCallDoctorPresenter
import com.fenmetor.livia.presenter.model.Clinic
import com.fenmetor.livia.presenter.model.Customer
import com.fenmetor.livia.presenter.model.Doctor
import com.fenmetor.livia.presenter.model.DoctorForBook
import com.fenmetor.livia.presenter.model.DoctorEvent
import com.fenmetor.livia.presenter.model.MissedCallModel
import com.fenmetor.livia.utils.CallStateSchedulerService
import com.fenmetor.livia.utils.CpuVideoProcessor
import com.fenmetor.livia.utils.DebugLog
import com.fenmetor.livia.utils.ForegroundService
import com.fenmetor.livia.utils.GpuVideoProcessor
import com.fenmetor.livia.utils.NetworkSchedulerService
import com.fenmetor.livia.utils.NotificationHelper
import com.fenmetor.livia.utils.interfaces.CallEventDispatcher
import com.fenmetor.livia.utils.interfaces.RxEventBus
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivity
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity
import com.fenmetor.livia.view.adapter.AudioDeviceAdapter
import com.fenmetor.livia.view.fragment.CancelDialog
import com.fenmetor.livia.view.fragment.EndAppointmentDialogCallDuration
import com.fenmetor.livia.view.fragment.NetworkMessageDialog
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

/**
 * joinMeeting registers this activity as audio-video, realtime, video-tile and data-message
 * observer on the facade. onRequestPermissionsResult forwards permission results to
 * EasyPermissions, which calls back into this activity.
 */
class VideoCallActivity : AppCompatActivity(), NavigationView, AudioVideoObserver, DataMessageObserver,
    VideoTileObserver, RealtimeObserver, EasyPermissions.PermissionCallbacks {
    /**
     * Lateinit and never assigned in this class, so it must be set before onCreate calls
     * attachView. forwardDoctorEvent checks isInitialized and does nothing until it is set.
     */
    lateinit var mPresenter: VideoCallDoctorPresenter

    @BindView(R.id.cv_publisher)
    lateinit var cvPublisher: RelativeLayout

    @BindView(R.id.iv_mute)
    lateinit var ivMute: ImageView

    @BindView(R.id.iv_camera)
    lateinit var ivCamera: ImageView

    @BindView(R.id.iv_camera_show_on_off)
    lateinit var ivCameraOnOff: ImageView

    @BindView(R.id.iv_connect_notification)
    lateinit var ivConnectCall: ImageView

    @BindView(R.id.iv_disconnect)
    lateinit var ivDisconnect: ImageView

    @BindView(R.id.iv_notes)
    lateinit var ivNotes: ImageView

    @BindView(R.id.iv_change_speaker)
    lateinit var ivChangeSpeaker: ImageView

    @BindView(R.id.tv_name)
    lateinit var tvName: TextView

    @BindView(R.id.tv_phone_number)
    lateinit var tvPhoneNumber: TextView

    @BindView(R.id.ll_button_holder)
    lateinit var llButtonHolder: LinearLayout

    @BindView(R.id.ll_view)
    lateinit var llView: LinearLayout

    @BindView(R.id.ll_user_not_online)
    lateinit var llUserNotOnline: LinearLayout

    @BindView(R.id.ll_network)
    lateinit var llNetwork: LinearLayout

    @BindView(R.id.tv_message)
    lateinit var tvMessage: TextView

    @BindView(R.id.tv_message_with_icon)
    lateinit var tvMessageWithIcon: TextView

    @BindView(R.id.tv_message_with_icon_own)
    lateinit var tvMessageWithIConOwn: TextView

    @BindView(R.id.tv_message_title)
    lateinit var tvMessageTitle: TextView

    @BindView(R.id.tv_message_network)
    lateinit var tvMessageNetwork: TextView

    @BindView(R.id.tv_message_user_not_online)
    lateinit var tvMessageUserNotOnline: TextView

    @BindView(R.id.ll_button__accept_reject_holder)
    lateinit var llButtonAcceptReject: LinearLayout

    @BindView(R.id.rl_camera_off)
    lateinit var mRlCamerOff: RelativeLayout

    /**
     * Shows the local tile (bound in updateVideoTiles). In the plain camera path of
     * startLocalVideo it is also added as a video sink of the capture source.
     */
    @BindView(R.id.video_surface_own)
    lateinit var mVideoReciver: DefaultVideoRenderView

    /**
     * Shows the remote attendee's tile; updateVideoTiles binds it with AspectFill and no
     * mirroring.
     */
    @BindView(R.id.video_surface)
    lateinit var mVideoSender: DefaultVideoRenderView

    @BindView(R.id.message_icon)
    lateinit var ivMessageIcon: ImageView

    /**
     * Overlay shown while the remote side has paused video ("4") or turned its camera off ("6").
     * It is hidden again on "5", "7", or when a remote tile reports Unpaused.
     */
    @BindView(R.id.blur_video_surface)
    lateinit var mBlurView: View

    @BindView(R.id.rl_notes)
    lateinit var rlNotes: RelativeLayout

    @BindView(R.id.iv_toggle_blur)
    lateinit var ivToggleBlur: ImageView

    @BindView(R.id.iv_camera_change)
    lateinit var buttonCamera: ImageView

    private var audioJobInfo: JobInfo? = null
    /**
     * Holds the last value reported by the connectivity receiver. The 60 s connection-lost timeout
     * reads it to decide whether to end the call.
     */
    private var networkConnected = false
    /**
     * While true, the next connectivity event only resets this flag and is otherwise ignored.
     */
    private var skipNetworkEvent = false
    /**
     * Tracks the pause/resume button; it decides whether the next press sends "1" and restarts
     * video, or sends "2" and stops it.
     */
    private var isPaused = false
    private var audioDeviceManager: AudioDeviceManager? = null
    private var audioDeviceAdapter: AudioDeviceAdapter? = null
    private var audioDeviceDialogBuilder: AlertDialog.Builder? = null

    /**
     * Each handler/runnable pair is kept so the delayed task can be cancelled later, in
     * onAttendeesJoined, onDestroy or on reconnection.
     */
    private var reconnectHandler: Handler? = null
    private var reconnectRunnable: Runnable? = null

    private var noAnswerHandler: Handler? = null
    private var noAnswerRunnable: Runnable? = null

    private var app: App? = null
    private var dialogBuilder: AlertDialog.Builder? = null
    private var dialog: AlertDialog? = null

    private var connectionLostHandler: Handler? = null
    private var connectionLostRunnable: Runnable? = null

    private var meetingHolder: MeetingSessionViewModel? = null
    private var joinMeetingResponse: JoinMeetingResponse? = null
    private var meetingSessionConfig: MeetingSessionConfiguration? = null
    private var meetingLogger: ConsoleLogger? = null
    private var audioVideo: AudioVideoFacade? = null
    private var localState: PagedParticipantsViewModel? = null
    private var cameraCaptureSource: CameraCaptureSource? = null
    /**
     * The appointment this screen serves. Almost every path dereferences it with !!, so the
     * launching intent must carry "appintment_detail".
     */
    private var doctorEvent: DoctorEvent? = null
    /**
     * True after a mute event for the local user and false after an unmute. When "5" arrives, the
     * local microphone is unmuted only while this is false.
     */
    private var isLocalAttendee = false
    private var callStateJobInfo: JobInfo? = null
    /**
     * Set to 1 on ringing or off-hook and back to 0 on idle. Idle only restarts video when this is
     * 1.
     */
    private var phoneCallState = 0
    private var isFromNotification = false
    /**
     * isCallAccepted comes from the CALL_ACCEPT extra. isAccepting becomes true in onCallAccepted
     * and stops the two-minute auto-reject.
     */
    private var isCallAccepted = false
    private var isAccepting = false
    /**
     * isProceeded, isCallEnded, showTimeoutDialog, isCallRejected and isCallBusy are only reported
     * to the caller by endCallAndReturn, either as extras or as setters on doctorEvent.
     */
    private var isProceeded = false
    private var isCallEnded = false
    private var showTimeoutDialog = false
    @JvmField
    var isCallRejected = false
    private var isCallBusy = false
    private var isNotesOpen = false
    private var isTimerRunning = false
    private var isRemoteVideoPaused = false
    private var isVideoPaused = false
    private var isCameraOff = false
    /**
     * Starts as "". onPause sets "0", and onResume turns "0" into "1". A value of "1" therefore
     * means the screen has been paused and resumed at least once.
     */
    private var lifecycleState = ""
    /**
     * "0" until a remote attendee joins or a remote tile is bound, then "1". Back, disconnect, the
     * no-answer timeout and the event bus all branch on whether it equals "1".
     */
    private var callStatus = "0"
    /**
     * 300000 ms (5 × 60 × 1000). Every realtimeSendDataMessage call passes it as the message
     * lifetime.
     */
    private var callTimeout: Int = 5 * 60 * 1000
    private val className: String = VideoCallActivity::class.java.name
    private var userNotOnline = false
    private var attendeeDropped = false
    private var reconnected = false
    private var callEnding = false
    private var isCallDismissed = false
    private var isConnectPressed = false
    /**
     * Used both as the topic for outgoing signals and as the topic this activity observes in
     * joinMeeting.
     */
    private var chatType: String = "chat"
    /**
     * Only the ringtone started by playRingtone. The notification sound lives in
     * NotificationHelper and is stopped separately.
     */
    private var ringtone: Ringtone? = null

    /**
     * The SDK reports whether camera video can be sent. startLocalVideo does nothing while
     * cameraOn is false, so this flag gates every local video start.
     */
    override fun onCameraSendAvailabilityUpdated(available: Boolean) {
        localState!!.cameraOn = available
    }

    /**
     * Called when some requested permission is refused. Only a permanent refusal brings up the
     * app-settings dialog; otherwise nothing is shown and joinMeeting is not reached.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Log.d(TAG, "onPermissionsDenied:$requestCode:${perms.size}")

        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle(getString(R.string.title_settings_dialog))
                .setRationale(getString(R.string.rationale_ask_again))
                .setPositiveButton(getString(R.string.menu_item_settings_title))
                .setNegativeButton(getString(R.string.cancel))
                .setRequestCode(Companion.SETTINGS_REQUEST_CODE)
                .build()
                .show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Log.d(TAG, "onPermissionsGranted:$requestCode:${perms.size}")
    }

    override fun onAudioSessionStartedConnecting(reconnecting: Boolean) {
        Log.d(className, "onAudioSessionStartedConnecting $reconnecting")
    }

    override fun onAudioSessionStarted(reconnecting: Boolean) {
        Log.d(className, "onAudioSessionStarted $reconnecting")
    }

    /**
     * Marks the call as dropped and shows the reconnecting panel with an animated GIF. After 40000
     * ms (40 s) the call ends unless onAttendeesJoined has set reconnected first.
     * showTimeoutDialog makes endCallAndReturn report the timeout to whoever receives the result.
     */
    override fun onAttendeesDropped(attendeeInfo: Array<AttendeeInfo>) {
        Log.d(className, "onAttendeesDropped")
        attendeeDropped = true
        reconnected = false
        llNetwork.visibility = View.VISIBLE
        ivMessageIcon.visibility = View.VISIBLE
        tvMessageTitle.text = getString(R.string.reconnecting_lost_text)
        tvMessageNetwork.text = getString(R.string.net_connecting_text)

        Glide.with(this).asGif().load(R.raw.connecting).into(ivMessageIcon)
        reconnectHandler = Handler()
        reconnectRunnable = Runnable {
            if (!reconnected) {
                tvMessageWithIcon.visibility = View.GONE
                llNetwork.visibility = View.VISIBLE
                showTimeoutDialog = true
                refreshCallState()
            }
        }

        reconnectHandler!!.postDelayed(
            reconnectRunnable!!,
            40000
        )

    }

    override fun onAudioSessionStopped(sessionStatus: MeetingSessionStatus) {
        Log.d(className, "onAudioSessionStopped $sessionStatus")
    }

    override fun onAudioSessionDropped() {
        Log.d(className, "onAudioSessionDropped")
    }

    /**
     * Only the first entry of the array is checked. A local mute only records isLocalAttendee. A
     * remote mute sets isRemoteVideoPaused and picks a banner: the paused-and-muted text if
     * isVideoPaused, the camera-and-microphone text if isCameraOff, otherwise the plain muted
     * text.
     */
    override fun onAttendeesMuted(attendeeInfo: Array<AttendeeInfo>) {
        if (attendeeInfo.isNotEmpty()) {
            // Attendee ids are compared as strings against the presenter's user id converted with
            // toString.
            if (attendeeInfo[0].attendeeId == mPresenter.getUserId().toString()) {
                isLocalAttendee = true
            } else {
                isRemoteVideoPaused = true
                if (isVideoPaused) {
                    showTimeoutDialogMessage(
                        R.drawable.ic_videocall_onhold,
                        "${doctorEvent!!.userName()} video is paused and microphone is off"
                    )
                } else if (isCameraOff) {
                    showTimeoutDialogMessage(
                        R.drawable.ic_videocall_onhold,
                        "${doctorEvent!!.userName()} turned camera and microphone off"
                    )
                } else {
                    showTimeoutDialogMessage(
                        R.drawable.ic_videocall_callmuted,
                        "${doctorEvent!!.userName()} ${getString(R.string.muted_the_call)}"
                    )
                }
            }
        }
    }

    /**
     * A join by anyone other than the local user marks the call connected and starts the timer if
     * it is not running. For Defaults.USER_ROLE 8, the presenter's initiateCall runs first. Both
     * checks read isTimerRunning before startCallTimer sets it, so initiateCall runs at most once
     * per timer start.
     */
    override fun onAttendeesJoined(attendeeInfo: Array<AttendeeInfo>) {
        Log.d(className, "onAttendeesJoined")
        if (attendeeInfo.isNotEmpty() && attendeeInfo[0].attendeeId != mPresenter.getUserId()
                .toString()
        ) {
            callStatus = "1"
            if (!isTimerRunning && Defaults.USER_ROLE.toInt() == 8) {
                mPresenter.initiateCall(doctorEvent!!.id())
            }
            if (!isTimerRunning) {
                startCallTimer()
            }
            if (audioVideo != null && localState != null && !localState!!.videoEnabled) {
                // Tells the newcomer that local video is off; the other side's
                // onDataMessageReceived handles "6" with showCameraOff.
                audioVideo!!.realtimeSendDataMessage(chatType, "6", callTimeout)
            }
        }

        // This check sits outside the remote-attendee test, so any join, including the local
        // user's own, counts as the reconnect and cancels the 40 s timer.
        if (attendeeDropped) {
            reconnected = true
            if (reconnectHandler != null && reconnectRunnable != null) {
                reconnectHandler!!.removeCallbacks(reconnectRunnable!!)
            }
            tvMessageWithIcon.visibility = View.GONE
            llNetwork.visibility = View.GONE
            attendeeDropped = false
        }

    }

    override fun onVolumeChanged(volumeUpdates: Array<VolumeUpdate>) {
        Log.d(className, "onVolumeChanged")

    }

    override fun onVideoTilePaused(tileState: VideoTileState) {
        Log.d(className, "onVideoTilePaused $tileState")

    }

    override fun onVideoSessionStopped(sessionStatus: MeetingSessionStatus) {
        Log.d(className, "onVideoSessionStopped $sessionStatus")
    }

    override fun onVideoTileSizeChanged(tileState: VideoTileState) {
        Log.d(className, "onVideoTileSizeChanged $tileState")
    }

    override fun onVideoSessionStarted(sessionStatus: MeetingSessionStatus) {
        Log.d(className, "onVideoSessionStarted")

    }

    override fun onVideoSessionStartedConnecting() {
        Log.d(className, "onVideoSessionStartedConnecting")
    }

    override fun onAudioSessionCancelledReconnect() {
        Log.d(className, "onAudioSessionCancelledReconnect")
    }

    override fun onConnectionBecamePoor() {
        Log.d(className, "onConnectionBecamePoor")
    }

    override fun onConnectionRecovered() {
        Log.d(className, "onConnectionRecovered")
        // Only hides the network panel; no flags or timers change.
        llNetwork.visibility = View.GONE
    }

    override fun onVideoTileResumed(tileState: VideoTileState) {
        Log.d(className, "onVideoTileResumed $tileState")

    }

    override fun onVideoTileAdded(tileState: VideoTileState) {
        Log.d(className, "onVideoTileAdded $tileState")
        addVideoTile(tileState)

    }

    override fun onVideoTileRemoved(tileState: VideoTileState) {
        Log.d(className, "onVideoTileRemoved $tileState")
        // Only remote tiles are unbound here. The local tile's binding is released in
        // releaseAudioVideo.
        if (!tileState.isLocalTile) {
            audioVideo!!.unbindVideoView(tileState.tileId)
        }
    }

    /**
     * EasyPermissions calls this annotated method again once every permission of the
     * RC_INTERNET_AND_CAMERA request is granted, and that second pass reaches joinMeeting. The
     * waiting banner is shown on both passes.
     */
    @AfterPermissionGranted(Companion.RC_INTERNET_AND_CAMERA)
    private fun requestPermissionsAndJoin() {
        showTimeoutDialogMessage(
            R.drawable.ic_work,
            "${getString(R.string.wait_for_customer)} ${doctorEvent!!.userName()}"
        )
        val perms: Array<String> =
            arrayOf(
                Manifest.permission.INTERNET,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE
            )

        if (EasyPermissions.hasPermissions(this, *perms)) {
            // Already have permission, do the thing
            joinMeeting()
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(
                this, getString(R.string.rationale_ask_again),
                Companion.RC_INTERNET_AND_CAMERA, *perms
            )
        }
    }

    /**
     * A result code of 123 carrying "appintment_detail" replaces doctorEvent. The notes screen is
     * started from iv_notes with request code 123, and later end-call requests then send the
     * replaced event.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 123) {
            if (data != null && data.hasExtra("appintment_detail")) {
                doctorEvent = data.getSerializableExtra("appintment_detail") as DoctorEvent?
            }
        }
    }

    /**
     * super is never called, so Back does not close the screen directly. Once connected it asks
     * for confirmation; before that it asks the presenter to reject with arguments 1 and false.
     */
    override fun onBackPressed() {
        if (callStatus.equals("1", ignoreCase = true)) {
            confirmEndCall()
        } else {
            mPresenter.rejectCallWithToken(doctorEvent!!, 1, false)
        }
    }

    /**
     * On API 24+, entering multi-window mode only shows a toast at the top centre; no call state
     * changes here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInMultiWindowMode) {
                val toast =
                    Toast.makeText(
                        applicationContext,
                        "Your call has been disconnected as the application does not support Split screen mode.\nPlease move the app to full screen mode and re-connect the call.",
                        Toast.LENGTH_SHORT
                    )
                toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
                toast.show()
            }
        }
        Log.d("LiviaScreenSize", newConfig.toString())
    }

    /**
     * mPresenter and mCompositeSubscription are lateinit, so they must be set by the time
     * attachView and subscribeToNotifications run. The static listeners are installed before the
     * scheduler jobs. doctorEvent is read from the intent before the branches below, and most of
     * those branches dereference it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate")
        // isVisible is shared by all instances. It is set here and in onStart and cleared in
        // onStop.
        isVisible = true
        app = applicationContext as App
        BaseApplication.get().inject(this)
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_video_call_chime)

        ButterKnife.bind(this)
        mPresenter.attachView(this)
        subscribeToNotifications()
        // Resets the shared counter so a new call does not carry over seconds left by an earlier
        // instance.
        elapsedSeconds = 0
        // Stored in the companion so that ConnectivityReceiver instances reach this activity;
        // onDestroy sets it back to null.
        networkListener = object : NetworkListener {
            // Runs 60 s after a loss. It ends the call only if networkConnected is still false at
            // that moment, so a reconnect in between makes it do nothing.
            private fun onConnectionLostTimeout() {
                if (!networkConnected) {
                    finishCall()
                    endCallAndReturn()
                }
            }

            override fun onConnectivityChanged(isConnected: Boolean) {
                networkConnected = isConnected
                // When skipNetworkEvent is set, exactly one event is consumed: the flag is cleared
                // and nothing else happens.
                if (!skipNetworkEvent) {
                    if (!networkConnected) {
                        showNetworkStatus(
                            false,
                            R.drawable.ic_videocall_connectionlost,
                            getString(R.string.net_disconnecting_text),
                            getString(R.string.connection_lost_text)
                        )
                        // 60000 ms. A reconnect before then removes this runnable in the else
                        // branch.
                        connectionLostHandler = Handler()
                        connectionLostRunnable = Runnable { onConnectionLostTimeout() }
                        connectionLostHandler!!.postDelayed(connectionLostRunnable!!, 60000)
                    } else {
                        llNetwork.visibility = View.GONE
                        if (connectionLostHandler != null && connectionLostRunnable != null) {
                            connectionLostHandler!!.removeCallbacks(connectionLostRunnable!!)
                        }
                        if (audioVideo != null) {
                            // "5" is sent only when lifecycleState is "1". Example: on a fresh
                            // screen that was never paused, lifecycleState is still "", so no "5"
                            // goes out on reconnection.
                            if (lifecycleState.equals("1", ignoreCase = true)) {
                                audioVideo!!.realtimeSendDataMessage(chatType, "5", callTimeout)
                                mVideoReciver.visibility = View.INVISIBLE
                            }
                            // If local video is wanted, it restarts through the facade. The
                            // preview is hidden and shown again 1 ms later on the main looper.
                            if (audioVideo != null && localState != null && localState!!.videoEnabled) {
                                audioVideo!!.startLocalVideo()
                                Handler().postDelayed(
                                    { mVideoReciver.visibility = View.VISIBLE },
                                    1
                                )
                            }
                        }
                    }
                } else {
                    skipNetworkEvent = false
                }
            }

            override fun onReset() {

            }
        }
        // Also stored in the companion and reached through PhoneStateReceiver. The intent must not
        // be null, because its EXTRA_STATE is read with !!.
        phoneStateListener = object : PhoneStateListener {
            override fun onPhoneStateChanged(intent: Intent?) {
                val stateStr =
                    intent!!.getStringExtra(TelephonyManager.EXTRA_STATE)
                // Ringing and off-hook are handled the same way: send "4", pause every remote tile
                // in localState.items, and stop local video.
                if (stateStr == TelephonyManager.EXTRA_STATE_RINGING) {
                    phoneCallState = 1
                    if (audioVideo != null) {
                        audioVideo!!.realtimeSendDataMessage(chatType, "4", callTimeout)
                        for (tile in localState!!.items) {
                            audioVideo!!.pauseRemoteVideoTile(tile.videoTileState.tileId)
                        }
                        audioVideo!!.stopLocalVideo()
                    }
                }
                if (stateStr == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                    phoneCallState = 1
                    if (audioVideo != null) {
                        audioVideo!!.realtimeSendDataMessage(chatType, "4", callTimeout)
                        for (tile in localState!!.items) {
                            audioVideo!!.pauseRemoteVideoTile(tile.videoTileState.tileId)
                        }
                        audioVideo!!.stopLocalVideo()
                    }
                }
                // Idle acts only after ringing or off-hook set phoneCallState to 1, so an idle
                // broadcast with no earlier call leaves video untouched.
                if (stateStr == TelephonyManager.EXTRA_STATE_IDLE && phoneCallState == 1) {
                    phoneCallState = 0
                    if (audioVideo != null) {
                        audioVideo!!.realtimeSendDataMessage(chatType, "5", callTimeout)
                        for (tile in localState!!.items) {
                            audioVideo!!.resumeRemoteVideoTile(tile.videoTileState.tileId)
                        }
                        // This calls the facade's no-argument startLocalVideo, not this class's
                        // startLocalVideo, so none of the sink choices made there apply.
                        audioVideo!!.startLocalVideo()
                    }
                }
                DebugLog.logDebugForObject(this, stateStr)
            }

            override fun onReset() {

            }
        }
        // Both jobs are scheduled only on API 21 and later, where JobScheduler exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            scheduleCallStateJob()
            scheduleNetworkJob()
        }

        if (intent != null && intent.hasExtra("appintment_detail")) {
            doctorEvent = intent.getSerializableExtra("appintment_detail") as DoctorEvent?
            if (doctorEvent != null && doctorEvent!!.id() != null) {
                currentEventId = doctorEvent!!.id()
                Log.d("mDocEvent", doctorEvent!!.toString())
                joinMeetingResponse = parseJoinResponse(doctorEvent!!.meetingInfo())
            }
        }
        meetingHolder = MeetingSessionViewModel()
        localState = PagedParticipantsViewModel()
        // If IS_FROM_NOTIFICATION is missing, the screen is treated as the outgoing side and plays
        // the ringtone until a remote tile is bound or the screen is destroyed.
        if (intent != null && intent.hasExtra("IS_FROM_NOTIFICATION")) {
            isFromNotification = intent.getBooleanExtra("IS_FROM_NOTIFICATION", false)
        } else {
            isFromNotification = false
            playRingtone()
        }
        // isConnectPressed becomes true whenever the extra is present, even if its value is false.
        if (intent != null && intent.hasExtra("CALL_ACCEPT")) {
            isCallAccepted = intent.getBooleanExtra("CALL_ACCEPT", false)
            isConnectPressed = true
        } else {
            isCallAccepted = false
        }
        // An acceptance from a notification while offline is downgraded to not accepted, so the
        // screen falls into the missed-call and accept/reject path below.
        if (isFromNotification && isCallAccepted) {
            if (BaseMainActivity.isNetworkAvailable(applicationContext)) {
                clearCallNotification()
            } else {
                isCallAccepted = false
            }
        }
        // The notification path records the call with addMissedCall. The non-notification path
        // further down uses saveMissedCall with type 2 instead.
        if (isFromNotification && !isCallAccepted) {
            val missedCallModel = MissedCallModel()
            missedCallModel.setId(doctorEvent!!.id())
            missedCallModel.setUserAvatar(doctorEvent!!.userAvatar())
            missedCallModel.setUserName(doctorEvent!!.userName())
            mPresenter.addMissedCall(missedCallModel)
        }
        // For role 8 the notes button and the phone number are shown; a stored phone "123" is
        // displayed as "+123". An empty phone hides the field.
        if (Defaults.USER_ROLE.toInt() == 8) {
            rlNotes.visibility = View.VISIBLE
            if (doctorEvent != null) {
                tvName.text = doctorEvent!!.userName()
            }
            if (doctorEvent != null && !TextUtils.isEmpty(doctorEvent!!.userPhone())) {
                tvPhoneNumber.text = String.format("+%s", doctorEvent!!.userPhone())
                tvPhoneNumber.visibility = View.VISIBLE
            } else {
                tvPhoneNumber.visibility = View.GONE
            }
        } else {
            tvPhoneNumber.visibility = View.GONE
            rlNotes.visibility = View.GONE
            tvName.text = doctorEvent!!.userName()
        }
        // Not yet accepted: the accept/reject buttons are shown, and after 2 × 60 × 1000 ms the
        // call is rejected unless onCallAccepted set isAccepting or an ending path set callEnding.
        if (isFromNotification && !isCallAccepted) {
            tvMessage.visibility = View.VISIBLE
            llButtonAcceptReject.visibility = View.VISIBLE
            Handler().postDelayed({
                if (!isAccepting && !callEnding) {
                    mPresenter.rejectCallWithToken(
                        doctorEvent!!,
                        1,
                        false
                    ) //reject call because there is no answer to accept the call
                }
            }, 2 * 60 * 1000) // The call will automatically end in 120 seconds. This is to reject.
        } else {
            // An accepted call only informs the presenter here; the direct permission-and-join
            // happens in the else branch for calls not from a notification.
            if (isCallAccepted) {
                mPresenter.acceptCall(doctorEvent!!)
            } else {
                tvMessage.visibility = View.GONE
                llButtonAcceptReject.visibility = View.GONE
                tvMessage.visibility = View.GONE
                clearCallNotification()
                requestPermissionsAndJoin()
            }
            // Stops NotificationHelper's sound and vibration, not the ringtone started by
            // playRingtone.
            stopRingtoneAndVibrate()
        }
        if (!isFromNotification) {
            val missedCallModel = MissedCallModel()
            missedCallModel.setId(doctorEvent!!.id())
            missedCallModel.setUserAvatar(doctorEvent!!.userAvatar())
            missedCallModel.setUserName(doctorEvent!!.userName())
            mPresenter.saveMissedCall(missedCallModel, 2)
        }
    }

    /**
     * callEnding is set first so a timer tick still queued does not reschedule itself. For role 8,
     * a connected call reports the unsent elapsedSeconds. A call that never connected, had no
     * connect press and did not come from a notification is rejected with arguments 1 and true.
     * Then the session is released and the static listeners are cleared.
     */
    override fun onDestroy() {
        callEnding = true
        stopRingtone()
        if (reconnectHandler != null && reconnectRunnable != null) {
            reconnectHandler!!.removeCallbacks(reconnectRunnable!!)
        }
        if (noAnswerHandler != null && noAnswerRunnable != null) {
            noAnswerHandler!!.removeCallbacks(noAnswerRunnable!!)
        }
        // The call dialog is dismissed only if showCallDialog ever built one.
        if (dialogBuilder != null) {
            if (dialog != null) {
                dialog!!.dismiss()
            }
        }
        stopService(Intent(this, ForegroundService::class.java))
        if (Defaults.USER_ROLE.toInt() == 8 && callStatus.equals("1", ignoreCase = true)) {
            mPresenter.sendCallDuration(doctorEvent!!.id(), elapsedSeconds)
        }
        if (!callStatus.equals("1", ignoreCase = true) && !isConnectPressed && !isFromNotification) {
            mPresenter.rejectCallWithToken(doctorEvent!!, 1, true)
            mPresenter.joinCallRoom(doctorEvent!!)
        }
        Log.d(className, "onDestroy")
        releaseAudioVideo()
        mCompositeSubscription.clear()
        networkListener = null
        phoneStateListener = null
        super.onDestroy()
    }

    /**
     * If the meeting is live and the pause is not caused by opening notes, "4" tells the other
     * side that video is paused. The capture source is stopped only on the custom capture path
     * (localState.enabled), and focus is dropped while video is enabled.
     */
    override fun onPause() {
        // onResume turns "0" into "1".
        lifecycleState = "0"
        if (audioVideo != null && !isNotesOpen) {
            audioVideo!!.realtimeSendDataMessage(chatType, "4", callTimeout)
            audioVideo!!.stopLocalVideo()
            if (localState!!.videoEnabled) {
                if (localState!!.enabled) {
                    cameraCaptureSource!!.stop()
                }
                localState!!.setHasFocus(false)
            }
            audioVideo!!.stopLocalVideo()
        }
        super.onPause()
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        if (isInPictureInPictureMode) {
            Log.d("isInPicture", "" + isInPictureInPictureMode)
            llButtonHolder.visibility = View.INVISIBLE
            llView.visibility = View.GONE
        } else {
            Log.d("isInPicture", "" + isInPictureInPictureMode)
            llButtonHolder.visibility = View.VISIBLE
            llView.visibility = View.VISIBLE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    }

    /**
     * Registers this activity as the app's current one. With network, it sends "5" and resumes
     * remote tiles that are not Unpaused, but only when the remote side has neither its camera off
     * nor its video paused.
     */
    override fun onResume() {
        app!!.setCurrentActivity(this)
        if (lifecycleState.equals("0", ignoreCase = true)) {
            lifecycleState = "1"
        }
        if (BaseMainActivity.isNetworkAvailable(this)) {
            if (audioVideo != null && !isNotesOpen) {
                audioVideo!!.realtimeSendDataMessage(chatType, "5", callTimeout)
                if (!isCameraOff && !isVideoPaused) {
                    for (tile in localState!!.items) {
                        if (tile.videoTileState.pauseState != VideoPauseState.Unpaused) {
                            audioVideo!!.resumeRemoteVideoTile(tile.videoTileState.tileId)
                        }
                    }
                }
            }
        }
        if (audioVideo != null && localState != null && localState!!.videoEnabled) {
            startLocalVideo()
        }
        // The preview is hidden and shown again 1 ms later, the same step used after reconnection
        // and remote tile binding.
        mVideoReciver.visibility = View.INVISIBLE
        Handler().postDelayed(
            { mVideoReciver.visibility = View.VISIBLE },
            1
        )
        // Reset after the checks above have used it. Leaving for notes sent no "4", and returning
        // from notes sends no "5".
        isNotesOpen = false
        super.onResume()
    }

    override fun onStart() {
        // The two scheduler services run only between onStart and onStop.
        super.onStart()
        isVisible = true
        startService(Intent(this, NetworkSchedulerService::class.java))
        startService(Intent(this, CallStateSchedulerService::class.java))
    }

    override fun onStop() {
        Log.d("callStarted", "onStop")
        stopService(Intent(this, NetworkSchedulerService::class.java))
        stopService(Intent(this, CallStateSchedulerService::class.java))
        // onReset goes to the listeners last installed by the receivers, not to this activity's
        // own static listeners.
        if (externalPhoneListener != null) {
            externalPhoneListener!!.onReset()
        }
        if (externalNetworkListener != null) {
            externalNetworkListener!!.onReset()
        }
        super.onStop()
        // Cleared after super.onStop. exitCallActivity reads it to decide whether to reopen the
        // appointment screen.
        isVisible = false
    }

    @OnClick(
        R.id.iv_connect_notification,
        R.id.iv_disconnect_notification,
        R.id.iv_disconnect,
        R.id.iv_mute,
        R.id.iv_camera,
        R.id.iv_camera_change,
        R.id.iv_notes,
        R.id.tv_pause_resume,
        R.id.tv_end_call,
        R.id.iv_change_speaker,
        R.id.iv_toggle_blur
    )
    /**
     * Each button has its own branch; the timers, presenter calls and signals they trigger are
     * noted per branch.
     */
    fun onViewClicked(view: View) {
        val id = view.id
        when (id) {
            R.id.tv_end_call -> llUserNotOnline.visibility = View.GONE

            // Records a missed-call entry of type 2, marks the connect press and silences the
            // notification. With network, the button is disabled until onCallAccepted enables it
            // again. Without network, only a toast appears and the call is not accepted.
            R.id.iv_connect_notification -> {
                val missedCallModel = MissedCallModel()
                missedCallModel.setId(doctorEvent!!.id())
                missedCallModel.setUserAvatar(doctorEvent!!.userAvatar())
                missedCallModel.setUserName(doctorEvent!!.userName())
                mPresenter.saveMissedCall(missedCallModel, 2)
                isConnectPressed = true
                stopRingtoneAndVibrate()
                clearCallNotification()
                if (BaseMainActivity.isNetworkAvailable(this)) {
                    ivConnectCall.setEnabled(false)
                    mPresenter.acceptCall(doctorEvent!!)


                } else {
                    Toast.makeText(
                        this,
                        "Please check your internet connection",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }

            }

            // Before connection and without a connect press, it rejects with arguments 1 and true
            // and joins the call room; callEnding stops the pending timers from acting. Otherwise
            // the user is asked to confirm.
            R.id.iv_disconnect -> {
                val missedCallModel = MissedCallModel()
                missedCallModel.setId(doctorEvent!!.id())
                missedCallModel.setUserAvatar(doctorEvent!!.userAvatar())
                missedCallModel.setUserName(doctorEvent!!.userName())
                mPresenter.saveMissedCall(missedCallModel, 2)

                if (!callStatus.equals("1", ignoreCase = true) && !isConnectPressed) {
                    callEnding = true
                    mPresenter.rejectCallWithToken(doctorEvent!!, 1, true)
                    mPresenter.joinCallRoom(doctorEvent!!)
                } else {
                    confirmEndCall()
                }
            }

            // Declines from the notification buttons, then ends the screen at once through
            // refreshCallState.
            R.id.iv_disconnect_notification -> {
                stopRingtoneAndVibrate()
                val missedCallModel = MissedCallModel()
                missedCallModel.setId(doctorEvent!!.id())
                missedCallModel.setUserAvatar(doctorEvent!!.userAvatar())
                missedCallModel.setUserName(doctorEvent!!.userName())
                mPresenter.saveMissedCall(missedCallModel, 2)
                mPresenter.joinCallRoom(doctorEvent!!)
                mPresenter.rejectCallWithToken(doctorEvent!!, 1, false)
                refreshCallState()
            }

            // The SDK mute or unmute call comes first, then localState.audioMuted is flipped so
            // the next press does the opposite.
            R.id.iv_mute -> {
                if (localState!!.audioMuted) {
                    audioVideo!!.realtimeLocalUnmute()
                    ivMute.setImageResource(R.drawable.ic_mute)
                } else {
                    audioVideo!!.realtimeLocalMute()
                    ivMute.setImageResource(R.drawable.ic_unmut)
                }
                localState!!.audioMuted = !localState!!.audioMuted
            }

            // isNotesOpen keeps onPause and onResume from sending "4"/"5" and from stopping video
            // while notes are open. The result arrives in onActivityResult with request code 123.
            R.id.iv_notes -> {
                isNotesOpen = true
                val intent = Intent(this, AddNotesActivity::class.java)
                intent.putExtra("appintment_detail", doctorEvent)
                startActivityForResult(intent, 123)
            }

            // showAudioDeviceChooser only shows its dialog while showPlaceholder is true, so this
            // must be set first.
            R.id.iv_change_speaker -> {
                localState!!.showPlaceholder = true
                showAudioDeviceChooser()
            }

            R.id.iv_camera_change -> toggleCamera()
            // Uses the facade's switchCamera when the SDK reports an active camera, otherwise the
            // custom capture source's. Then the preview mirroring is recalculated.
            R.id.iv_camera -> {
                if (audioVideo!!.getActiveCamera() != null) {
                    audioVideo!!.switchCamera()
                } else {
                    cameraCaptureSource!!.switchCamera()
                }
                updateMirror()
            }

            R.id.iv_toggle_blur -> toggleBlur()
            // Resuming sends "1" and restarts local video if it is enabled. Pausing stops local
            // video and sends "2".
            R.id.tv_pause_resume -> if (isPaused) {
                audioVideo!!.realtimeSendDataMessage(chatType, "1", callTimeout)
                isPaused = false
                if (localState!!.videoEnabled) {
                    startLocalVideo()
                }
            } else {
                audioVideo!!.stopLocalVideo()
                isPaused = true
                audioVideo!!.realtimeSendDataMessage(chatType, "2", callTimeout)
            }
        }
    }

    override fun onCallRejectedBackground() {
        refreshCallState()
    }

    override fun onCallRejectedForeground() {
        refreshCallState()
    }

    /**
     * Only text payloads are read. "4" and "5" set or clear isVideoPaused, "6" and "7" set or
     * clear isCameraOff, mBlurView follows, and a banner is picked from the current flags. Any
     * other text matches no branch and changes nothing.
     */
    override fun onDataMessageReceived(dataMessage: DataMessage) {
        Log.d(className, "onDataMessageReceived$dataMessage")
        if (dataMessage.text() != null) {
            val signalText: String = dataMessage.text()
            // Call-state signals sent by the other side over the data message topic
            when (signalText) {
                "4" -> {
                    // The remote side paused. The banner text adds "microphone off" when a remote
                    // mute was already recorded.
                    isVideoPaused = true
                    mBlurView.visibility = View.VISIBLE
                    if (isRemoteVideoPaused) {
                        showTimeoutDialogMessage(
                            R.drawable.ic_videocall_onhold,
                            "${doctorEvent!!.userName()} video is paused and microphone off"
                        )
                    } else {
                        showTimeoutDialogMessage(
                            R.drawable.ic_videocall_onhold,
                            "${doctorEvent!!.userName()} ${getString(R.string.video_is_paused)}"
                        )
                    }
                }

                "5" -> {
                    // Remote tiles resume only if the remote camera is not off. Local video
                    // restarts through the facade if enabled.
                    Log.d(className, "SignalTypeAppResumedFromBackground" + dataMessage.text())
                    isVideoPaused = false
                    if (!isCameraOff) {
                        for (tile in localState!!.items) {
                            audioVideo!!.resumeRemoteVideoTile(tile.videoTileState.tileId)
                        }
                    }
                    // The local microphone is unmuted unless the last local mute event was a mute.
                    if (!isLocalAttendee) {
                        audioVideo!!.realtimeLocalUnmute()
                    }
                    if (localState!!.videoEnabled) {
                        audioVideo!!.startLocalVideo()
                    }
                    mBlurView.visibility = View.GONE

                    // The banner follows the remaining remote flags. Example: isRemoteVideoPaused
                    // true with isCameraOff false gives the muted banner; both false give no new
                    // banner.
                    if (!isRemoteVideoPaused && !isCameraOff) {
                        updateMirror2()
                    } else if (isRemoteVideoPaused && isCameraOff) {
                        showTimeoutDialogMessage(
                            R.drawable.ic_videocall_onhold,
                            "${doctorEvent!!.userName()} turned camera and microphone off"
                        )
                    } else if (isRemoteVideoPaused) {
                        showTimeoutDialogMessage(
                            R.drawable.ic_videocall_callmuted,
                            doctorEvent!!.userName() + " " + getString(R.string.muted_the_call)
                        )
                    } else showTimeoutDialogMessage(
                        R.drawable.ic_videocall_onhold,
                        "${doctorEvent!!.userName()} turned off the camera"
                    )
                }

                "6" -> showCameraOff()

                "7" -> {
                    // The camera-on banner is set and then hidden at once when nothing else is
                    // paused. Otherwise the remaining pause or mute state is shown.
                    isCameraOff = false
                    if (!isRemoteVideoPaused && !isVideoPaused) {
                        showTimeoutDialogMessage(
                            R.drawable.ic_baseline_videocam_10,
                            "${doctorEvent!!.userName()} ${getString(R.string.enable_the_camera)}"
                        )
                        tvMessageWithIcon.visibility = View.GONE
                    } else if (isRemoteVideoPaused && isVideoPaused) {
                        showTimeoutDialogMessage(
                            R.drawable.ic_videocall_onhold,
                            "${doctorEvent!!.userName()} video is paused and microphone off"
                        )
                    } else if (isRemoteVideoPaused) {
                        showTimeoutDialogMessage(
                            R.drawable.ic_videocall_callmuted,
                            doctorEvent!!.userName() + " " + getString(R.string.muted_the_call)
                        )
                    } else {
                        showTimeoutDialogMessage(
                            R.drawable.ic_videocall_onhold,
                            "${doctorEvent!!.userName()} video is paused"
                        )
                    }
                    mBlurView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Marks the call ended. isCallDismissed is set by endCall, so a call ended locally does not
     * raise a second dialog.
     */
    override fun onAttendeesLeft(attendeeInfo: Array<AttendeeInfo>) {
        Log.d(className, "onAttendeesLeft")
        isCallEnded = true
        callEnding = true
        if (!isCallDismissed) {
            finishOrShowDialog()
        }
    }

    /**
     * Mirrors onAttendeesMuted using only the first entry. The remote unmute banner is set and
     * then hidden at once, so in that case no banner remains; with video paused or camera off,
     * that state is shown instead.
     */
    override fun onAttendeesUnmuted(attendeeInfo: Array<AttendeeInfo>) {
        if (attendeeInfo.isNotEmpty()) {
            if (attendeeInfo[0].attendeeId == mPresenter.getUserId()
                    .toString()
            ) {
                isLocalAttendee = false
            } else {
                isRemoteVideoPaused = false
                if (isVideoPaused) {
                    showTimeoutDialogMessage(
                        R.drawable.ic_videocall_onhold,
                        "${doctorEvent!!.userName()} video is paused"
                    )
                } else if (isCameraOff) {
                    showTimeoutDialogMessage(
                        R.drawable.ic_baseline_videocam_off_10,
                        "${doctorEvent!!.userName()} turned camera off"
                    )
                } else {
                    showTimeoutDialogMessage(
                        R.drawable.ic_unmute,
                        "${doctorEvent!!.userName()} ${getString(R.string.un_muted_the_call)}"
                    )
                    tvMessageWithIcon.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Each new source is stored with Medium priority and resolution. The subscription is only sent
     * later, by updateVideoTiles2 or updateVideoTiles.
     */
    override fun onRemoteVideoSourceAvailable(sources: List<RemoteVideoSource>) {
        for (videoSource in sources) {
            localState!!.tiles.put(
                videoSource, VideoSubscriptionConfiguration(
                    VideoPriority.Medium,
                    VideoResolution.Medium
                )
            )
        }
    }

    /**
     * The sources are only dropped from the map; no subscription update is sent here.
     */
    override fun onRemoteVideoSourceUnavailable(sources: List<RemoteVideoSource>) {
        for (videoSource in sources) {
            localState!!.tiles.remove(videoSource)
        }
    }

    /**
     * isAccepting stops the two-minute auto-reject set in onCreate. The connect button is enabled
     * again and the join starts.
     */
    override fun onCallAccepted() {
        isAccepting = true
        ivConnectCall.setEnabled(true)
        llButtonAcceptReject.visibility = View.GONE
        tvMessage.visibility = View.GONE
        requestPermissionsAndJoin()
        updateVideoTiles()
    }

    /**
     * Sets isCameraOff and shows the overlay. The banner adds "microphone off" when a remote mute
     * is already recorded.
     */
    private fun showCameraOff() {
        isCameraOff = true
        mBlurView.visibility = View.VISIBLE
        if (isRemoteVideoPaused) {
            showTimeoutDialogMessage(
                R.drawable.ic_videocall_onhold,
                "${doctorEvent!!.userName()} turned camera and microphone off"
            )
        } else {
            showTimeoutDialogMessage(
                R.drawable.ic_baseline_videocam_off_10,
                "${doctorEvent!!.userName()} turned camera off"
            )
        }

        updateMirror2()
    }

    /**
     * Turning off: shows the placeholder, stops the capture source on the custom path, stops video
     * and sends "6". Turning on: starts video and sends "7". videoEnabled is flipped last, and
     * startLocalVideo does not read it.
     */
    private fun toggleCamera() {
        if (localState!!.videoEnabled) {
            localState!!.setHasFocus(false)
            ivCameraOnOff.visibility = View.VISIBLE
            mRlCamerOff.visibility = View.VISIBLE
            if (localState!!.enabled) {
                cameraCaptureSource!!.stop()
            }
            audioVideo!!.stopLocalVideo()
            buttonCamera.setImageResource(R.drawable.ic_video_off)
            audioVideo!!.realtimeSendDataMessage(chatType, "6", callTimeout)
        } else {
            startLocalVideo()
            audioVideo!!.realtimeSendDataMessage(chatType, "7", callTimeout)
            ivCameraOnOff.visibility = View.GONE
            mRlCamerOff.visibility = View.GONE
        }
        localState!!.videoEnabled = !localState!!.videoEnabled
    }

    /**
     * Copies only the height from cvPublisher's layout params; the width is left as it is.
     */
    private fun matchPublisherHeight() {
        val layoutParams = mVideoReciver.layoutParams
        layoutParams.height = cvPublisher.layoutParams.height
        mVideoReciver.layoutParams = layoutParams
    }

    /**
     * Mirrored only when the SDK's active camera is the front camera; no active camera means no
     * mirroring.
     */
    private fun updateMirror() {
        mVideoReciver.mirror =
            audioVideo!!.getActiveCamera() != null && audioVideo!!.getActiveCamera()!!
                .type == MediaDeviceType.VIDEO_FRONT_CAMERA
    }

    private fun updateMirror2() {
    }

    /**
     * Gson returns null for a null meetingInfo, and createSessionConfiguration turns that into a
     * null configuration.
     */
    private fun parseJoinResponse(meetingInfo: String?): JoinMeetingResponse? {
        val gson = Gson()
        return gson.fromJson(meetingInfo, JoinMeetingResponse::class.java)
    }

    /**
     * Cancels the call notification, marks no call active in ToolbarActivity and refreshes its
     * start-call button if it is the current activity. It also dispatches null through
     * CallEventDispatcher and stops NotificationHelper's sound and vibration.
     */
    private fun clearCallNotification() {
        // The id goes through a string to an Int, e.g. 42L becomes "42" and then 42. An id outside
        // the Int range makes toInt throw.
        val notificationId = "" + doctorEvent!!.id()
        val notificationManager =
            NotificationManagerCompat.from(this)
        notificationManager.cancel(notificationId.toInt())
        ToolbarActivity.isCallActive = false
        val app = applicationContext as App
        val android = app.getCurrentActivity()
        if (android is ToolbarActivity) {
            android.updateStartCallVisibility()
        }
        CallEventDispatcher.instance().dispatch(null)
        // Any exception from stopping the sound or vibration is caught and ignored.
        try {
            if (NotificationHelper.ringtone != null) {
                NotificationHelper.ringtone!!.stop()
            }
            if (NotificationHelper.vibrator != null) {
                NotificationHelper.vibrator!!.cancel()
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * A single shared banner: each call replaces the icon and text, so the latest event wins.
     * Passing 0 for the other positions leaves only the start icon.
     */
    private fun showTimeoutDialogMessage(icon: Int, message: String?) {
        tvMessageWithIcon.visibility = View.VISIBLE
        tvMessageWithIcon.setCompoundDrawablesWithIntrinsicBounds(
            icon,
            0, 0, 0
        )
        tvMessageWithIcon.text = message
    }

    /**
     * Returns null when joinInfo is null or when building the configuration throws; the exception
     * is only logged.
     */
    private fun createSessionConfiguration(joinInfo: JoinMeetingResponse?): MeetingSessionConfiguration? {
        var meetingSessionConfig: MeetingSessionConfiguration? = null
        if (joinInfo == null) {
            return null
        }
        try {
            meetingSessionConfig = MeetingSessionConfiguration(
                CreateMeetingResponse(joinInfo.getMeeting()),
                CreateAttendeeResponse(joinInfo.getAttendee())
            ) { url ->
                logUrlRewrite(url)
                url
            }
        } catch (e: Exception) {
            Log.d(className, e.toString())
        }

        return meetingSessionConfig
    }

    private fun logUrlRewrite(url: String): String {
        Log.d("urlRewriter", url)
        return url
    }

    /**
     * Needs a non-null configuration from joinMeetingResponse, because the !! below dereferences
     * it. The capture source, CPU and GPU processors and the blur processor share meetingHolder's
     * glContext. Observers are added before start, so callbacks from the start are received. It
     * ends by scheduling the two-minute no-answer timeout.
     */
    private fun joinMeeting() {
        showNetworkMessageDialog()
        meetingSessionConfig = createSessionConfiguration(joinMeetingResponse)

        meetingSessionConfig!!.createContentShareMeetingSessionConfiguration()
        meetingLogger =
            ConsoleLogger(LogLevel.DEBUG)

        meetingHolder!!.meetingSession =
            DefaultMeetingSession(
                meetingSessionConfig!!,
                meetingLogger!!,
                applicationContext,
                meetingHolder!!.glContext
            )
        val surfaceTextureCaptureSourceFactory = DefaultSurfaceTextureCaptureSourceFactory(
            meetingLogger!!,
            meetingHolder!!.glContext
        )
        meetingHolder!!.cameraCaptureSource =
            DefaultCameraCaptureSource(
                applicationContext,
                meetingLogger!!,
                surfaceTextureCaptureSourceFactory,
                getSystemService(Context.CAMERA_SERVICE) as CameraManager
            )

        meetingHolder!!.processingHelper =
            CpuVideoProcessor(
                meetingLogger!!,
                meetingHolder!!.glContext
            )

        meetingHolder!!.gpuVideoProcessor =
            GpuVideoProcessor(
                meetingLogger!!,
                meetingHolder!!.glContext
            )

        // Blur with a strength of 25f. startLocalVideo uses it when pinned is set and neither
        // screenSharing nor recording is.
        meetingHolder!!.tileController = BackgroundBlurVideoFrameProcessor(
            meetingLogger!!,
            meetingHolder!!.glContext, applicationContext,
            BackgroundBlurConfiguration(25f)
        )

        cameraCaptureSource = meetingHolder!!.cameraCaptureSource
        Log.d("mMeetingSessionModel", "" + meetingHolder!!.cameraCaptureSource)
        // All later facade calls go through this reference. releaseAudioVideo and several handlers
        // do nothing while it is still null.
        audioVideo = meetingHolder!!.audioVideo

        audioVideo!!.addAudioVideoObserver(this)
        audioVideo!!.addRealtimeObserver(this)
        audioVideo!!.addVideoTileObserver(this)
        audioVideo!!.realtimeSetVoiceFocusEnabled(true)
        audioDeviceManager = AudioDeviceManager(audioVideo!!)
        // Data messages are observed on the same topic the outgoing signals use.
        audioVideo!!.addRealtimeDataMessageObserver(chatType, this)
        val startFGService = Intent(this, ForegroundService::class.java)
        startFGService.putExtra("inputExtra", "Foreground Service Example in Android")
        // The foreground service is started only on API 26+. onDestroy stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            ContextCompat.startForegroundService(this, startFGService)
        }
        // Sends the first subscriptions, for the tiles on the current page, before audio starts.
        updateVideoTiles2()
        audioVideo!!.start(AudioVideoConfiguration(AudioMode.Stereo48K))

        audioVideo!!.startRemoteVideo()
        // videoEnabled is flipped, not set, so its value before the join decides whether local
        // video ends up on.
        localState!!.videoEnabled = !localState!!.videoEnabled
        localState!!.devices = audioVideo!!.listAudioDevices()
        startLocalVideo()
        cvPublisher.visibility = View.VISIBLE
        llButtonHolder.visibility = View.VISIBLE
        ivDisconnect.visibility = View.VISIBLE
        ivChangeSpeaker.visibility = View.VISIBLE
        scheduleNoAnswerTimeout()


    }

    /**
     * Recomputes the page and subscribes to every stored remote source whose attendee appears on
     * it. It sends an empty removal list, so nothing is unsubscribed here.
     */
    private fun updateVideoTiles2() {
        localState!!.updatePageItems()
        val items = ArrayList<VideoCollectionTile>()
        items.addAll(localState!!.pageItems)
        val items2 = LinkedHashMap<RemoteVideoSource, VideoSubscriptionConfiguration>()
        for (item in items) {
            for (tile in localState!!.tiles.entries) {
                if (item.videoTileState.attendeeId == tile.key.attendeeId) {
                    items2[tile.key] = tile.value
                }
            }
        }
        audioVideo!!.updateVideoSourceSubscriptions(items2, arrayOf())
    }

    /**
     * A local tile becomes selectedItem; a remote tile is added to items and shows its pause
     * message. Both refresh the subscriptions and then rebind the views.
     */
    private fun addVideoTile(tile: VideoTileState) {
        val logItem = createAttendeeItem(tile)
        if (tile.isLocalTile) {
            localState!!.selectedItem = logItem
            updateVideoTiles2()
        } else {
            localState!!.items.add(logItem)
            updateVideoTiles2()
            logItem.setPauseMessageVisibility(View.VISIBLE)
        }
        updateVideoTiles()
    }

    /**
     * Takes the page before and after updatePageItems. Sources matched only before are
     * unsubscribed. Example: the page goes from attendee A to attendee B; toRemove holds A's
     * source, items2 holds B's, and toRemove2 becomes [A]. Every tile on the new page is resumed.
     */
    private fun updateVideoTiles() {
        val items = ArrayList<VideoCollectionTile>()
        items.addAll(localState!!.pageItems)
        val toRemove = ArrayList<RemoteVideoSource>()
        for (item in items) {
            for (tile in localState!!.tiles.entries) {
                if (item.videoTileState.attendeeId == tile.key.attendeeId) {
                    toRemove.add(tile.key)
                }
            }
        }
        localState!!.updatePageItems()
        val items3 = ArrayList<VideoCollectionTile>()
        items3.addAll(localState!!.pageItems)
        val items2 = LinkedHashMap<RemoteVideoSource, VideoSubscriptionConfiguration>()
        for (item in items3) {
            audioVideo!!.resumeRemoteVideoTile(item.videoTileState.tileId)

            for (tile in localState!!.tiles.entries) {
                if (item.videoTileState.attendeeId == tile.key.attendeeId) {
                    items2[tile.key] = tile.value
                }
            }
        }
        val toRemove2 = ArrayList<RemoteVideoSource>()
        for (value in toRemove) {
            if (!items2.containsKey(value)) {
                toRemove2.add(value)
            }
        }
        DiffUtil.calculateDiff(VideoDiffCallback(items, items3))
        audioVideo!!.updateVideoSourceSubscriptions(items2, toRemove2.toTypedArray())
        // While the call is not connected, each listed device of type AUDIO_BUILTIN_SPEAKER is
        // chosen and its icon shown.
        if (callStatus.equals("0", ignoreCase = true) && localState!!.devices.size > 0) {
            for (device in localState!!.devices) {
                if (device.type == MediaDeviceType.AUDIO_BUILTIN_SPEAKER) {
                    audioVideo!!.chooseAudioDevice(device)
                    audioDeviceManager!!.setActiveAudioDevice(device)
                    updateSpeakerIcon(device.type)
                }
            }
        }

        // Local tiles bind to mVideoReciver with mirroring and the publisher's height; both
        // branches set the same values.
        for (attendee in localState!!.pageItems) {
            if (attendee.videoTileState.isLocalTile) {
                if (callStatus.equals("0", ignoreCase = true)) {
                    mVideoReciver.scalingType = VideoScalingType.AspectFit
                    mVideoReciver.hardwareScaling = false
                    mVideoReciver.mirror = true
                    matchPublisherHeight()
                    audioVideo!!.bindVideoView(mVideoReciver, attendee.videoTileState.tileId)
                } else {
                    mVideoReciver.scalingType = VideoScalingType.AspectFit
                    mVideoReciver.hardwareScaling = false
                    mVideoReciver.mirror = true
                    matchPublisherHeight()
                    audioVideo!!.bindVideoView(mVideoReciver, attendee.videoTileState.tileId)
                }

            } else {
                // Binding a remote tile stops the ringtone, marks the call connected and starts
                // the timer. The banner is hidden only when no remote pause, camera-off or mute
                // state remains.
                mVideoSender.scalingType = VideoScalingType.AspectFill
                mVideoSender.hardwareScaling = false
                mVideoSender.mirror = false
                stopRingtone()
                audioVideo!!.bindVideoView(mVideoSender, attendee.videoTileState.tileId)
                mVideoSender.visibility = View.VISIBLE
                if (!isRemoteVideoPaused && !isVideoPaused && !isCameraOff) {
                    tvMessageWithIcon.visibility = View.GONE
                }
                callStatus = "1"
                mVideoReciver.visibility = View.INVISIBLE
                Handler().postDelayed(
                    { mVideoReciver.visibility = View.VISIBLE },
                    1
                )
                // A remote tile reported Unpaused while the overlay is still showing clears the
                // paused state.
                if (attendee.videoTileState.pauseState == VideoPauseState.Unpaused && mBlurView.visibility == View.VISIBLE) {
                    isVideoPaused = false
                    mBlurView.visibility = View.GONE
                }
                if (!isTimerRunning && Defaults.USER_ROLE.toInt() == 8) {
                    mPresenter.initiateCall(doctorEvent!!.id())
                }
                if (!isTimerRunning) {
                    startCallTimer()
                }
            }
        }
        // Remote video is started again after every rebind.
        audioVideo!!.startRemoteVideo()
    }

    fun stopRingtone() {
        if (ringtone != null) {
            ringtone!!.stop()
        }
    }

    /**
     * The URI is built from the package name plus a fixed resource number. Any ringtone already
     * playing is stopped first. Looping is set only on API 28+, so on older versions the ringtone
     * plays once.
     */
    fun playRingtone() {
        val uri = Uri.parse("android.resource://" + applicationContext.packageName + "/2131886100")
        if (ringtone != null) {
            ringtone!!.stop()
        }
        ringtone = RingtoneManager.getRingtone(applicationContext, uri)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ringtone!!.isLooping = true
        }
        ringtone!!.play()
    }

    /**
     * Does nothing until the presenter is initialized.
     */
    fun forwardDoctorEvent(event: DoctorEvent) {
        if (this::mPresenter.isInitialized) {
            mPresenter.prepareCall(event)
        }
    }

    /**
     * Stops only NotificationHelper's sound and vibration; either one may be null.
     */
    fun stopRingtoneAndVibrate() {
        if (NotificationHelper.ringtone != null) {
            NotificationHelper.ringtone!!.stop()
        }
        if (NotificationHelper.vibrator != null) {
            NotificationHelper.vibrator!!.cancel()
        }
    }

    /**
     * Does nothing before joinMeeting has set audioVideo. Otherwise it unbinds the selected,
     * regular and extra tiles, then stops local video, remote video and the session, in that
     * order.
     */
    private fun releaseAudioVideo() {
        if (this.audioVideo != null) {
            if (localState!!.selectedItem != null) {
                this.audioVideo!!.unbindVideoView(localState!!.selectedItem!!.videoTileState.tileId)
            }
            for (attendee in localState!!.items) {
                this.audioVideo!!.unbindVideoView(attendee.videoTileState.tileId)
            }
            for (tile in localState!!.extraItems) {
                this.audioVideo!!.unbindVideoView(tile.videoTileState.tileId)
            }
            this.audioVideo!!.stopLocalVideo()
            this.audioVideo!!.stopRemoteVideo()
            this.audioVideo!!.stop()
        }
    }

    private fun createAttendeeItem(tile: VideoTileState): VideoCollectionTile {
        return VideoCollectionTile(doctorEvent!!.userName(), tile)
    }

    override fun onActionCompleted() {
        refreshCallState()
    }

    /**
     * The common end path: release the session, then finish or return a result through
     * endCallAndReturn.
     */
    fun refreshCallState() {
        releaseAudioVideo()
        endCallAndReturn()
    }

    private fun finishCall() {
        refreshCallState()
    }

    /**
     * Ends only when a session exists; with audioVideo null the screen stays open.
     */
    private fun endCallUserNotOnline() {
        if (audioVideo != null) {
            userNotOnline = true
            refreshCallState()
        }
    }

    /**
     * Job id 2 for CallStateSchedulerService. It is eligible after 1 s, has a 2 s deadline, needs
     * any network and is persisted. setRequiresCharging means it runs only while the device is
     * charging.
     */
    private fun scheduleCallStateJob() {
        callStateJobInfo = JobInfo.Builder(
            2,
            ComponentName(this, CallStateSchedulerService::class.java)
        )
            .setRequiresCharging(true)
            .setMinimumLatency(1000)
            .setOverrideDeadline(2000)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setPersisted(true)
            .build()
        val jobScheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.schedule(callStateJobInfo!!)
    }

    /**
     * Same settings as scheduleCallStateJob, but with job id 1 for NetworkSchedulerService.
     */
    private fun scheduleNetworkJob() {
        audioJobInfo = JobInfo.Builder(
            1,
            ComponentName(this, NetworkSchedulerService::class.java)
        )
            .setRequiresCharging(true)
            .setMinimumLatency(1000)
            .setOverrideDeadline(2000)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setPersisted(true)
            .build()
        val jobScheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.schedule(audioJobInfo!!)
    }

    /**
     * isDisconnected selects the animated GIF; otherwise the given static icon is shown. The title
     * and status text are set in both cases.
     */
    private fun showNetworkStatus(
        isDisconnected: Boolean,
        icon: Int,
        statusMessage: String?,
        title: String?
    ) {
        llNetwork.visibility = View.VISIBLE
        if (isDisconnected) {
            Glide.with(this).asGif().load(R.raw.connecting).into(ivMessageIcon)
            Handler().postDelayed({
            }, 5000)
            val connManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connManager.activeNetworkInfo
        } else {
            ivMessageIcon.setImageResource(icon)
        }
        tvMessageTitle.text = title
        tvMessageNetwork.text = statusMessage

    }

    /**
     * Does nothing once endCall has run. In picture-in-picture mode on API 24+ it finishes
     * directly; otherwise the end-of-call dialog is posted to the UI thread.
     */
    fun finishOrShowDialog() {
        if (isCallDismissed) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInPictureInPictureMode) {
                finish()
            } else {
                runOnUiThread { showCallDialog() }
            }
        } else {
            runOnUiThread { showCallDialog() }
        }
    }

    private fun showNetworkMessageDialog() {
        // Shown at the start of joinMeeting.
        NetworkMessageDialog.showWithListener(
            supportFragmentManager

        ) {
        }
    }

    /**
     * inKeyguardRestrictedInputMode is true while the lock screen is showing. The end-of-call
     * dialogs and endCallAndReturn branch on it.
     */
    fun isKeyguardLocked(): Boolean {
        val service: KeyguardManager = applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return service.inKeyguardRestrictedInputMode()
    }

    /**
     * Reopens the appointment only if the screen is still visible (between onStart and onStop),
     * then finishes either way.
     */
    private fun exitCallActivity() {
        if (isVisible) {
            BaseMainActivity.openAppointmentDirectly(this, true, doctorEvent)
        }
        finish()
    }

    /**
     * A notification-started call writes its outcome onto doctorEvent and finishes; when the
     * device is unlocked it first reopens the appointment. Any other call returns result code 123
     * with "call_start", "isProced" and "callEnded" extras. The showDialog, user-not-online,
     * rejected and busy extras are added only when true.
     */
    private fun endCallAndReturn() {
        callEnding = true
        if (isFromNotification) {
            clearCallNotification()
            releaseAudioVideo()
            doctorEvent!!.setCallStarted(callStatus)
            doctorEvent!!.setProced(isProceeded)
            doctorEvent!!.setCallEAnded(isCallEnded)
            if (showTimeoutDialog) {
                doctorEvent!!.setShowDialog(true)
            }
            if (userNotOnline) doctorEvent!!.setShowDialogUserNotOnline(true)
            if (isCallRejected) doctorEvent!!.setCallRejected(true)
            Log.d("direct_open_appointment", "setResult")
            if (isKeyguardLocked()) {
                // When locked, the fixed window-flag mask is cleared and, on API 27+,
                // show-when-locked is turned off before finishing.
                window.clearFlags(268992640)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    setShowWhenLocked(false)
                }
                finish()
            } else {
                exitCallActivity()
            }
        } else {
            val intent = Intent()
            intent.putExtra("call_start", callStatus)
            intent.putExtra("isProced", isProceeded)
            intent.putExtra("callEnded", isCallEnded)
            if (showTimeoutDialog) {
                intent.putExtra("showDialog", true)
            }
            if (userNotOnline) intent.putExtra("showDialogUserNotOnline", true)
            if (isCallRejected) intent.putExtra("call_rejected", true)
            if (isCallBusy) intent.putExtra("call_busy", true)
            setResult(123, intent)

            isKeyguardLocked()
            finish()
        }
    }

    /**
     * Refreshes the device list each time. Picking an entry selects that device in the SDK and in
     * audioDeviceManager and updates the icon. Cancel or back only clears showPlaceholder. The
     * dialog appears only while showPlaceholder is true.
     */
    private fun showAudioDeviceChooser() {
        if (localState != null && audioVideo != null) {
            localState!!.devices = audioVideo!!.listAudioDevices()
            audioDeviceAdapter = AudioDeviceAdapter(
                this,
                android.R.layout.simple_list_item_1,
                localState!!.devices,
                audioVideo!!,
                audioDeviceManager!!
            )
            audioDeviceDialogBuilder = AlertDialog.Builder(this)
            audioDeviceDialogBuilder!!.setTitle(R.string.alert_title_choose_audio)
            audioDeviceDialogBuilder!!.setAdapter(audioDeviceAdapter!!) { dialog, which ->
                audioVideo!!.chooseAudioDevice(localState!!.devices[which])
                audioDeviceManager!!.setActiveAudioDevice(localState!!.devices[which])
                localState!!.showPlaceholder = false
                updateSpeakerIcon(localState!!.devices[which].type)
            }
            audioDeviceDialogBuilder!!.setNegativeButton(R.string.cancel) { dialog, which ->
                cancelAudioChoice(dialog, which)
            }
            audioDeviceDialogBuilder!!.setOnCancelListener {
                localState!!.showPlaceholder =
                    false
            }
            if (localState!!.showPlaceholder) {
                audioDeviceDialogBuilder!!.create().show()
            }
        }
    }

    private fun cancelAudioChoice(dialog: DialogInterface?, which: Int) {
        localState!!.showPlaceholder = false
    }

    /**
     * Built-in speaker gets one fixed icon resource; every other device type, including null, gets
     * the other.
     */
    private fun updateSpeakerIcon(deviceType: MediaDeviceType?) {
        if (deviceType === MediaDeviceType.AUDIO_BUILTIN_SPEAKER) {
            ivChangeSpeaker.setImageResource(2131231909)
        } else {
            ivChangeSpeaker.setImageResource(2131231910)
        }
    }

    /**
     * Role 4 gets a simple "ended the call" dialog that replaces any earlier one. Other roles get
     * the same dialog on the lock screen. Unlocked, they get a Proceed/End choice whose text
     * depends on isInsurened and claimOrRxDone.
     */
    private fun showCallDialog() {
        dialogBuilder = AlertDialog.Builder(this)
        if (4 == Defaults.USER_ROLE.toInt()) {
            val userName = doctorEvent!!.userName()
            dialogBuilder!!.setMessage("$userName has ended the call.")
            dialogBuilder!!.setNegativeButton("Ok", { dialog, which ->
                endCallOnOk(dialog, which)
            })
            dialogBuilder!!.setCancelable(false)
            try {
                if (!isFinishing && dialogBuilder != null) {
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                    dialog = dialogBuilder!!.show()
                }
            } catch (exception: WindowManager.BadTokenException) {
            }
        } else {
            if (isKeyguardLocked()) {
                val userName = doctorEvent!!.userName()
                dialogBuilder!!.setMessage("$userName has ended the call.")
                dialogBuilder!!.setNegativeButton("Ok", { dialog, which ->
                    endCall()
                    dialog.cancel()
                })
                dialogBuilder!!.setCancelable(false)
                dialog = dialogBuilder!!.show()
            } else {
                var message: String
                // Example: isInsurened 1 with claimOrRxDone null picks call_message_insureence;
                // isInsurened 0 with claimOrRxDone 1 picks call_message_online_view.
                if (doctorEvent!!.isInsurened() != null && doctorEvent!!.isInsurened()!! == 1) {
                    message = if (doctorEvent!!.claimOrRxDone() != null && doctorEvent!!.claimOrRxDone()!! == 1) {
                        "${doctorEvent!!.userName()} ${getString(R.string.call_message_insureence_view)}"
                    } else {
                        "${doctorEvent!!.userName()} ${getString(R.string.call_message_insureence)}"
                    }
                } else {
                    message = if (doctorEvent!!.claimOrRxDone() != null && doctorEvent!!.claimOrRxDone()!! == 1) {
                        "${doctorEvent!!.userName()} ${getString(R.string.call_message_online_view)}"
                    } else {
                        "${doctorEvent!!.userName()} ${getString(R.string.call_message_online)}"
                    }
                }
                dialogBuilder!!.setMessage(message)
                dialogBuilder!!.setPositiveButton(
                    getString(R.string.proceed_txt),
                    { dialog, which ->
                        proceedCall(dialog, which)
                    })
                dialogBuilder!!.setNegativeButton(
                    getString(R.string.end_call_txt),
                    {
                        dialog, which -> endCallFromDialog(dialog, which)
                    })
                dialogBuilder!!.setCancelable(false)
                dialog = dialogBuilder!!.show()
            }
        }
    }

    /**
     * Reports the end to the presenter with a final argument of 1, where endCall uses 0. It does
     * not release the session or set isCallDismissed.
     */
    private fun proceedCall(
        dialog: DialogInterface,
        which: Int
    ) {
        isProceeded = true
        isCallEnded = true
        mPresenter.endCall(doctorEvent!!, doctorEvent!!.id(), elapsedSeconds, true, 1)
        dialog.cancel()
    }

    private fun endCallFromDialog(
        dialog: DialogInterface,
        whichButton: Int
    ) {
        endCall()
        dialog.cancel()
    }

    /**
     * endCallFromDialog, endCallOnOk, endCallFromConfirmDialog and endCallAfterConfirm all do the
     * same thing: run endCall, then cancel the dialog.
     */
    private fun endCallOnOk(
        dialog: DialogInterface,
        whichButton: Int
    ) {
        endCall()
        dialog.cancel()
    }

    private fun endCallFromConfirmDialog(
        dialog: DialogInterface,
        whichButton: Int
    ) {
        endCall()
        dialog.cancel()
    }

    /**
     * "10" is sent before the session is released, while it can still deliver. isCallDismissed
     * stops onAttendeesLeft from raising a second dialog. No message is sent if the meeting was
     * never joined.
     */
    fun endCall() {
        callEnding = true
        isCallDismissed = true
        audioVideo?.realtimeSendDataMessage(chatType, "10", callTimeout)
        releaseAudioVideo()
        // Role 8 marks isCallEnded and reports through endCall. Role 4 leaves the call and adds
        // the unreported seconds to the duration.
        if (Defaults.USER_ROLE.toInt() == 8) {
            isCallEnded = true
            mPresenter.endCall(doctorEvent!!, doctorEvent!!.id(), elapsedSeconds, true, 0)
        }
        if (4 == Defaults.USER_ROLE.toInt()) {
            mPresenter.leaveCall(doctorEvent!!)
            mPresenter.addDuration(elapsedSeconds)
        }
        // The dialog shows getFormattedDuration of elapsedSeconds at the time of ending.
        EndAppointmentDialogCallDuration.showDialog(
            supportFragmentManager,
            "Duration of Consultation: " + mPresenter.getFormattedDuration(elapsedSeconds)
        )
    }

    /**
     * Role 8 on the lock screen, and every other role, get a Rejoin/End dialog where Rejoin only
     * closes it. Role 8 unlocked gets CancelDialog with two labels chosen from isInsurened and
     * claimOrRxDone.
     */
    private fun confirmEndCall() {
        if (Defaults.USER_ROLE.toInt() == 8) {
            if (isKeyguardLocked()) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.are_you_sure_want_to_end_call))
                builder.setPositiveButton("Rejoin", { dialog, which -> dialog.cancel() })
                builder.setNegativeButton(getString(R.string.end_call_txt),
                    { dialog, which ->
                        endCallAfterConfirm(
                            dialog,
                            which
                        )
                    })
                builder.setCancelable(false)
                builder.show()
            } else {
                val yesMsg: String
                val noMsg: String
                // Example: isInsurened 1 with claimOrRxDone 1 gives end_call_and_view_e_claim and
                // view_e_claim; neither flag at 1 gives the prescription-writing labels.
                if (doctorEvent!!.isInsurened() != null && doctorEvent!!.isInsurened()!! == 1) {
                    if (doctorEvent!!.claimOrRxDone() != null && doctorEvent!!.claimOrRxDone()!! == 1) {
                        yesMsg = getString(R.string.end_call_and_view_e_claim)
                        noMsg = getString(R.string.view_e_claim)
                    } else {
                        yesMsg = getString(R.string.end_call_and_create_a_claim)
                        noMsg = getString(R.string.create_a_claim)
                    }
                } else {
                    if (doctorEvent!!.claimOrRxDone() != null && doctorEvent!!.claimOrRxDone()!! == 1) {
                        yesMsg = getString(R.string.end_call_and_view_e_prescription)
                        noMsg = getString(R.string.view_e_prescription)
                    } else {
                        yesMsg = getString(R.string.end_call_and_write_a_prescription)
                        noMsg = getString(R.string.write_a_precription)
                    }
                }
                CancelDialog.showDialog(supportFragmentManager, yesMsg, noMsg) {
                    when (it) {
                        R.id.tv_proceed -> {
                            // isProceeded is set only while a session exists; both buttons then
                            // end the call the same way.
                            if (audioVideo != null) {
                                isProceeded = true
                            }
                            endCall()
                        }
                        R.id.tv_end_call -> {
                            endCall()
                        }
                    }
                }

            }
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(getString(R.string.are_you_sure_want_to_end_call))
            builder.setPositiveButton("Rejoin", { dialog, which -> dialog.cancel() })
            builder.setNegativeButton(getString(R.string.end_call_txt),
                { dialog, which ->
                    endCallFromConfirmDialog(
                        dialog,
                        which
                    )
                })
            builder.setCancelable(false)
            builder.show()
        }
    }

    private fun endCallAfterConfirm(dialog: DialogInterface, which: Int) {
        endCall()
        dialog.cancel()
    }

    /**
     * Flips pinned and restarts local video at once, so the blur processor is chosen or dropped
     * right away.
     */
    private fun toggleBlur() {
        localState!!.pinned = !localState!!.pinned
        startLocalVideo()
    }

    /**
     * Each tick adds one second and schedules the next tick. At 10 the value is reported and
     * reset. Example: after 25 s, two reports of 10 have gone out and elapsedSeconds is 5.
     */
    private fun startCallTimer() {
        isTimerRunning = true
        Handler().postDelayed(object : Runnable {
            override fun run() {
                elapsedSeconds += 1
                Log.d("startHandler", "" + elapsedSeconds)
                // For role 8 the presenter also receives the 10 seconds before addDuration does.
                if (elapsedSeconds == 10) {
                    if (Defaults.USER_ROLE.toInt() == 8) {
                        mPresenter.sendCallDuration(doctorEvent!!.id(), elapsedSeconds)
                    }
                    val eventToendCall = elapsedSeconds
                    elapsedSeconds = 0
                    mPresenter.addDuration(eventToendCall)
                }
                // Once callEnding is true the chain stops, but isTimerRunning stays true, so no
                // other handler restarts the timer.
                if (!callEnding)
                    startCallTimer()
            }
        }, 1000)

    }

    /**
     * After 2 × 60 × 1000 ms without a connection: with network, it rejects with argument 2 and
     * true, marks userNotOnline and joins the call room; without network, it ends through
     * endCallUserNotOnline. onDestroy removes it.
     */
    private fun scheduleNoAnswerTimeout() {
        noAnswerRunnable = Runnable {
            if (!callStatus.equals("1", ignoreCase = true)) {
                if (BaseMainActivity.isNetworkAvailable(this)) {
                    userNotOnline = true
                    mPresenter.rejectCallWithToken(doctorEvent!!, 2, true)
                    mPresenter.joinCallRoom(doctorEvent!!)
                } else {
                    endCallUserNotOnline()
                }
            }
        }
        noAnswerHandler = Handler()
        noAnswerHandler!!.postDelayed(noAnswerRunnable!!, 2 * 60 * 1000)
    }

    /**
     * Nothing happens unless the SDK reported cameraOn. On the custom capture path the sink order
     * is: GPU processor if screenSharing, CPU processor if recording, blur if pinned, else the raw
     * camera with mVideoReciver as preview sink. Without enabled, the facade's own camera is used.
     */
    private fun startLocalVideo() {
        if (localState!!.cameraOn) {
            localState!!.setHasFocus(true)
            val localVideoConfig = LocalVideoConfiguration(
                localState!!.count
            )
            if (localState!!.enabled) {
                if (localState!!.screenSharing) {
                    cameraCaptureSource!!.addVideoSink(meetingHolder!!.gpuVideoProcessor)
                    audioVideo!!.startLocalVideo(meetingHolder!!.gpuVideoProcessor, localVideoConfig)
                } else if (localState!!.recording) {
                    cameraCaptureSource!!.addVideoSink(meetingHolder!!.processingHelper)
                    audioVideo!!.startLocalVideo(meetingHolder!!.processingHelper, localVideoConfig)
                } else if (localState!!.pinned) {
                    cameraCaptureSource!!.addVideoSink(meetingHolder!!.tileController)
                    audioVideo!!.startLocalVideo(meetingHolder!!.tileController, localVideoConfig)
                } else {
                    cameraCaptureSource!!.addVideoSink(mVideoReciver)
                    audioVideo!!.startLocalVideo(cameraCaptureSource!!, localVideoConfig)
                }
                cameraCaptureSource!!.start()
            } else {
                audioVideo!!.startLocalVideo()
            }
            buttonCamera.setImageResource(R.drawable.ic_video_on_call)
        }
    }

    /**
     * Listens on the shared event bus on the main thread. Only DoctorEvent objects with a non-null
     * id equal to this screen's appointment id get through.
     */
    private fun subscribeToNotifications() {
        Log.d("subscribeToNotification", "subscribeToNotification")
        addSubscription(RxEventBus.instance()
            .observe()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { `object`: Any? -> `object` is DoctorEvent }
            .filter { `object`: Any? ->
                (`object` as DoctorEvent).id() != null && `object`.id() == doctorEvent!!.id()
            }
            .subscribe(
                {
                    Log.d("callStarted", callStatus + "value")
                    try {
                        // Before connection, the event records busy or unavailable and ends the
                        // screen with a result.
                        if (!callStatus.equals("1", ignoreCase = true)) {
                            if (it is DoctorEvent) {
                                if (it.isShowCallBusy()) {
                                    isCallBusy = true
                                } else {
                                    isCallRejected = it.isShowUSerUnavilabe()
                                }
                                refreshCallState()
                            }
                        } else {
                            // After connection, the keep-screen-on and show-when-locked flags are
                            // cleared. A busy event shows an OK dialog; any other event releases
                            // the session and finishes without setting a result.
                            window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                            if ((it as DoctorEvent).isShowCallBusy()) {
                                val builder = AlertDialog.Builder(this@VideoCallActivity)
                                builder.setMessage(getString(R.string.user_is_busy_on_another_call))
                                builder.setNegativeButton(
                                    getString(R.string.okay_text),
                                    { dialog, which -> onDialogOkay(dialog, which) }
                                )
                                builder.setCancelable(false)
                                builder.show()
                            } else {
                                releaseAudioVideo()
                                finish()
                            }
                        }
                    } catch (ex: Exception) {
                        // Any exception in this handler finishes the screen.
                        finish()
                    }
                }
            ) { it.printStackTrace() })
    }

    private fun onDialogOkay(dialog: DialogInterface, which: Int) {
        releaseAudioVideo()
        finish()
    }

    /**
     * Every subscription goes into mCompositeSubscription, which onDestroy clears.
     */
    protected fun addSubscription(subscription: Subscription) {
        mCompositeSubscription.add(subscription)
    }

    lateinit var mCompositeSubscription: CompositeSubscription

    /**
     * These overrides have empty bodies, so calls to them leave the screen unchanged.
     */
    override fun onDataLoaded(dto: BaseDTO?) {}

    override fun onErrorMessage(message: String?) {}

    override fun showProgressDialog() {}

    override fun onDataUpdated(dto: BaseDTO?) {}

    override fun showCustomMessage(message: String?, code: Int, type: Int) {}

    override fun dismissProgressDialog() {}

    override fun goBack() {}

    override fun onDataSaved(dto: BaseDTO?) {}

    override fun showNotRegisteredDialog() {}

    override fun onRetry() {}

    override fun showAlert(message: String?) {}

    override fun hideSoftKeyboard() {}

    override fun showErrorSnackbar(message: String?) {}

    override fun openModeration(isLoading: Boolean) {}

    override fun hideLoadingDialog() {}

    override fun dismissSnackbar() {}

    override fun showSnackbarAction(message: String?, action: String?, duration: Int, listener: View.OnClickListener?) {}

    override fun onDataDeleted(dto: BaseDTO?) {}

    override fun showLoadingDialog() {}

    override fun showSnackbar(message: String?) {}

    override fun openSplash() {}

    override fun openBooking(isAbsolvMDEnabled: Boolean, clinicId: Int, doctorForBook: DoctorForBook?, event: DoctorEvent?,
                             customer: Customer?, bookDate: String?, doctor: Doctor?, clinic: Clinic?, symptoms: MutableList<String>?) {}

    /**
     * Signal strength updates are ignored.
     */
    override fun onSignalStrengthChanged(signalUpdates: Array<SignalUpdate>) {}

    /**
     * onConnectivityChanged carries the receiver's connected-or-connecting result. onStop calls
     * onReset on the listener held in externalNetworkListener.
     */
    interface NetworkListener {
        fun onReset()
        fun onConnectivityChanged(connected: Boolean)
    }

    /**
     * onPhoneStateChanged receives the raw broadcast intent, and the listener reads
     * TelephonyManager.EXTRA_STATE from it.
     */
    interface PhoneStateListener {
        fun onReset()
        fun onPhoneStateChanged(intent: Intent?)
    }

    /**
     * Constructing a receiver replaces externalNetworkListener with the given listener. Each
     * broadcast goes to that listener and to the companion's networkListener.
     */
    class ConnectivityReceiver(networkListener: NetworkListener) : BroadcastReceiver() {

        init {
            externalNetworkListener = networkListener
        }

        override fun onReceive(context: Context, intent: Intent) {
            Log.d("CallStateReciver", "CallStateRecivercontext")
            if (externalNetworkListener != null) {
                externalNetworkListener!!.onConnectivityChanged(isNetworkConnected(context))
            }
            if (networkListener != null) {
                networkListener!!.onConnectivityChanged(isNetworkConnected(context))
            }
        }

        /**
         * Returns false when there is no active network, true when it is connected or connecting.
         */
        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }
    }

    /**
     * Constructing one replaces externalPhoneListener. Each broadcast goes to that listener and to
     * the companion's phoneStateListener.
     */
    class PhoneStateReceiver(phoneStateListener: PhoneStateListener) : BroadcastReceiver() {

        init {
            externalPhoneListener = phoneStateListener
        }

        override fun onReceive(context: Context, intent: Intent) {
            Log.d("CallStateReciver", "CallStateReciver")
            if (externalPhoneListener != null) {
                externalPhoneListener!!.onPhoneStateChanged(intent)
            }
            if (phoneStateListener != null) {
                phoneStateListener!!.onPhoneStateChanged(intent)
            }
        }
    }

    /**
     * Companion state is shared by every instance of this activity and outlives any single screen.
     */
    companion object {
        private val TAG = VideoCallActivity::class.java.simpleName
        /**
         * Request code passed to the app-settings dialog shown from onPermissionsDenied.
         */
        private const val SETTINGS_REQUEST_CODE = 123
        private const val RC_INTERNET_AND_CAMERA = 124

        @JvmField
        var isVisible = false

        @JvmField
        var currentEventId = 0L

        /**
         * This is the remainder since the last 10 s report, not the whole call length. endCall,
         * proceedCall and onDestroy pass only this remainder. It lives in the companion object, so
         * every instance shares it, and onCreate resets it to 0.
         */
        @JvmStatic
        var elapsedSeconds = 0

        @JvmStatic
        var externalNetworkListener: NetworkListener? = null

        @JvmStatic
        var externalPhoneListener: PhoneStateListener? = null

        @JvmStatic
        var phoneStateListener: PhoneStateListener? = null

        @JvmStatic
        var networkListener: NetworkListener? = null
    }
}
