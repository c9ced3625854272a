/*
 * Replaces the drug in one basket entry with a picked search result. Picking a result loads that
 * drug by id and type, maps it to Drug and asks mBasketManager to replace the drug for the stored
 * basket id on the IO thread, then removes the result from the view on the UI thread. Both
 * getEntityId and getIcd10Codes return null for the search.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DeletableItemView;
import com.fenmetor.livia.model.dto.DrugDTO;
import com.fenmetor.livia.presenter.abstracts.BaseSearchPresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.SearchItem;

import rx.Observable;

public class DrugSearchPresenter extends BaseSearchPresenter {

  private DeletableItemView drugSearchView;

  private long basketId;

  private Observable<Integer> fetchBasketDrug(Drug drug) {
    return mBasketManager
        .replaceDrug(drug, basketId);
  }

  private void onDrugSelected(SearchItem item, Integer id) {
    drugSearchView.dismissProgressDialog();
    drugSearchView.removeItemById(item.id());
  }

  public DrugSearchPresenter() {
    BaseApplication.getAppComponent().inject(this);
  }

  @Override
  protected String getEntityId() {
    return null;
  }

  @Override
  protected String getIcd10Codes() {
    return null;
  }

  @Override
  public BaseView2 getBaseView() {
    return drugSearchView;
  }

  @Override
  public void attachView(BaseView2 view) {
    super.attachView(view);
    drugSearchView = (DeletableItemView) view;
    // A basket id of -1, which setBasketId stores for null, shows the new-item state; the field
    // starts at 0 if setBasketId was never called.
    if (basketId == -1) {
      drugSearchView.showNewItem();
    }
  }

  public void selectSearchItem(SearchItem item) {
    // An incomplete item, or one whose id equals the basket id, is not fetched; the view only
    // removes the row keyed by the basket id.
    if (item == null || item.id() == null || item.type() == null || item.id() == basketId) {
      drugSearchView.removeItemById(basketId);
      return;
    }
    drugSearchView.showProgressDialog();
    addSubscription(mDataRepository.getDrugByType(item.id(), item.type())
            .map(DrugDTO.MAP)
            .flatMap(drug -> fetchBasketDrug(drug))
            .subscribeOn(mIOThread)
            .observeOn(mUIThread)
            .subscribe(id ->  onDrugSelected(item, id), this));
  }

  public void setBasketId(Long basketId) {
    this.basketId = basketId != null ? basketId : -1;
  }
}
