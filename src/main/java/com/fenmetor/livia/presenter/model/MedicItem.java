/*
 * Defines an immutable doctor entry whose concrete class AutoValue generates as
 * AutoValue_MedicItem. Callers get a builder from builder(), set values and call build(), and the
 * generated class supplies the accessors, equals and hashCode over every property. Only
 * consultationFees, reclamList and medicPhotos are @Nullable, so AutoValue's build rejects any
 * other property left unset or given null. Entries are Serializable and may nest other entries
 * through reclamList.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.MedicItemType;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class MedicItem implements Serializable {
    /**
     * Fixed at 0 so Java serialization checks streams against this value instead of one computed
     * from the class shape.
     */
    private static final long serialVersionUID = 0;

    @AutoValue.Builder
    public abstract static class MedicItemBuilder {
        public abstract MedicItem build();

        public abstract MedicItemBuilder setMedicId(Long medicId);

        public abstract MedicItemBuilder setDateBirthday(Date dateBirthday);

        public abstract MedicItemBuilder setMedicName(String medicName);

        public abstract MedicItemBuilder setPhone(String phone);

        public abstract MedicItemBuilder setStartWorkYear(Integer startWorkYear);

        public abstract MedicItemBuilder setAvatar(String avatar);

        public abstract MedicItemBuilder setEmail(String email);

        public abstract MedicItemBuilder setGender(Gender gender);

        public abstract MedicItemBuilder setItemType(MedicItemType itemType);

        public abstract MedicItemBuilder setMedicPhotos(List<String> medicPhotos);

        public abstract MedicItemBuilder setReclamList(List<MedicItem> reclamList);

        public abstract MedicItemBuilder setConsultationFees(Integer consultationFees);
    }

    public static MedicItemBuilder builder() {
        return new AutoValue_MedicItem.Builder();
    }

    public abstract Long medicId();
    public abstract Date dateBirthday();
    public abstract String medicName();
    public abstract String phone();
    public abstract Integer startWorkYear();
    public abstract Gender gender();
    public abstract String avatar();
    public abstract String email();
    public abstract MedicItemType itemType();
    @Nullable
    public abstract Integer consultationFees();

    @Nullable
    public abstract List<MedicItem> reclamList();
    @Nullable
    public abstract List<String> medicPhotos();

    /**
     * AutoValue implements this to return a builder already filled with this entry's values.
     */
    abstract MedicItemBuilder toBuilder();

    public MedicItem withList(List<MedicItem> list){
        return toBuilder().setReclamList(list).build();
    }
}
