/*
 * Shows an insurance company's wellness and smart card images on a signature screen.
 * setInsuranceCompany must be called before attachView, because attachView draws the cards only
 * once, right after storing the view, so a later company change is not shown.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.ClaimSignatureView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;

public class InsuranceCardPresenter extends BaseDataPresenter {

    private ClaimSignatureView view;
    private MyInsuranceCompany insuranceCompany;

    public InsuranceCardPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (ClaimSignatureView) view;
        showCards(insuranceCompany);
    }

    /**
     * Each card is shown only when its flag equals "1", ignoring case, so a company may show both
     * cards, one, or none; a null company shows nothing.
     */
    private void showCards(MyInsuranceCompany insuranceCompany) {
        if (insuranceCompany != null) {
            if (insuranceCompany.is_insurance_card() != null && insuranceCompany.is_insurance_card().equalsIgnoreCase("1")) {
                view.showWellnessCard(insuranceCompany.insurance_card_name(), insuranceCompany.insurance_card_image());
            }
            if (insuranceCompany.is_smart_card() != null && insuranceCompany.is_smart_card().equalsIgnoreCase("1")) {
                view.showSmartCard(insuranceCompany.smart_card_name(), insuranceCompany.smart_card_image());
            }
        }
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    public void setInsuranceCompany(MyInsuranceCompany insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }
}
