/*
 * Edits one basket drug. Attaching the view either shows an empty new-item form when the basket id
 * is below zero or loads the drug for the stored basket id. Each setter replaces the held Drug
 * with a rebuilt copy, and saving goes through mBasketManager.updateDrug on the IO thread, with
 * results handled on the UI thread. setBasketId must run before attachView for the load to use the
 * right id.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.FoodInstruction;
import com.fenmetor.livia.constants.RouteOfAdministration;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DrugDetailView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.Drug;

public class DrugEditPresenter extends BaseDataPresenter {

    private Drug drug;

    /**
     * Starts at 0 until setBasketId runs; a null id is stored as -1, which attachView treats as a
     * new item.
     */
    private long basketId;

    private DrugDetailView drugView;

    /**
     * A drug counts as complete only when it is loaded, its dosage, frequency, form, duration and
     * food instruction are all set, and its comment passes isCommentValid; route of administration
     * is not checked.
     */
    private boolean isDrugComplete() {
        return drug != null
                && drug.drugDosage() != null
                && drug.drugFrequency() != null
                && drug.drugForm() != null
                && drug.drugDuration() != null
                && drug.drugFoodInstruction() != null
                && isCommentValid();
    }

    /**
     * Null or empty comments pass, as does any comment of up to 255 characters; a 256-character
     * comment fails and blocks both save methods.
     */
    private boolean isCommentValid() {
        return (drug.comment() == null || TextUtils.isEmpty(drug.comment()) || drug.comment().length() <= 255);
    }

    /**
     * Reloads the saved drug in the view by its id rather than clearing the form, so editing
     * continues on the fresh copy.
     */
    private void onChangeDrugSaved(Integer id) {
        drugView.dismissProgressDialog();
        drugView.loadDrugById(drug.id());
    }

    /**
     * Keeps the loaded drug as the one that the setters and both save methods act on.
     */
    private void onDrugLoaded(Drug drug) {
        this.drug = drug;
        drugView.showDrug(drug);
        drugView.dismissProgressDialog();
    }

    private void onDrugUpdated(Integer i) {
        drugView.dismissProgressDialog();
        drugView.clearDrug();
    }

    private void loadDrug() {
        drugView.showProgressDialog();
        addSubscription(mBasketManager.getDrug(basketId)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(drug -> onDrugLoaded(drug), this));
    }


    public DrugEditPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return drugView;
    }

    /**
     * Saves changes to an existing drug; incomplete drugs or drugs without an id are ignored
     * without showing progress.
     */
    public void changeDrug() {
        if (!isDrugComplete() || drug.id() == null) {
            return;
        }
        drugView.showProgressDialog();
        addSubscription(mBasketManager.updateDrug(drug)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(id -> onChangeDrugSaved(id), this));
    }

    public void setBasketId(Long basketId,Integer offset) {
        this.basketId = basketId != null ? basketId : -1;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        drugView = (DrugDetailView) view;
        if (basketId < 0) {
            drugView.showNewItem();
        } else {
            loadDrug();
        }
    }

    /**
     * Unlike changeDrug, this needs no drug id, and it clears the view afterwards instead of
     * reloading.
     */
    public void updateDrug() {
        if (!isDrugComplete()) {
            return;
        }
        drugView.showProgressDialog();
        addSubscription(mBasketManager.updateDrug(drug)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(i -> onDrugUpdated(i), this));
    }

    /**
     * Like every setter below, this ignores null values and does nothing before a drug is loaded,
     * so input entered before the load finishes is dropped.
     */
    public void setDosage(Float dosage) {
        if (dosage == null || drug == null) return;
        drug = drug.toBuilder().setDrugDosage(dosage).build();
    }

    public void setComment(String drugName) {
        if (drugName != null && drug != null) {
            drug = drug.toBuilder().setComment(drugName).build();
        }
    }

    public void setFrequency(Integer frequency) {
        if (frequency != null && drug != null) {
            drug = drug.toBuilder().setDrugFrequency(frequency).build();
        }
    }

    public void setFoodInstruction(FoodInstruction foodInstruction) {
        if (foodInstruction != null && drug != null) {
            drug = drug.toBuilder().setDrugFoodInstruction(foodInstruction).build();
        }
    }

    public void setDrugForm(DrugForm drugForm) {
        if (drugForm != null && drug != null) {
            drug = drug.toBuilder().setDrugForm(drugForm).build();
        }
    }

    public void setDuration(Integer number) {
        if (number != null && drug != null) {
            drug = drug.toBuilder().setDrugDuration(number).build();
        }
    }

    public void setRouteOfAdministration(RouteOfAdministration route) {
        if (route != null && drug != null) {
            // Only the route's status id is stored on the drug, not the enum value.
            drug = drug.toBuilder().setRouteOfAdministration(route.getStatusId()).build();
        }
    }
}
