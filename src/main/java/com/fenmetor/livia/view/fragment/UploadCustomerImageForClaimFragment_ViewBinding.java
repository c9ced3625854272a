/*
 * Connects the claim image upload fragment to its layout and routes clicks on that layout back to
 * the fragment. The constructor looks up each required view in `source` by id and stores it in a
 * field of `target`. Nine clickable views (four edit icons, four delete icons and the save button)
 * get a listener that calls `target.onViewClicked`, and these nine views are also kept in this
 * object's own fields. `unbind` must run once after construction: it nulls the fragment's view
 * fields and removes those nine listeners. A second call throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class UploadCustomerImageForClaimFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. `unbind` sets it to null, so a null value here means the bindings are
   * already gone, and a second `unbind` throws.
   */
  private UploadCustomerImageForClaimFragment fragment;

  /**
   * This field and the eight `*View` fields after it keep the raw clickable views, so `unbind` can
   * detach their listeners after the fragment's own fields have been nulled.
   */
  private View ivEditMembershipView;

  private View ivEditMembershipSelfyView;

  private View ivEditNationalFrontView;

  private View ivEditNationalBackView;

  private View ivDeleteMembershipView;

  private View ivDeleteMembershipSelfyView;

  private View ivDeleteNationalFrontView;

  private View ivDeleteNationalBackView;

  private View btnSaveView;

  /**
   * Must run on the UI thread, because it reads and changes views. If an id is missing,
   * `findRequiredView` throws, and the quoted description names the field and method in that
   * error. A wrong widget type makes `castView` throw. If either happens partway through, the
   * fields bound before the failure stay set.
   */
  @UiThread
  public UploadCustomerImageForClaimFragment_ViewBinding(
      final UploadCustomerImageForClaimFragment target, View source) {
    this.fragment = target;

    // Scratch variable reused for each clickable view, so it can be cast into the fragment field
    // and also saved for listener removal.
    View view;
    target.ivMemberShipCard = Utils.findRequiredViewAsType(source, R.id.iv_membership_card, "field 'ivMemberShipCard'", ImageView.class);
    target.ivMemberShipCardSelfy = Utils.findRequiredViewAsType(source, R.id.iv_membership_card_selfy, "field 'ivMemberShipCardSelfy'", ImageView.class);
    target.ivNationalIdFront = Utils.findRequiredViewAsType(source, R.id.iv_national_id_front, "field 'ivNationalIdFront'", ImageView.class);
    target.ivNationalIdBack = Utils.findRequiredViewAsType(source, R.id.iv_national_id_back, "field 'ivNationalIdBack'", ImageView.class);
    target.tvMembershipCardImage = Utils.findRequiredViewAsType(source, R.id.tv_membership_card_image, "field 'tvMembershipCardImage'", TextView.class);
    // Clickable views are fetched as plain `View` first and cast in a separate step. The uncast
    // reference is the one stored for `unbind`.
    view = Utils.findRequiredView(source, R.id.iv_edit_membership, "field 'ivEditMembership' and method 'onViewClicked'");
    target.ivEditMembership = Utils.castView(view, R.id.iv_edit_membership, "field 'ivEditMembership'", ImageView.class);
    ivEditMembershipView = view;
    // The library's debouncing listener drops rapid repeat clicks, so a double tap on an edit icon
    // reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nine listeners call the same `onViewClicked` and pass the clicked view. The fragment
        // has to tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvMembershipCardSelfyImage = Utils.findRequiredViewAsType(source, R.id.tv_membership_card_selfy_image, "field 'tvMembershipCardSelfyImage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_membership_selfy, "field 'ivEditMembershipSelfy' and method 'onViewClicked'");
    target.ivEditMembershipSelfy = Utils.castView(view, R.id.iv_edit_membership_selfy, "field 'ivEditMembershipSelfy'", ImageView.class);
    ivEditMembershipSelfyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nationalIdFront = Utils.findRequiredViewAsType(source, R.id.national_id_front, "field 'nationalIdFront'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_national_front, "field 'ivEditNationalFront' and method 'onViewClicked'");
    target.ivEditNationalFront = Utils.castView(view, R.id.iv_edit_national_front, "field 'ivEditNationalFront'", ImageView.class);
    ivEditNationalFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nationalIdBack = Utils.findRequiredViewAsType(source, R.id.national_id_back, "field 'nationalIdBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_national_back, "field 'ivEditNationalBack' and method 'onViewClicked'");
    target.ivEditNationalBack = Utils.castView(view, R.id.iv_edit_national_back, "field 'ivEditNationalBack'", ImageView.class);
    ivEditNationalBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The four `RelativeLayout` containers are bound as fields only and get no click listener.
    target.rlMembershipCard = Utils.findRequiredViewAsType(source, R.id.rl_membership_card, "field 'rlMembershipCard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_membership, "field 'ivDeleteMembership' and method 'onViewClicked'");
    target.ivDeleteMembership = Utils.castView(view, R.id.iv_delete_membership, "field 'ivDeleteMembership'", ImageView.class);
    ivDeleteMembershipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlMembershipCardSelfy = Utils.findRequiredViewAsType(source, R.id.rl_membership_card_selfy, "field 'rlMembershipCardSelfy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_membership_selfy, "field 'ivDeleteMembershipSelfy' and method 'onViewClicked'");
    target.ivDeleteMembershipSelfy = Utils.castView(view, R.id.iv_delete_membership_selfy, "field 'ivDeleteMembershipSelfy'", ImageView.class);
    ivDeleteMembershipSelfyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlNationalIdFront = Utils.findRequiredViewAsType(source, R.id.rl_national_id_front, "field 'rlNationalIdFront'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_national_front, "field 'ivDeleteNationalFront' and method 'onViewClicked'");
    target.ivDeleteNationalFront = Utils.castView(view, R.id.iv_delete_national_front, "field 'ivDeleteNationalFront'", ImageView.class);
    ivDeleteNationalFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlNationalIdBack = Utils.findRequiredViewAsType(source, R.id.rl_national_id_back, "field 'rlNationalIdBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_national_back, "field 'ivDeleteNationalBack' and method 'onViewClicked'");
    target.ivDeleteNationalBack = Utils.castView(view, R.id.iv_delete_national_back, "field 'ivDeleteNationalBack'", ImageView.class);
    ivDeleteNationalBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The save button follows the same find, cast, store and listen steps as the icons. Its clicks
    // also go to `onViewClicked`.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The claim id and insurance name text views are bound last. They are plain fields with no
    // listeners.
    target.tvClaimIdText = Utils.findRequiredViewAsType(source, R.id.tv_claim_id_text, "field 'tvClaimIdText'", TextView.class);
    target.tvClaimId = Utils.findRequiredViewAsType(source, R.id.tv_claim_id, "field 'tvClaimId'", TextView.class);
    target.tvInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'tvInsuranceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCustomerImageForClaimFragment target = this.fragment;
    // Guards against a double unbind. Only the first call finds a non-null fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other work, so a second call fails at the guard even if
    // something below throws.
    this.fragment = null;

    // Nulling every view field lets the view tree be released while the fragment instance stays
    // alive.
    target.ivMemberShipCard = null;
    target.ivMemberShipCardSelfy = null;
    target.ivNationalIdFront = null;
    target.ivNationalIdBack = null;
    target.tvMembershipCardImage = null;
    target.ivEditMembership = null;
    target.tvMembershipCardSelfyImage = null;
    target.ivEditMembershipSelfy = null;
    target.nationalIdFront = null;
    target.ivEditNationalFront = null;
    target.nationalIdBack = null;
    target.ivEditNationalBack = null;
    target.rlMembershipCard = null;
    target.ivDeleteMembership = null;
    target.rlMembershipCardSelfy = null;
    target.ivDeleteMembershipSelfy = null;
    target.rlNationalIdFront = null;
    target.ivDeleteNationalFront = null;
    target.rlNationalIdBack = null;
    target.ivDeleteNationalBack = null;
    target.btnSave = null;
    target.tvClaimIdText = null;
    target.tvClaimId = null;
    target.tvInsuranceName = null;

    // Removing the listeners ends the views' references to the anonymous listeners, which hold the
    // fragment. The saved references are then dropped too.
    ivEditMembershipView.setOnClickListener(null);
    ivEditMembershipView = null;
    ivEditMembershipSelfyView.setOnClickListener(null);
    ivEditMembershipSelfyView = null;
    ivEditNationalFrontView.setOnClickListener(null);
    ivEditNationalFrontView = null;
    ivEditNationalBackView.setOnClickListener(null);
    ivEditNationalBackView = null;
    ivDeleteMembershipView.setOnClickListener(null);
    ivDeleteMembershipView = null;
    ivDeleteMembershipSelfyView.setOnClickListener(null);
    ivDeleteMembershipSelfyView = null;
    ivDeleteNationalFrontView.setOnClickListener(null);
    ivDeleteNationalFrontView = null;
    ivDeleteNationalBackView.setOnClickListener(null);
    ivDeleteNationalBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
