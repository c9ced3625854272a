/*
 * Keeps the ICD-10 codes chosen for one claim form and writes them back to it. setClaimFormAndMode
 * must run before attachView, which reads the form's list. A non-empty list is taken by reference,
 * so edits through icd10Codes change the form's list directly. An empty or null list is replaced
 * by a new one, and the view shows its empty state. save puts the list on the form, stores it
 * locally only in mode 0, and shows the claim info after either success or failure.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.ClaimFormInfoView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SelectICD10CodePresenter extends BasePresenter {

    private ClaimFormInfoView view;
    private ClaimFormDTO claimForm;
    private Integer saveMode = 0;

    @Inject
    protected SaveClaimFormManager mSaveClaimFormManager;
    /**
     * Public and edited by callers; save copies this reference onto the form.
     */
    public List<ICD10Code> icd10Codes;

    public SelectICD10CodePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getBaseView() {
        return view;
    }

    public void setClaimFormAndMode(ClaimFormDTO claimForm, Integer mode) {
        this.claimForm = claimForm;
        this.saveMode = mode;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (ClaimFormInfoView) view;
        if (claimForm.getIcd10CodeList() != null && claimForm.getIcd10CodeList().size() > 0) {
            this.icd10Codes = claimForm.getIcd10CodeList();
            if(this.view != null){
                this.view.clearInfo();
            }
        } else {
            icd10Codes = new ArrayList<>();
            this.view.showInfoEmpty();
        }
    }

    public void save(){
        claimForm.setIcd10CodeList(this.icd10Codes);
        getBaseView().showProgressDialog();
        addSubscription(Observable.just(mSaveClaimFormManager)
                .flatMap(this::saveClaimForm)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(this::onSaveSuccess, this::onSaveError)
        );
    }

    /**
     * A null or non-zero mode skips the local write but still emits true.
     */
    private Observable<Boolean> saveClaimForm(SaveClaimFormManager dbHelper) {
        if (saveMode != null) {
            if (saveMode == 0) {
                dbHelper.saveClaimForm(claimForm);
            }
        }
        return Observable.just(true);
    }

    private void onSaveSuccess(Boolean success) {
        view.showClaimInfo(claimForm);
    }

    private void onSaveError(Throwable throwable) {
        view.showClaimInfo(claimForm);
    }
    
}
