/*
 * Connects an OrderReviewFragment to the views in its inflated layout and releases them again. The
 * constructor first lets BaseOrderReviewFragment_ViewBinding bind its own views. It then looks up
 * each id in source, casts the view to the field's type and stores it on the target. It also
 * attaches debounced click listeners that forward taps on the update icon and the two order
 * buttons to the fragment's handler methods. unbind undoes this: it clears the target's fields,
 * detaches the three listeners and lets the base class clear its part last.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseOrderReviewFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.InputLayout;

public class OrderReviewFragment_ViewBinding extends BaseOrderReviewFragment_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind. A null here marks the binding as released, so a
   * second unbind throws.
   */
  private OrderReviewFragment target;

  /**
   * Kept apart from target.ivUpdate so unbind can still remove the click listener after the
   * target's field has been nulled.
   */
  private View ivUpdateView;

  private View makeAndViewOrderView;

  private View viewOrderView;

  public OrderReviewFragment_ViewBinding(final OrderReviewFragment target, View source) {
    // The base binding fills its own fields first. unbind mirrors this order by calling
    // super.unbind() last.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is absent from
    // source or the view is not of the given class. A layout lacking any of these ids therefore
    // cannot be bound.
    target.cardViewPatient = Utils.findRequiredViewAsType(source, R.id.cv_patient_info, "field 'cardViewPatient'", CardView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_selected_icd_10_code, "field 'mRecyclerView'", RecyclerView.class);
    // Each clickable view is found once as a plain View, cast for the target field, and kept in a
    // listener field. The description names both the field and the handler method, for error
    // messages.
    view = Utils.findRequiredView(source, R.id.iv_update, "field 'ivUpdate' and method 'onClickUpdate'");
    target.ivUpdate = Utils.castView(view, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    ivUpdateView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not call
    // onClickUpdate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUpdate();
      }
    });
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPatientPhone'", TextView.class);
    target.tvPatientStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvPatientStatus'", TextView.class);
    target.ivPatientImage = Utils.findRequiredViewAsType(source, R.id.ic_photo, "field 'ivPatientImage'", ImageView.class);
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.vPatientDivider = Utils.findRequiredView(source, R.id.v_patient_divider, "field 'vPatientDivider'");
    target.cardViewClinic = Utils.findRequiredViewAsType(source, R.id.cv_clinic_info, "field 'cardViewClinic'", CardView.class);
    target.tvClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_small_name, "field 'tvClinicName'", TextView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_small_address, "field 'tvClinicAddress'", TextView.class);
    target.ivClinicImage = Utils.findRequiredViewAsType(source, R.id.iv_clinic_small_avatar, "field 'ivClinicImage'", ImageView.class);
    target.vClinicDivider = Utils.findRequiredView(source, R.id.v_clinic_divider, "field 'vClinicDivider'");
    target.mInputLayoutOrderDescription = Utils.findRequiredViewAsType(source, R.id.il_order_description, "field 'mInputLayoutOrderDescription'", InputLayout.class);
    target.mViewRootAmountPrescription = Utils.findRequiredView(source, R.id.v_root_amount_prescription, "field 'mViewRootAmountPrescription'");
    target.mInputLayoutOrderPaySum = Utils.findRequiredViewAsType(source, R.id.il_order_pay_summ, "field 'mInputLayoutOrderPaySum'", InputLayout.class);
    target.mACCBPaySumm = Utils.findRequiredViewAsType(source, R.id.accbtv_charged, "field 'mACCBPaySumm'", AppCompatCheckedTextView.class);
    target.mMapContainer = Utils.findRequiredView(source, R.id.cv_map, "field 'mMapContainer'");
    // btn_make_and_view_order is wired to makeAndViewOrder.
    view = Utils.findRequiredView(source, R.id.btn_make_and_view_order, "field 'mMakeAndViewOrder' and method 'makeAndViewOrder'");
    target.mMakeAndViewOrder = Utils.castView(view, R.id.btn_make_and_view_order, "field 'mMakeAndViewOrder'", Button.class);
    makeAndViewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.makeAndViewOrder();
      }
    });
    // btn_view_order goes to a different handler, makeOrderViewReceipte.
    view = Utils.findRequiredView(source, R.id.btn_view_order, "field 'viewOder' and method 'makeOrderViewReceipte'");
    target.viewOder = Utils.castView(view, R.id.btn_view_order, "field 'viewOder'", Button.class);
    viewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.makeOrderViewReceipte();
      }
    });
  }

  @Override
  public void unbind() {
    OrderReviewFragment target = this.target;
    // Reading and nulling the target first makes a repeated unbind fail here, before any field is
    // touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds references to the views from this layout.
    target.cardViewPatient = null;
    target.mRecyclerView = null;
    target.ivUpdate = null;
    target.tvPatientName = null;
    target.tvPatientPhone = null;
    target.tvPatientStatus = null;
    target.ivPatientImage = null;
    target.vPatientDivider = null;
    target.cardViewClinic = null;
    target.tvClinicName = null;
    target.tvClinicAddress = null;
    target.ivClinicImage = null;
    target.vClinicDivider = null;
    target.mInputLayoutOrderDescription = null;
    target.mViewRootAmountPrescription = null;
    target.mInputLayoutOrderPaySum = null;
    target.mACCBPaySumm = null;
    target.mMapContainer = null;
    target.mMakeAndViewOrder = null;
    target.viewOder = null;

    // The saved views are used because the target's fields were nulled above. Detaching the
    // listeners stops late clicks from reaching the fragment.
    ivUpdateView.setOnClickListener(null);
    ivUpdateView = null;
    makeAndViewOrderView.setOnClickListener(null);
    makeAndViewOrderView = null;
    viewOrderView.setOnClickListener(null);
    viewOrderView = null;

    // The base binding clears its own fields last, the reverse of the constructor, where super ran
    // first.
    super.unbind();
  }
}
