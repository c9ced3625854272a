package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.TreatmentView;
import com.fenmetor.livia.model.dto.DrugDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.presenter.abstracts.BaseSearchPresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.SearchItem;

import java.util.List;

/**
 * Drug search that works for either an order review or a treatment helper. Wherever both are set,
 * the order review is checked first.
 */
public class DrugPresenter extends BaseSearchPresenter {

    private OrderReviewDTO orderReview;
    private TreatmentHelperDTO treatmentHelper;
    private TreatmentView view;


    public DrugPresenter() {
        BaseApplication.getAppComponent()
                       .inject(this);
    }

    /**
     * Joins the codes with commas and no spaces: codes X1 and X2 give "X1,X2". An empty list gives
     * an empty string.
     */
    private String joinIcd10Codes(final List<ICD10Code> icd10CodeList) {
        String icd10Codes = "";
        for (int i = 0; i < icd10CodeList.size(); i++) {
            if (i == 0) {
                icd10Codes = icd10CodeList.get(i)
                                          .code();
            } else {
                icd10Codes = icd10Codes + "," + icd10CodeList.get(i)
                                                             .code();
            }
        }
        return icd10Codes;
    }


    /**
     * Codes are sent only when USER_ROLE is 8 and a claim id exists. If the order review has a
     * claim id but no code list, the result is null, and the treatment helper is not consulted.
     */
    @Override
    protected String getIcd10Codes() {
        String icd10Codes = null;
        if (Defaults.USER_ROLE == 8) {
            if (orderReview != null && orderReview.getClaimId() != null) {
                if (orderReview != null && orderReview.getIcd10CodeList() != null) {
                    icd10Codes = joinIcd10Codes(orderReview.getIcd10CodeList());
                }
            } else if (treatmentHelper != null && treatmentHelper.getClaimId() != null) {
                if (treatmentHelper != null && treatmentHelper.getIcd10CodeList() != null) {
                    icd10Codes = joinIcd10Codes(treatmentHelper.getIcd10CodeList());
                }
            }
        }
        return icd10Codes;
    }


    /**
     * When USER_ROLE is 8, a claim id on either source gates the value. In every other case
     * the order review's insurance id gates it. The value returned is always the basket's selected
     * insurance id, never an id taken from the DTOs.
     */
    @Override
    protected Long getInsuranceId() {
        if (Defaults.USER_ROLE == 8) {
            if (orderReview != null && orderReview.getClaimId() != null) {
                return mBasketManager.getInsuranceCompanyId();
            } else if (treatmentHelper != null && treatmentHelper.getClaimId() != null) {
                return mBasketManager.getInsuranceCompanyId();
            } else {
                return null;
            }
        } else {
            if (orderReview != null && orderReview.getInsuranceId() != null) {
                return mBasketManager.getInsuranceCompanyId();
            } else {
                return null;
            }
        }
    }


    /**
     * The entity id comes from the order review first, then from the treatment helper. It is
     * returned only when USER_ROLE is 8.
     */
    @Override
    protected String getEntityId() {
        if (Defaults.USER_ROLE == 8) {
            if (orderReview != null && orderReview.getEntityId() != null) {
                return orderReview.getEntityId();
            } else if (treatmentHelper != null && treatmentHelper.getEntityId() != null) {
                return treatmentHelper.getEntityId();
            }
        }
        return null;
    }


    @Override
    public void onItemSelected(SearchItem item) {
        super.onItemSelected(item);
        // With an order review, the item goes straight to the order search. With a treatment
        // helper, the full drug is fetched first, which needs both an id and a type on the item.
        if (orderReview != null) {
            view.showOrderSearch(orderReview, item);
        } else if (treatmentHelper != null && item.id() != null && item.type() != null) {
            addSubscription(
                    mDataRepository.getDrugByType(item.id(), item.type())
                                                  .map(DrugDTO.MAP)
                                                  .subscribeOn(mIOThread)
                                                  .observeOn(mUIThread)
                                                  .subscribe(this::applyDrug, this)
            );
        }
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }


    public void setOrderData(OrderReviewDTO orderReview, TreatmentHelperDTO treatmentHelper) {
        this.orderReview = orderReview;
        this.treatmentHelper = treatmentHelper;
    }

    /**
     * Replaces the helper's drug and shows the treatment screen with that same helper instance.
     */
    private void applyDrug(Drug drug) {
        treatmentHelper.setDrug(drug);
        view.showTreatment(treatmentHelper);
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (TreatmentView) view;
    }

}
