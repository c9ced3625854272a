/*
 * Holds a medic entry bound by Gson and converts it to the presenter's MedicItem through Rx
 * functions. MAP zips the entry with its photo URLs, made absolute against the admin host, and
 * with its horizontal_list entries converted by MAP_WITHOUT_INNER. MAP_WITHOUT_INNER does the same
 * work minus the nested list, so nesting is followed only one level deep. The instance initializer
 * gives both lists an empty default, so the Observable.from calls have a list to read when the
 * JSON omits those keys.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.MedicItemType;
import com.fenmetor.livia.presenter.model.MedicItem;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MedicItemDTO {

    /**
     * Emits one MedicItem, because just and each toList emit once, so zip combines them once. A
     * photo path that isValidUrl rejects gets the host prepended, so "/p/1.jpg" becomes the host
     * followed by "/p/1.jpg", while full URLs are kept, and list order is preserved. Each
     * horizontal entry goes through MAP_WITHOUT_INNER, read through its qualified name only when
     * the lambda runs, after class initialization, which is why a field declared below can be used
     * here.
     */
    public static Func1<MedicItemDTO, Observable<MedicItem>>  MAP   = medicItemDTO ->
         Observable.zip(
                    Observable.just(medicItemDTO),
                    Observable.from(medicItemDTO.images)
                                .map(url ->  !ImageLoader.isValidUrl(url)? "https://admin.clinic-app.example" + url : url )
                                .toList(),
                    Observable.from(medicItemDTO.horizontalList)
                                .flatMap(dto -> MedicItemDTO.MAP_WITHOUT_INNER.call(dto))
                                .toList(),
                    (dto, photos, horizontalItems) -> MedicItem
                                                        .builder()
                                                        .setMedicId(dto.id)
                                                        .setMedicName(dto.name)
                                                        .setAvatar(dto.avatar)
                                                        .setEmail(dto.email)
                                                        .setPhone(dto.phone)
                                                        .setDateBirthday(dto.dateBirthday)
                                                        .setGender(dto.sex)
                                                        .setItemType(dto.medicItemType)
                                                        .setConsultationFees(dto.consultationFees)
                                                        .setStartWorkYear(dto.startWorkYear)
                                                        .setMedicPhotos(photos)
                                                        .setReclamList(horizontalItems)
                            .build()
            );

    /**
     * Same mapping as MAP but without the reclam list, so a horizontal entry's own horizontal_list
     * is ignored and recursion stops after one level.
     */
    private static Func1<MedicItemDTO, Observable<MedicItem>> MAP_WITHOUT_INNER = medicItemDTO ->
            Observable.zip(
                    Observable.just(medicItemDTO),
                    Observable.from(medicItemDTO.images)
                            .map(url ->  !ImageLoader.isValidUrl(url)? "https://admin.clinic-app.example" + url : url )
                            .toList(),
                    (dto, photos ) -> MedicItem
                                                    .builder()
                                                    .setMedicId(dto.id)
                                                    .setMedicName(dto.name)
                                                    .setAvatar(dto.avatar)
                                                    .setEmail(dto.email)
                                                    .setPhone(dto.phone)
                                                    .setDateBirthday(dto.dateBirthday)
                                                    .setGender(dto.sex)
                                                    .setItemType(dto.medicItemType)
                                                    .setConsultationFees(dto.consultationFees)
                                                    .setStartWorkYear(dto.startWorkYear)
                                                    .setMedicPhotos(photos)
                    .build()
            );

    {
        // Runs before Gson fills the fields, so omitted photos or horizontal_list stay empty
        // rather than null; an explicit JSON null still overwrites them.
        images = new ArrayList<>();
        horizontalList = new ArrayList<>();
    }

    @SerializedName("user_id")
    private Long id;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("photos")
    private List<String> images;

    @SerializedName("type")
    private MedicItemType medicItemType;

    @SerializedName("name")
    private String name;

    /**
     * A primitive int, so a missing key reads as 0.
     */
    @SerializedName("consultation_fees")
    private int consultationFees;

    @SerializedName("sex")
    private Gender sex;

    /**
     * Also a primitive int, so a missing experience_years key reads as 0.
     */
    @SerializedName("experience_years")
    private int startWorkYear;

    @SerializedName("horizontal_list")
    private List<MedicItemDTO> horizontalList;

    @SerializedName("date_of_the_birthday")
    private Date dateBirthday;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone")
    private String phone;

}
