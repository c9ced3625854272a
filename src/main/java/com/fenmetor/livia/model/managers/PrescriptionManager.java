/*
 * Stores photographed documents as Image rows, prescriptions in the prescriptions table and front
 * claim forms in frontclaimforms, through the injected BriteDatabase. Adding builds an Image from
 * a camera file path and inserts it with CONFLICT_REPLACE. Deleting passes each image's path to
 * ImageLoader.clearPhoto and then removes its row. The bulk deletes read one snapshot of a table
 * and remove every image in it. addFrontClaimForm runs that bulk delete before inserting, leaving
 * only the new form. Read methods are live queries that re-emit on table changes unless first()
 * ends them.
 */
package com.fenmetor.livia.model.managers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite.BriteDatabase;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.db.tables.ImageClaimFormTable;
import com.fenmetor.livia.model.db.tables.PrescriptionTable;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.model.Image;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class PrescriptionManager {
    @Inject
    BriteDatabase mDatabase;

    /**
     * Injection runs here, before mDatabase or mContext is used by any method.
     */
    public PrescriptionManager() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Inject
    Context mContext;

    /**
     * Only the path is set on the Image builder. The chain inserts the Image on subscription and
     * emits the new row id.
     */
    public Observable<Long> addPrescription(final String cameraImagePath) {
        return Observable.just(cameraImagePath)
                .map(new Func1<String, Image>() {
                    @Override
                    public Image call(String cameraImagePath) {
                        Image.ImageBuilder builder = Image.builder();
                        builder.path(cameraImagePath);
                        return builder.build();
                    }
                }).map(new Func1<Image, Long>() {
                    @Override
                    public Long call(Image image) {
                        return insertPrescription(image);
                    }
                });

    }

    private Long insertPrescription(Image image) {

        PrescriptionTable.PrescriptionValuesBuilder builder = new PrescriptionTable.PrescriptionValuesBuilder();
        builder.fromImage(image);
        return mDatabase.insert("prescriptions", builder.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The insert waits for deleteAllFrontClaimForms to emit. It emits once even when there was
     * nothing to delete, because toList on an empty stream still yields an empty list.
     */
    public Observable<Long> addFrontClaimForm(String cameraImagePath) {
        // only one front claim form is kept, older ones are deleted first
        return deleteAllFrontClaimForms(mContext)
                .flatMap(new Func1<Boolean, Observable<String>>() {
                    @Override
                    public Observable<String> call(Boolean deleted) {
                        return Observable.just(cameraImagePath);
                    }
                })
                .map(new Func1<String, Image>() {
                    @Override
                    public Image call(String cameraImagePath) {
                        Image.ImageBuilder builder = Image.builder();
                        builder.path(cameraImagePath);
                        return builder.build();
                    }
                })
                .map(new Func1<Image, Long>() {
                    @Override
                    public Long call(Image image) {
                        return insertFrontClaimForm(image);
                    }
                });
    }
    /**
     * Like addPrescription, but for an Image the caller has already built, so every field it set
     * is written too.
     */
    public Observable<Long> savePrescription(final Image image) {

        return Observable.just(image).map(new Func1<Image, Long>() {
            @Override
            public Long call(Image image) {
                return insertPrescriptionRecord(image);
            }
        });
    }

    private Long insertFrontClaimForm(Image image) {

        ImageClaimFormTable.ImageClaimFormValuesBuilder builder = new ImageClaimFormTable.ImageClaimFormValuesBuilder();
        builder.fromImage(image);
        return mDatabase.insert("frontclaimforms", builder.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    private Long insertPrescriptionRecord(Image image) {

        PrescriptionTable.PrescriptionValuesBuilder builder = new PrescriptionTable.PrescriptionValuesBuilder();
        builder.fromImage(image);
        return mDatabase.insert("prescriptions", builder.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Takes the first snapshot of the prescriptions table so the live query does not keep the
     * chain open. It removes each image (clearPhoto, then row delete) and emits TRUE once all are
     * done; an empty table emits TRUE straight away.
     */
    public Observable<Boolean> deleteAllPrescriptions(final Context context) {
        return getPrescriptions()
                .first()
                .flatMap(Observable::from)
                .flatMap(image -> removePrescription(context, image))
                .toList()
                .map(list -> Boolean.TRUE);
    }

    private Observable<Integer> removePrescription(Context context, Image image) {
        return deletePrescription(context, image);
    }

    /**
     * Same flow as deleteAllPrescriptions, against frontclaimforms; addFrontClaimForm calls it
     * with the injected context.
     */
    public Observable<Boolean> deleteAllFrontClaimForms(final Context context) {
        return getFrontClaimForms()
                .first()
                .flatMap(Observable::from)
                .flatMap(image -> removeFrontClaimForm(context, image))
                .toList()
                .map(list -> Boolean.TRUE);
    }

    private Observable<Integer> removeFrontClaimForm(Context context, Image image) {
        return deleteFrontClaimForm(context, image);
    }

    /**
     * doOnNext runs clearPhoto on the image path before map deletes the row. The result is the
     * number of rows deleted.
     */
    public Observable<Integer> deleteFrontClaimForm(final Context context, final Image image) {
        DebugLog.logInfoForObject(this, "deletePrescription image = " + image);
        return Observable.just(image)
                .doOnNext(i -> ImageLoader.clearPhoto(context, image.path()))
                .map(image1 -> deleteFrontClaimRow(image, image1));
    }

    /**
     * Same order as deleteFrontClaimForm, against the prescriptions table.
     */
    public Observable<Integer> deletePrescription(final Context context, final Image image) {
        DebugLog.logInfoForObject(this, "deletePrescription image = " + image);
        return Observable.just(image)
                .doOnNext(i -> ImageLoader.clearPhoto(context, image.path()))
                .map(image1 -> deletePrescriptionRow(image, image1));
    }

    private Integer deleteFrontClaimRow(Image image, Image image2) {
        // Matches on the id of the first argument, passed as a bound _id parameter.
        return mDatabase.delete("frontclaimforms", "_id = ?", String.valueOf(image.id()));
    }

    private Integer deletePrescriptionRow(Image image, Image image2) {
        return mDatabase.delete("prescriptions", "_id = ?", String.valueOf(image.id()));
    }

    /**
     * Emits all front claim forms now and again after every change to frontclaimforms.
     */
    public Observable<List<Image>> getFrontClaimForms() {
        return mDatabase
                .createQuery("frontclaimforms", ImageClaimFormTable.selectAllQuery)
                .mapToList(ImageClaimFormTable.imageMapper).flatMap(new Func1<List<Image>, Observable<List<Image>>>() {
                    @Override
                    public Observable<List<Image>> call(List<Image> images) {
                        return Observable.just(images);
                    }
                });
    }

    /**
     * Wraps the string in a one-item Observable so it can join an Rx chain.
     */
    public Observable<String> wrapString(String str) {
        return Observable.just(str);
    }

    public Observable<List<String>> getImagePaths(OrderReviewDTO orderReview) {
        // The DTO's image list is read when this method is called, not on subscription.
        return Observable.just(orderReview.getmListImages());
    }

    /**
     * Emits all prescriptions now and again after every change to the prescriptions table.
     */
    public Observable<List<Image>> getPrescriptions() {
        return mDatabase
                .createQuery("prescriptions", PrescriptionTable.selectAllQuery)
                .mapToList(PrescriptionTable.prescriptionMapper).flatMap(new Func1<List<Image>, Observable<List<Image>>>() {
                    @Override
                    public Observable<List<Image>> call(List<Image> images) {
                        return Observable.just(images);
                    }
                });
    }

    /**
     * Emits the first image from the latest-prescription query. first() comes after the flatMap,
     * so an empty table does not end in an error; the stream waits until a later change brings a
     * row.
     */
    public Observable<Image> getPrescription() {
        return mDatabase
                .createQuery("prescriptions", PrescriptionTable.selectLatestQuery)
                .mapToList(PrescriptionTable.prescriptionMapper)
                .flatMap(new Func1<List<Image>, Observable<Image>>() {
                    @Override
                    public Observable<Image> call(List<Image> images) {
                        return Observable.from(images);
                    }
                }).first();
    }

    /**
     * Same waiting behaviour as getPrescription, taking the first row that selectAllQuery returns
     * from frontclaimforms.
     */
    public Observable<Image> getFrontClaimForm() {
        return mDatabase
                .createQuery("frontclaimforms", ImageClaimFormTable.selectAllQuery)
                .mapToList(ImageClaimFormTable.imageMapper)
                .flatMap(new Func1<List<Image>, Observable<Image>>() {
                    @Override
                    public Observable<Image> call(List<Image> images) {
                        return Observable.from(images);
                    }
                }).first();
    }

}
