/*
 * Connects the profile fragment's fields and click handlers to views in a given root view, and
 * disconnects them on unbind. Each lookup tolerates a missing view: the spinner uses an optional
 * lookup, the name and email fields are taken as plain Views of whatever type the layout has, and
 * a click listener is set only when its view exists. The clicked views are kept so unbind can
 * remove the listeners it set.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BaseUserProfileFragment_ViewBinding implements Unbinder {
  private BaseUserProfileFragment target;

  private View photoView;

  private View changePhotoView;

  public BaseUserProfileFragment_ViewBinding(final BaseUserProfileFragment target, View source) {
    this.target = target;

    target.appCompatSpinner = Utils.findOptionalViewAsType(source, R.id.sp_name_prefix, "field 'appCompatSpinner'", AppCompatSpinner.class);
    // There is no type check here, which is why the fragment tests the runtime type before each
    // use.
    target.mNameInputLayout = source.findViewById(R.id.et_profile_name);
    target.mEmailInputLayout = source.findViewById(R.id.et_profile_email);
    View view;
    view = source.findViewById(R.id.iv_profile_photo);
    target.mUserPhotoImageView = Utils.castView(view, R.id.iv_profile_photo, "field 'mUserPhotoImageView'", ImageView.class);
    if (view != null) {
      photoView = view;
      // ButterKnife's debouncing listener ignores further clicks until it re-enables itself. This
      // is separate from the one-second guard in takePhoto.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showAvatar();
        }
      });
    }
    view = source.findViewById(R.id.fab_change_photo);
    if (view != null) {
      changePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.takePhoto();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseUserProfileFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appCompatSpinner = null;
    target.mNameInputLayout = null;
    target.mEmailInputLayout = null;
    target.mUserPhotoImageView = null;

    if (photoView != null) {
      photoView.setOnClickListener(null);
      photoView = null;
    }
    if (changePhotoView != null) {
      changePhotoView.setOnClickListener(null);
      changePhotoView = null;
    }
  }
}
