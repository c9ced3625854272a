/*
 * Saves a claim form through the injected SaveClaimFormManager off the UI thread, then hands the
 * saved DTO to the view. setClaim supplies the DTO, and saveClaim, submitClaim and the
 * customer-name display in onStart all do nothing while it is null. A successful save dismisses
 * the progress dialog and reports the claim to the view.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.ClaimSubmitView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

import rx.Observable;
import rx.functions.Func1;

public class SaveClaimPresenter extends BaseDataPresenter {
    private ClaimSubmitView saveView;
    private ClaimFormDTO claimDto;

    public SaveClaimPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return saveView;
    }

    public void setClaim(ClaimFormDTO claim) {
        claimDto = claim;
    }

    /**
     * The manager call runs inside flatMap after subscribeOn(mIOThread), so the save happens on
     * the IO scheduler. TRUE is emitted once saveClaimForm returns, and an exception thrown there
     * reaches onSaveFailed instead.
     */
    public void saveClaim() {
        if (claimDto != null) {
            getBaseView().showProgressDialog();
            addSubscription(Observable.just(mSaveClaimFormManager)
                    .flatMap(new Func1<SaveClaimFormManager, Observable<? extends Boolean>>() {
                        @Override
                        public Observable<? extends Boolean> call(SaveClaimFormManager manager) {
                            manager.saveClaimForm(claimDto);
                            return Observable.just(Boolean.TRUE);
                        }
                    })
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(this::onSaveSuccess, this::onSaveFailed));
        }
    }

    private void onSaveSuccess(Boolean success) {
        finishSave();
    }

    private void onSaveFailed(Throwable throwable) {
        // A failed save shows the error and hides the progress; onClaimSaved is not called.
        call(throwable);
    }

    /**
     * Dismisses the dialog before passing the claim to the view.
     */
    private void finishSave() {
        getBaseView().dismissProgressDialog();
        saveView.onClaimSaved(claimDto);
    }

    @Override
    public void attachView(BaseView2 view) {
        // Stored before super.attachView, so getBaseView already returns the view during the
        // parent's attach.
        saveView = (ClaimSubmitView) view;
        super.attachView(view);
    }

    public void submitClaim() {
        if (claimDto != null) {
            saveView.openClaimSubmit(claimDto);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        loadCustomerName();
    }

    private void loadCustomerName() {
        if (claimDto != null && claimDto.getCustomer() != null) {
            saveView.showCustomerName(claimDto.getCustomer().name());
        }
    }
}
