/*
 * Base for presenters that hold a claim form and persist it through SaveClaimFormManager.
 * setClaimAndMode supplies the form and the mode, and save then writes the form on the IO thread
 * and reports back on the UI thread through onSaveFinished.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.contract.claim.ClaimBaseView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

import rx.Observable;

public abstract class ClaimFormSavePresenter extends BaseDataPresenter {

    protected ClaimFormDTO claimFormDto;
    protected Integer saveMode = 0;

    @Override
    public abstract ClaimBaseView getBaseView();

    private Observable<Boolean> saveClaimForm(final SaveClaimFormManager saveClaimFormManager) {
        // Only mode 0, the default, writes the form; any other value, null included, skips the
        // write but still emits true.
        if (saveMode != null && saveMode == 0) {
            saveClaimFormManager.saveClaimForm(claimFormDto);
        }
        return Observable.just(true);
    }

    private void onSaveSuccess(Boolean b) {
        getBaseView().dismissProgressDialog();
        onSaveFinished();
    }

    private void onSaveError(Throwable throwable) {
        // An error is handled like a success: the dialog is dismissed and onSaveFinished is still
        // called.
        getBaseView().dismissProgressDialog();
        onSaveFinished();
    }

    protected abstract void onSaveFinished();

    public void setClaimAndMode(ClaimFormDTO claimFormDto, Integer mode) {
        this.claimFormDto = claimFormDto;
        saveMode = mode;
    }

    protected void save() {

        addSubscription(Observable.just(mSaveClaimFormManager)
                .flatMap(this::saveClaimForm)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(this::onSaveSuccess, this::onSaveError));
    }

}
