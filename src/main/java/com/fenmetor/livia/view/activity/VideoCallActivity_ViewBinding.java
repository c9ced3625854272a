/*
 * Wires the call screen's layout into VideoCallActivity's fields and click handling. The
 * constructor looks up each view by id and assigns most of them to activity fields. For eleven
 * clickable views it also attaches a debouncing listener that forwards the clicked view to the
 * activity's onViewClicked. Each of those eleven views is kept in a private field of this class so
 * unbind can later detach its listener. unbind nulls every activity field the constructor set,
 * then clears those listeners; a second unbind throws.
 */
package com.fenmetor.livia.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.antalika.doctor.R;

public class VideoCallActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private VideoCallActivity target;

  /**
   * Views that carry a click listener are kept here, apart from the activity fields, because
   * unbind needs them after those fields are nulled and three of them have no activity field at
   * all.
   */
  private View ivDisconnectView;

  private View ivMuteView;

  private View ivNotesView;

  private View ivCameraView;

  private View ivConnectCallView;

  private View buttonCameraView;

  private View ivChangeSpeakerView;

  private View ivToggleBlurView;

  private View pauseResumeView;

  private View endCallView;

  private View disconnectNotificationView;

  /**
   * target is final so the anonymous listeners can capture it; each listener holds a reference to
   * the activity until unbind removes it.
   */
  public VideoCallActivity_ViewBinding(final VideoCallActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: it is found as a plain View, cast for the field,
    // stored for unbind, then given its listener.
    View view;
    // Both video surfaces must be Chime SDK DefaultVideoRenderView instances; if the layout uses
    // another type, this lookup throws.
    target.mVideoSender = Utils.findRequiredViewAsType(source, R.id.video_surface, "field 'mVideoSender'", DefaultVideoRenderView.class);
    // mBlurView is taken as a plain View, so no type check is made for it.
    target.mBlurView = Utils.findRequiredView(source, R.id.blur_video_surface, "field 'mBlurView'");
    target.mVideoReciver = Utils.findRequiredViewAsType(source, R.id.video_surface_own, "field 'mVideoReciver'", DefaultVideoRenderView.class);
    target.ivCameraOnOff = Utils.findRequiredViewAsType(source, R.id.iv_camera_show_on_off, "field 'ivCameraOnOff'", ImageView.class);
    // The description text names both the field and the click method; it goes into the error
    // raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_disconnect, "field 'ivDisconnect' and method 'onViewClicked'");
    // castView fails if the found view is not an ImageView, so a change of widget type in the
    // layout shows up here at bind time.
    target.ivDisconnect = Utils.castView(view, R.id.iv_disconnect, "field 'ivDisconnect'", ImageView.class);
    ivDisconnectView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one tap
    // does not call onViewClicked twice; all eleven listeners forward to that same method with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mute, "field 'ivMute' and method 'onViewClicked'");
    target.ivMute = Utils.castView(view, R.id.iv_mute, "field 'ivMute'", ImageView.class);
    ivMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notes, "field 'ivNotes' and method 'onViewClicked'");
    target.ivNotes = Utils.castView(view, R.id.iv_notes, "field 'ivNotes'", ImageView.class);
    ivNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and type-checks in one call
    // because no listener is needed.
    target.llButtonHolder = Utils.findRequiredViewAsType(source, R.id.ll_button_holder, "field 'llButtonHolder'", LinearLayout.class);
    target.cvPublisher = Utils.findRequiredViewAsType(source, R.id.cv_publisher, "field 'cvPublisher'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.rlNotes = Utils.findRequiredViewAsType(source, R.id.rl_notes, "field 'rlNotes'", RelativeLayout.class);
    target.tvMessageWithIcon = Utils.findRequiredViewAsType(source, R.id.tv_message_with_icon, "field 'tvMessageWithIcon'", TextView.class);
    target.llNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'llNetwork'", LinearLayout.class);
    target.ivMessageIcon = Utils.findRequiredViewAsType(source, R.id.message_icon, "field 'ivMessageIcon'", ImageView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageNetwork = Utils.findRequiredViewAsType(source, R.id.tv_message_network, "field 'tvMessageNetwork'", TextView.class);
    target.tvMessageWithIConOwn = Utils.findRequiredViewAsType(source, R.id.tv_message_with_icon_own, "field 'tvMessageWithIConOwn'", TextView.class);
    target.llUserNotOnline = Utils.findRequiredViewAsType(source, R.id.ll_user_not_online, "field 'llUserNotOnline'", LinearLayout.class);
    target.tvMessageUserNotOnline = Utils.findRequiredViewAsType(source, R.id.tv_message_user_not_online, "field 'tvMessageUserNotOnline'", TextView.class);
    // The id keeps its double underscore and must match the layout id exactly.
    target.llButtonAcceptReject = Utils.findRequiredViewAsType(source, R.id.ll_button__accept_reject_holder, "field 'llButtonAcceptReject'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_connect_notification, "field 'ivConnectCall' and method 'onViewClicked'");
    target.ivConnectCall = Utils.castView(view, R.id.iv_connect_notification, "field 'ivConnectCall'", ImageView.class);
    ivConnectCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_change, "field 'buttonCamera' and method 'onViewClicked'");
    // buttonCamera is bound to iv_camera_change, while ivCamera above is bound to iv_camera; these
    // are separate views with separate fields.
    target.buttonCamera = Utils.castView(view, R.id.iv_camera_change, "field 'buttonCamera'", ImageView.class);
    buttonCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_change_speaker, "field 'ivChangeSpeaker' and method 'onViewClicked'");
    target.ivChangeSpeaker = Utils.castView(view, R.id.iv_change_speaker, "field 'ivChangeSpeaker'", ImageView.class);
    ivChangeSpeakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toggle_blur, "field 'ivToggleBlur' and method 'onViewClicked'");
    target.ivToggleBlur = Utils.castView(view, R.id.iv_toggle_blur, "field 'ivToggleBlur'", ImageView.class);
    ivToggleBlurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mRlCamerOff is the last field lookup; every lookup after it exists only to attach a click
    // listener.
    target.mRlCamerOff = Utils.findRequiredViewAsType(source, R.id.rl_camera_off, "field 'mRlCamerOff'", RelativeLayout.class);
    // tv_pause_resume, like the two lookups after it, gets no activity field; it is found only to
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_pause_resume, "method 'onViewClicked'");
    pauseResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_call, "method 'onViewClicked'");
    endCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_disconnect_notification, "method 'onViewClicked'");
    disconnectNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoCallActivity target = this.target;
    // A second unbind throws IllegalStateException, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoSender = null;
    target.mBlurView = null;
    target.mVideoReciver = null;
    target.ivCameraOnOff = null;
    target.ivDisconnect = null;
    target.ivMute = null;
    target.ivNotes = null;
    target.ivCamera = null;
    target.llButtonHolder = null;
    target.cvPublisher = null;
    target.tvName = null;
    target.tvMessage = null;
    target.tvPhoneNumber = null;
    target.rlNotes = null;
    target.tvMessageWithIcon = null;
    target.llNetwork = null;
    target.ivMessageIcon = null;
    target.tvMessageTitle = null;
    target.tvMessageNetwork = null;
    target.tvMessageWithIConOwn = null;
    target.llUserNotOnline = null;
    target.tvMessageUserNotOnline = null;
    target.llButtonAcceptReject = null;
    target.ivConnectCall = null;
    target.buttonCamera = null;
    target.llView = null;
    target.ivChangeSpeaker = null;
    target.ivToggleBlur = null;
    target.mRlCamerOff = null;

    // Listeners are removed after the fields are nulled because only this class still points to
    // these views; detaching them drops each listener's captured reference to the activity.
    ivDisconnectView.setOnClickListener(null);
    ivDisconnectView = null;
    ivMuteView.setOnClickListener(null);
    ivMuteView = null;
    ivNotesView.setOnClickListener(null);
    ivNotesView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    ivConnectCallView.setOnClickListener(null);
    ivConnectCallView = null;
    buttonCameraView.setOnClickListener(null);
    buttonCameraView = null;
    ivChangeSpeakerView.setOnClickListener(null);
    ivChangeSpeakerView = null;
    ivToggleBlurView.setOnClickListener(null);
    ivToggleBlurView = null;
    pauseResumeView.setOnClickListener(null);
    pauseResumeView = null;
    endCallView.setOnClickListener(null);
    endCallView = null;
    disconnectNotificationView.setOnClickListener(null);
    // After this line every View field of this class is null, so none of the clicked views is
    // still referenced here.
    disconnectNotificationView = null;
  }
}
