/*
 * Presenter for a drug detail screen that shows the drug's availability and properties, lets the
 * user change the quantity and adds the drug to the basket. setArguments must run before
 * attachView, because attaching reloads the drug by id and type at once, and the loaded copy
 * replaces the stored drug while keeping the earlier quantity. addToBasket compares the basket's
 * recorded order kind and insurance id with the order review's. It clears the basket and records
 * the new kind when they differ, and otherwise saves the drug directly. Both paths end by
 * navigating the view.
 */
package com.fenmetor.livia.presenter;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.BasketOrderType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DrugView;
import com.fenmetor.livia.model.dto.DrugDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.DrugProperty;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class DrugBasketPresenter extends BaseDataPresenter {

  private OrderReviewDTO orderReview;
  private Drug drug;
  private DrugView view;
  private Integer mode;

  public DrugBasketPresenter() {
    BaseApplication.getAppComponent().inject(this);
  }

  /**
   * Adds a name/value row only when the value is non-empty, so a missing field produces no row.
   */
  private void addProperty(List<DrugProperty> properties, String key, String value) {
    if (!StringUtils.isEmpty(value)) {
      DrugProperty.Builder drugPropertyBuilder = DrugProperty.builder();
      drugPropertyBuilder.setName(key);
      drugPropertyBuilder.setValue(value);
      properties.add(drugPropertyBuilder.build());
    }
  }

  /**
   * Saves the stored drug; in addDrugOnce the argument is taken from that same field.
   */
  private Observable<Long> requestBasketAdd(Drug drug) {
    return mBasketManager.saveDrug(this.drug);
  }

  /**
   * Runs after the basket has been cleared and ignores the clear result. A null drug is filtered
   * out, so nothing is saved and no navigation follows.
   */
  private Observable<Long> addDrugOnce(Integer bo) {
    return Observable.just(drug)
            .filter(drug -> drug != null)
            .flatMap(this::requestBasketAdd)
            .observeOn(mUIThread)
            .subscribeOn(mIOThread);
  }

  /**
   * Records the new basket kind and insurance id so the next addToBasket compares against them.
   * Role 8 with a drug id opens the drug order screen; every other case opens the order review
   * details.
   */
  private void onAddedToBasket(BasketOrderType addedKind, long insuranceId, Long result) {
    mBasketManager.setBasketOrderType(addedKind, insuranceId);
    if(Defaults.USER_ROLE == 8 && drug != null && drug.id() != null){
      view.showDrugOrder(drug.id(), orderReview);
    }else {
      view.showOrderReviewDetails(orderReview);
    }
  }

  private void onAddError(Throwable throwable) {
    view.showErrorSnackbar(throwable.getMessage());
  }

  /**
   * Uses the same navigation as onAddedToBasket but leaves the basket kind unchanged, because it
   * already matched.
   */
  private void onBasketUpdated(Long result) {
    view.dismissProgressDialog();
    if(Defaults.USER_ROLE == 8 && drug != null && drug.id() != null){
      view.showDrugOrder(drug.id(), orderReview);
    }else {
      view.showOrderReviewDetails(orderReview);
    }
  }

  private void logError(Throwable throwable) {
    DebugLog.logError(getClass().getSimpleName() + " - addToBasket", throwable.getMessage());
  }

  private void logDrug(DrugDTO drugDTO) {
    DebugLog.logInfoForObject(this, "drugDTO = " + drugDTO.toString());
  }

  /**
   * Runs before onDrugLoaded replaces the field, so this.drug is still the drug held before the
   * reload. A held quantity of 3 stays 3, while a null or zero quantity becomes 1.
   */
  private Drug applyQuantity(Drug drug) {
    return drug.withQuantity(this.drug.quantity() != null && this.drug.quantity() > 0 ?
            this.drug.quantity() : (float)1);
  }

  private void onDrugLoaded(Drug drug) {
    this.drug = drug;
    view.showDrugAvailability(drug, mPopUpManager.canShowAdjustPopup());
    showProperties(drug);
    view.dismissProgressDialog();
  }

  /**
   * Loads only when the drug has both an id and a type; otherwise no progress dialog appears.
   * Errors are handed to this presenter.
   */
  private void loadDrug() {
    if(drug != null && drug.id() != null && drug.type() != null) {
      view.showProgressDialog();
      addSubscription(mDataRepository
              .getDrugByType(drug.id(), drug.type())
              .doOnNext(this::logDrug)
              .map(DrugDTO.MAP)
              .subscribeOn(mIOThread)
              .observeOn(mUIThread)
              .map(this::applyQuantity)
              .subscribe(this::onDrugLoaded, this));
    }
  }

  /**
   * Rows always come in this order: description, dosage, pregnancy category, local agent.
   */
  private void showProperties(Drug drug) {
    List<DrugProperty> properties = new ArrayList<>();
    addProperty(properties, mContext.getResources().getString(R.string.description), drug.description());
    addProperty(properties, mContext.getResources().getString(R.string.how_to_use), drug.dosage());
    addProperty(properties, mContext.getResources().getString(R.string.order_pregnancy_category), drug.pregnancyCategory());
    addProperty(properties, mContext.getResources().getString(R.string.manufacture_company_name), drug.localAgent());
    view.showDrugPropertyList(properties);
  }

  /**
   * -1 and -2 are step codes. -1 decrements down to a floor of 1, and -2 increments up to a
   * ceiling of 1000. Any other value becomes the quantity directly, with no bounds. A null
   * quantity counts as 1. For example, 1 with -1 stays 1, 1000 with -2 stays 1000, and 5 sets 5.
   */
  public void changeQuantity(int quantity){
    if(drug != null){
      float quantityFloat = drug.quantity() != null ? drug.quantity() : (float)1;
      float quantityFloatNew;
      switch (quantity){
        case -1 : {
          quantityFloatNew = quantityFloat > 1 ? quantityFloat - 1 : quantityFloat;
          drug = drug.withQuantity(quantityFloatNew);
          break;
        }
        case -2 : {
          quantityFloatNew = quantityFloat < 1000 ? quantityFloat + 1 : quantityFloat;
          drug = drug.withQuantity(quantityFloatNew);
          break;
        }
        default:{
          quantityFloatNew = quantity;
          if(quantityFloatNew != quantityFloat){
            drug = drug.withQuantity(quantityFloatNew);
          }

        }
      }
      // The price is pushed to the view even when the quantity did not change.
      view.setDrugPrice(quantityFloatNew);
    }
  }


  // Methods overridden from super class
  @Override
  public BaseView2 getBaseView() {
    return view;
  }

  @Override
  public void attachView(BaseView2 view) {
    super.attachView(view);
    this.view = (DrugView) view;
    // Loads as soon as a view attaches, so arguments set later are used only on the next attach.
    loadDrug();
  }

  public void setArguments(Drug drug, OrderReviewDTO orderReview, Integer mode) {
    this.drug = drug;
    this.orderReview = orderReview;
    this.mode = mode;
  }


  public void addToBasket() {
    // Does nothing without a drug id and an order review.
    if(drug != null && drug.id() != null && orderReview != null) {
      view.showProgressDialog();
      // An insurance company id marks a claim order; without one it is a simple order with
      // insurance id -1.
      BasketOrderType addedKind = orderReview.getInsuranceCompanyId() != null
				  ? BasketOrderType.CLAIM_ORDER : BasketOrderType.SIMPLE_ORDER;
      long insuranceId = orderReview.getInsuranceCompanyId() != null ? orderReview.getInsuranceCompanyId() : -1;
      BasketOrderType createdKind = mBasketManager.getBasketOrderType();
      long createdInsuranceId = mBasketManager.getBasketInsuranceId();
      
      mBasketManager.getRecipeTemplateId();
      // The basket is cleared whenever its stored insurance id or order kind differs from this
      // order's. For example, a basket holding a simple order (-1) is cleared before adding a drug
      // for an order with insurance id 7.
      if ( (mode != null && mode == 1 && createdInsuranceId != insuranceId ) ||
           createdInsuranceId != insuranceId ||
           createdKind != addedKind ){
        
        // Clearing and saving run as one chain, and a failure in either shows its message in a
        // snackbar.
        addSubscription(
                mBasketManager
                        .clearBasket()
                        .flatMap(this::addDrugOnce)
                        .subscribe(result -> onAddedToBasket(addedKind, insuranceId, result), error -> onAddError(error))
        );
      } else {
        // The basket already matches this order, so the drug is saved directly; a failure is
        // logged and then shown.
        addSubscription(
                mBasketManager.saveDrug(drug)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(result -> onBasketUpdated(result), error -> { logError(error); onAddError(error); })
        );
      }
    }
  }
}
