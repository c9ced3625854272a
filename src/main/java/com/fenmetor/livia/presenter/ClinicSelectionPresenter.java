/*
 * Presenter for picking a clinic for either an order review or a claim form, on top of
 * BaseClinicListPresenter's clinic listing. The caller passes the order and the claim through
 * setOrderData before a selection arrives. When a clinic is chosen it is written into the order if
 * one is set, otherwise into the claim, and the updated object goes to the view. attachView casts
 * the view to ClinicActionView, so only views of that type can be attached.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ClinicActionView;
import com.fenmetor.livia.contract.ClinicListView2;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseClinicListPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;

public class ClinicSelectionPresenter extends BaseClinicListPresenter {

  private ClaimFormDTO claimForm;
  private OrderReviewDTO orderReview;
  private ClinicActionView view;

  public ClinicSelectionPresenter() {
    BaseApplication.getAppComponent().inject(this);
  }

  @Override
  public ClinicListView2 getBaseView() {
    return view;
  }

  @Override
  public void attachView(BaseView2 view) {
    super.attachView(view);
    this.view = (ClinicActionView) view;
  }

  @Override
  protected int getPageSize() {
    // Reported to the base listing as its page size.
    return 1;
  }

  @Override
  protected long getRequestTime() {
    // Uses the claim's customer insurance id as the request value and falls back to -1 when there
    // is no claim, no insurance or no id; an order-only flow therefore yields -1.
    if (claimForm != null
        && claimForm.getCustomerInsurance() != null
        && claimForm.getCustomerInsurance().id() != null) {
      return claimForm.getCustomerInsurance().id();
    }
    return -1;
  }

  @Override
  protected void onClinicSelected(ClinicSmall clinic) {
    // A clinic without an id is ignored, and when both an order and a claim are set the order
    // takes precedence.
    if (clinic != null
            && clinic.clinicId() != null) {
        if (orderReview != null) {
        orderReview.setClinicSmall(clinic);
        view.showOrderClinic(orderReview);
      } else if(claimForm != null) {
        claimForm.setClinicSmall(clinic);
        view.showClaimClinic(claimForm);
      } else if(mUserManager != null && mUserManager.hasUserWithId()){
        // nothing to update without an order or a claim
      }
    }
  }

  /**
   * Either argument may be null, and each call replaces both stored values.
   */
  public void setOrderData(OrderReviewDTO orderReview, ClaimFormDTO claimForm) {
    this.orderReview = orderReview;
    this.claimForm = claimForm;
  }
}
