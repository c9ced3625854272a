/*
 * Binds BaseProfileWithSmallMapFragment's views and click handlers after the base map bindings,
 * and undoes them in unbind. The email and map cards serve both as fields and as click targets,
 * while the phone card is only a click target. Each listener is debounced and calls the matching
 * fragment method.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BaseProfileWithSmallMapFragment_ViewBinding extends BaseMapFragment_ViewBinding {
  private BaseProfileWithSmallMapFragment target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View viewSendEmail;

  private View viewOpenMap;

  private View viewCallByPhone;

  @UiThread
  public BaseProfileWithSmallMapFragment_ViewBinding(final BaseProfileWithSmallMapFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.iv_profile_info_photo, "field 'mAvatarImageView'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_profile_info_name, "field 'mNameTextView'", TextView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.tv_profile_info_status, "field 'mStatusTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.tv_profile_info_phone, "field 'mPhoneTextView'", TextView.class);
    target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.tv_profile_info_email, "field 'mEmailTextView'", TextView.class);
    // One lookup fills both the field and the click target; the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.cv_profile_info_email, "field 'mEmailRootView' and method 'sendEmail'");
    target.mEmailRootView = view;
    viewSendEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_profile_info_map, "field 'mCardViewMap' and method 'openMap'");
    // Checks that the view already found is a CardView, failing with the field description if it
    // is not.
    target.mCardViewMap = Utils.castView(view, R.id.cv_profile_info_map, "field 'mCardViewMap'", CardView.class);
    viewOpenMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMap();
      }
    });
    target.mRootView = Utils.findRequiredView(source, R.id.sv_profile_info_root, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.cv_profile_info_phone, "method 'callByPhone'");
    viewCallByPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callByPhone();
      }
    });
  }

  @Override
  public void unbind() {
    BaseProfileWithSmallMapFragment target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarImageView = null;
    target.mNameTextView = null;
    target.mStatusTextView = null;
    target.mPhoneTextView = null;
    target.mEmailTextView = null;
    target.mEmailRootView = null;
    target.mCardViewMap = null;
    target.mRootView = null;

    // Listeners are detached so the views stop referencing the fragment.
    viewSendEmail.setOnClickListener(null);
    viewSendEmail = null;
    viewOpenMap.setOnClickListener(null);
    viewOpenMap = null;
    viewCallByPhone.setOnClickListener(null);
    viewCallByPhone = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
