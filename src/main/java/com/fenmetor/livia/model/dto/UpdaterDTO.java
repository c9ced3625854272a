/*
 * Maps the server's app-update check into an Updater whose two flags say whether an update is
 * needed and whether the user may continue without it.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.Updater;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.functions.Func1;

public class UpdaterDTO extends BaseDTO {

    /**
     * SOURCE retention keeps the annotation out of class files, but the int constants stay usable
     * in code.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OsType {
        @SuppressWarnings("unused")
        int ANDROID = 1;
        @SuppressWarnings("unused")
        int IOS = 2;
        @SuppressWarnings("unused")
        int WEB = 3;
    }

    @SerializedName("need_to_update")
    private int mNeedToUpdate;

    @SerializedName("allow_to_continue")
    private int mAllowToContinue;

    /**
     * Only the value 1 counts as true; 0, any other number or a missing field (left at 0) gives
     * false.
     */
    public static Func1<UpdaterDTO, Updater> MAP = dto -> Updater.builder()
            .setNeedToUpdate(dto.mNeedToUpdate == 1)
            .setAllowToContinue(dto.mAllowToContinue == 1)
            .build();
}
