/*
 * Keeps the drug basket in the basket_drugs table through the injected BriteDatabase, and keeps
 * the selections that go with it (insurance company, order type, recipe template, ICD-10 string)
 * in SharedPreferences. Most database writes are wrapped in Observables that do their work only
 * when subscribed. clearBasket, and the branch of updateInsuranceCompany that calls it, delete as
 * soon as they are called. replaceDrug chains getDrug, saveMergedDrug, saveDrug and removeDrug to
 * move one row's prescription settings onto another drug. Methods built on createQuery keep
 * emitting whenever basket_drugs changes, unless first() cuts them to one result.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.sqlbrite.BriteDatabase;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.BasketOrderType;
import com.fenmetor.livia.model.db.tables.DrugTable;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class BasketManager {
    @Inject
    BriteDatabase mDatabase;

    @Inject
    SharedPreferences mSharedPreferences;

    /**
     * Injection runs in the constructor, so mDatabase and mSharedPreferences are set before any
     * other method can be called.
     */
    public BasketManager() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Pairs the incoming drug with the first result of a lookup by its id. When a row with that id
     * already exists, the stored drug is kept and only its quantity is replaced, so every other
     * field of the argument is dropped. The chosen drug is then written with CONFLICT_REPLACE, and
     * the emitted value is the row id that insert returns.
     */
    public Observable<Long> saveDrug(Drug drug) {

        DebugLog.logInfoForObject(this, "saveDrug = " + drug);

        return Observable.zip(Observable.just(drug),
                mDatabase
                        .createQuery("basket_drugs", DrugTable.selectByIdQuery, String.valueOf(drug.id()))
                        .mapToList(DrugTable.drugMapper).first(),
                new Func2<Drug, List<Drug>, Drug>() {
                    @Override
                    public Drug call(Drug drugNew, List<Drug> drugs) {
                        if (drugs != null && drugs.size() != 0) {

                            Drug drugDb = drugs.get(0);

                            // the stored drug takes the new quantity, capped at 1000
                            float newQuantity = drugNew.quantity();
                            // Example: an incoming quantity of 1500 becomes 1000 and 12 stays 12;
                            // the cap applies only on this existing-row path, so a drug not yet in
                            // the basket keeps its quantity as given.
                            newQuantity = newQuantity > 1000 ? 1000f : newQuantity;
                            drugNew = drugDb
                                    .withQuantity(newQuantity);
                        }

                        return drugNew;
                    }
                })
                .map(new Func1<Drug, Long>() {
                    @Override
                    public Long call(Drug drug) {
                        return insertDrug(drug);
                    }
                });
    }

    private Long insertDrug(Drug drug) {
        DrugTable.DrugValuesBuilder builder = new DrugTable.DrugValuesBuilder();
        builder.fromDrug(drug);
        // CONFLICT_REPLACE replaces any row that clashes on a unique key instead of failing, which
        // is how saving a drug already in the basket overwrites its entry.
        return mDatabase.insert("basket_drugs", builder.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Deletes the basket row whose _id equals the drug's id when subscribed, and emits the number
     * of rows removed, 0 if none matched.
     */
    public Observable<Integer> removeDrug(Drug drug) {
        return Observable.just(drug)
                .first()
                .map(new Func1<Drug, Integer>() {
                    @Override
                    public Integer call(Drug drugNew) {
                        return deleteBasketRow(drug, drugNew);
                    }
                });
    }

    private Integer deleteBasketRow(Drug d, Drug dd) {
        return mDatabase.delete("basket_drugs", "_id = ?", String.valueOf(d.id()));
    }

    /**
     * Emits the count of rows changed by updateBasketRow, which rewrites the prescription fields
     * of the row that has the drug's own id.
     */
    public Observable<Integer> updateDrug(Drug drug) {
        return Observable.just(drug)
                .map(new Func1<Drug, Integer>() {
                    @Override
                    public Integer call(Drug drugNew) {
                        return updateBasketRow(drug, drugNew);
                    }
                });
    }

    private Integer updateBasketRow(Drug dr, Drug dd) {
        DrugTable.DrugValuesBuilder builder = new DrugTable.DrugValuesBuilder();
        builder.drugDosage(dr.drugDosage()); //дозировка
        // A missing form or food instruction is stored as type id 1, here and two lines below.
        builder.drugForm(dr.drugForm() != null ? dr.drugForm().getTypeId() : 1); //форма выпуска
        builder.drugFrequency(dr.drugFrequency()); //кратность приема
        builder.drugDuration(dr.drugDuration()); //длительность приема
        builder.comment(dr.comment());  //комментарий
        builder.routeOfAdministration(dr.routeOfAdministration());
        builder.description(dr.description());
        builder.drugFoodInstruction(dr.drugFoodInstruction() != null ? dr.drugFoodInstruction().getTypeId() : 1);
        // Quantity is not read from the drug but recomputed as dosage × frequency × duration, with
        // each missing factor counting as 1: dosage 2, frequency 3 and no duration give 6.
        builder.quantity((dr.drugDosage() != null ? dr.drugDosage() : 1)
                * (dr.drugFrequency() != null ? dr.drugFrequency() : 1)
                * (dr.drugDuration() != null ? dr.drugDuration() : 1)
        );
        return mDatabase.update("basket_drugs",
                builder.toContentValues(),
                "_id = " + dd.id());
    }

    /**
     * Looks up the row idToReplace and saves the new drug carrying that row's dosage, form,
     * frequency, duration, comment, description, route, food instruction and quantity. It then
     * deletes the old row and emits the delete count. If idToReplace is not in the basket, getDrug
     * fails, so nothing is saved or removed.
     */
    public Observable<Integer> replaceDrug(final Drug drug, final long idToReplace) {
        return getDrug(idToReplace)
                .flatMap(new Func1<Drug, Observable<Drug>>() {
                    @Override
                    public Observable<Drug> call(Drug drugDataBase) {
                       return saveMergedDrug(drug, drugDataBase);
                    }
                })
                .flatMap(new Func1<Drug, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(Drug drugFromSave) {
                       return removeDrug(drugFromSave);
                    }
                });
    }

    private Observable<Drug> saveMergedDrug(Drug drug, Drug drugDataBase) {

        // toBuilder keeps the new drug's other fields and the setters below overwrite only the
        // prescription fields. After saveDrug finishes, the stored drug is emitted so that
        // replaceDrug removes the old row by its id.
        Drug.DrugBuilder builder = drug.toBuilder();
        builder.setDrugDosage(drugDataBase.drugDosage());
        builder.setDrugForm(drugDataBase.drugForm());
        builder.setDrugFrequency(drugDataBase.drugFrequency());
        builder.setDrugDuration(drugDataBase.drugDuration());
        builder.setComment(drugDataBase.comment());
        builder.setDescription(drugDataBase.description());
        builder.setRouteOfAdministration(drugDataBase.routeOfAdministration());
        builder.setDrugFoodInstruction(drugDataBase.drugFoodInstruction());
        builder.setQuantity(drugDataBase.quantity());
        Drug drugToSave = builder.build();
        return saveDrug(drugToSave)
                .flatMap(new Func1<Long, Observable<Drug>>() {
                    @Override
                    public Observable<Drug> call(Long idSaved) {
                        return Observable.just(drugDataBase);
                    }
                });

    }

    public Observable<Integer> clearBasket() {
        // clearRecipeTemplate and the delete both run when this method is called, not on
        // subscription. The delete count is computed before Observable.just wraps it, and the
        // Observable only hands that count on.
        clearRecipeTemplate();

        return Observable.just(mDatabase.delete("basket_drugs", null, null)).first();
    }

    /**
     * Emits the whole basket now and again after every change to basket_drugs; the flatMap passes
     * each list on unchanged.
     */
    public Observable<List<Drug>> getDrugs() {
        return mDatabase
                .createQuery("basket_drugs", DrugTable.selectAllQuery)
                .mapToList(DrugTable.drugMapper).flatMap(new Func1<List<Drug>, Observable<List<Drug>>>() {
                    @Override
                    public Observable<List<Drug>> call(List<Drug> drugs) {
                        return Observable.just(drugs);
                    }
                });
    }

    /**
     * first() comes before the flatMap, so only the first query result is used. A missing id makes
     * the final first() fail with NoSuchElementException instead of waiting for the row to appear.
     */
    public Observable<Drug> getDrug(long id) {
        return mDatabase
                .createQuery("basket_drugs", DrugTable.selectByIdQuery, String.valueOf(id))
                .mapToList(DrugTable.drugMapper)
                .first()
                .flatMap(new Func1<List<Drug>, Observable<Drug>>() {
                    @Override
                    public Observable<Drug> call(List<Drug> drugs) {
                        return Observable.from(drugs);
                    }
                }).first();
    }

    /**
     * Emits the number of basket rows now and after every change to basket_drugs, by mapping all
     * rows and counting them.
     */
    public Observable<Integer> countDrugs() {
        return mDatabase
                .createQuery("basket_drugs", DrugTable.selectAllQuery)
                .mapToList(DrugTable.drugMapper)
                .map(new Func1<List<Drug>, Integer>() {
                    @Override
                    public Integer call(List<Drug> drugs) {
                        return null != drugs ? drugs.size() : 0;
                    }
                });
    }

    /**
     * Sum of QUANTITY over the basket rows; 0 for an empty basket.
     */
    public float getTotalQuantity() {
        // A one-off query, not a live one, so the sum is not updated on later changes; the cursor
        // is closed in finally even when reading fails.
        Cursor cursor = mDatabase.query("SELECT SUM(" + DrugTable.QUANTITY + ") FROM basket_drugs");
        try {
            return cursor.moveToFirst() ? cursor.getFloat(0) : 0;
        } finally {
            cursor.close();
        }
    }

    // SharedPreferences
    public synchronized String getIcd10Code() {
        Gson gson = new Gson();
        new TypeToken<ArrayList<ICD10Code>>() {
        }.getType();
        // Returns the raw stored string unparsed, or an empty string when the key is absent.
        return mSharedPreferences.getString(KEY_ICD_10_CODE, "");
    }

    /**
     * Keys for every preference this manager reads and writes; clearInsuranceCompany and
     * clearRecipeTemplate each remove a subset of them.
     */
    private final String KEY_ICD_10_CODE = "KEY_ICD_10_CODE";
    private final String KEY_BASKET_INSURANCE_ID = "KEY_BASKET_INSURANCE_ID";
    private final String KEY_BASKET_ORDER_TYPE = "KEY_BASKET_ORDER_TYPE";

    private final String KEY_INSURANCE_COMPANY_ID = "KEY_INSURANCE_COMPANY_ID";
    private final String KEY_INSURANCE_COMPANY_NAME = "KEY_INSURANCE_COMPANY_NAME";
    private final String KEY_INSURANCE_COMPANY_AVATAR = "KEY_INSURANCE_COMPANY_AVATAR";

    private final String KEY_RECIPE_TEMPLATE_ID = "KEY_RECIPE_TEMPLATE_ID";
    private final String KEY_RECIPE_TEMPLATE_NAME = "KEY_RECIPE_TEMPLATE_NAME";

    /**
     * Id and name go through one editor, so they are applied together; apply() writes to disk in
     * the background.
     */
    public synchronized void saveRecipeTemplate(long recipeTemplateId, String recipeTemplateName) {

        mSharedPreferences.edit()
                .putLong(KEY_RECIPE_TEMPLATE_ID, recipeTemplateId)
                .putString(KEY_RECIPE_TEMPLATE_NAME, recipeTemplateName)
                .apply();
    }

    /**
     * When the stored company id equals the new one, emits 1 and leaves the basket alone.
     * Otherwise, including when no company is stored, clearBasket deletes all drugs and the recipe
     * template at once, on this call, and its delete count is emitted. In both cases the new
     * company is saved only when the result is subscribed.
     */
    public Observable<Integer> updateInsuranceCompany(final long insuranceCompanyId, final String insuranceCompanyName,
                                                      final String insuranceCompanyAvatarPath) {

        // the basket is cleared only when the insurance company changes
        return (getInsuranceCompanyId() != null && getInsuranceCompanyId().equals(insuranceCompanyId) ?
                Observable.just(1) : clearBasket())
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        saveInsuranceCompany(insuranceCompanyId, insuranceCompanyName, insuranceCompanyAvatarPath, integer);

                    }
                });
    }

    private void saveInsuranceCompany(long insuranceCompanyId, String insuranceCompanyName,
                                      String insuranceCompanyAvatarPath, Integer clearedBasketCount) {
        // Id, name and avatar path are written in a single apply().
        mSharedPreferences.edit()
                .putLong(KEY_INSURANCE_COMPANY_ID, insuranceCompanyId)
                .putString(KEY_INSURANCE_COMPANY_NAME, insuranceCompanyName)
                .putString(KEY_INSURANCE_COMPANY_AVATAR, insuranceCompanyAvatarPath)
                .apply();
    }

    /**
     * The order type is stored as its integer getType() value next to the insurance id, both in
     * one apply().
     */
    public synchronized void setBasketOrderType(BasketOrderType basketOrderType, long insuranceId) {
        Log.d("setRecentOrderType", basketOrderType + "orderType " + insuranceId + "insuranceId");

        mSharedPreferences.edit()
                .putInt(KEY_BASKET_ORDER_TYPE, basketOrderType.getType())
                .putLong(KEY_BASKET_INSURANCE_ID, insuranceId)
                .apply();
    }

    public synchronized long getBasketInsuranceId() {
        // -1 means no basket insurance id was set, or clearInsuranceCompany removed it.
        return mSharedPreferences.getLong(KEY_BASKET_INSURANCE_ID, -1);
    }

    public synchronized BasketOrderType getBasketOrderType() {
        // When nothing is stored, fromId receives -1.
        return BasketOrderType.fromId(mSharedPreferences.getInt(KEY_BASKET_ORDER_TYPE, -1));
    }

    public synchronized Long getRecipeTemplateId() {
        long id = mSharedPreferences.getLong(KEY_RECIPE_TEMPLATE_ID, -1);
        // Any stored value of 0 or below, including the -1 default, is returned as null, so
        // callers treat null as no template.
        return id > 0 ? id : null;
    }

    public synchronized Long getInsuranceCompanyId() {
        long id = mSharedPreferences.getLong(KEY_INSURANCE_COMPANY_ID, -1);
        // Values of 0 or below map to null here too; updateInsuranceCompany counts that null as a
        // change of company.
        return id > 0 ? id : null;
    }

    public synchronized String getRecipeTemplateName() {
        return mSharedPreferences.getString(KEY_RECIPE_TEMPLATE_NAME, null);
    }

    /**
     * Removes the basket insurance id along with the company fields, but leaves the basket order
     * type and the basket rows as they are.
     */
    public synchronized void clearInsuranceCompany() {

        mSharedPreferences.edit()
                .remove(KEY_BASKET_INSURANCE_ID)
                .remove(KEY_INSURANCE_COMPANY_ID)
                .remove(KEY_INSURANCE_COMPANY_NAME)
                .remove(KEY_INSURANCE_COMPANY_AVATAR)
                .apply();
    }

    /**
     * Called by clearBasket, so clearing the basket also drops the saved recipe template id and
     * name.
     */
    private synchronized void clearRecipeTemplate() {
        mSharedPreferences.edit()
                .remove(KEY_RECIPE_TEMPLATE_ID)
                .remove(KEY_RECIPE_TEMPLATE_NAME)
                .apply();
    }

}
