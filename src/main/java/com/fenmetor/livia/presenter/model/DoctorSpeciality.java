/*
 * Immutable AutoValue speciality with one mutable selection flag kept beside the generated
 * properties. builder() starts with isEnabled false. The build() written here runs the generated
 * autoBuild() and then copies the builder's own selected flag onto the new object, so a selection
 * given to the builder survives construction. withEnabled and withStar return copies with one
 * property changed, and the short builder methods forward to the set* ones.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

/**
 * A doctor speciality. Two specialities are the same when their ids are equal, so a freshly
 * loaded copy matches a stored one whatever its flags. The selected flag is kept outside the
 * properties and can be changed in place; copies made through toBuilder start unselected.
 */
@AutoValue
public abstract class DoctorSpeciality implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * Not part of equals or hashCode and not transient, so Java serialization carries it along
     * while list lookups ignore it.
     */
    private boolean selected;

    public static DoctorSpecialityBuilder builder() {
        // isEnabled is a primitive boolean property, so it is preset here; a caller that never
        // sets it gets false.
        return new AutoValue_DoctorSpeciality.Builder().setIsEnabled(false);
    }

    abstract DoctorSpecialityBuilder toBuilder();

    public abstract long id();

    public abstract String name();

    public abstract String image();

    public abstract String color();

    public abstract String metaDescription();

    public abstract Long country();

    public abstract String star();

    public abstract String isPreferred();

    public abstract Long countChildren();

    public abstract boolean isEnabled();

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public DoctorSpeciality withEnabled(boolean isEnabled) {
        // Leaves this instance unchanged, so callers must replace their stored reference. The copy
        // is unselected, yet it still equals the old one because only the id is compared.
        return toBuilder().setIsEnabled(isEnabled).build();
    }

    public DoctorSpeciality withStar(String star) {
        return toBuilder().setStar(star).build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof DoctorSpeciality && id() == ((DoctorSpeciality) o).id();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high half onto its low half: id 5 gives 5,
        // and id 4294967296 gives 1.
        return (int) (id() ^ (id() >>> 32));
    }

    @AutoValue.Builder
    public abstract static class DoctorSpecialityBuilder {
        /**
         * Kept here because the generated builder fills only abstract properties; build() moves
         * the flag onto the finished object.
         */
        private boolean selected;

        public abstract DoctorSpecialityBuilder setId(long id);

        public abstract DoctorSpecialityBuilder setName(String name);

        public abstract DoctorSpecialityBuilder setImage(String image);

        public abstract DoctorSpecialityBuilder setColor(String color);

        public abstract DoctorSpecialityBuilder setMetaDescription(String metaDescription);

        public abstract DoctorSpecialityBuilder setCountry(Long country);

        public abstract DoctorSpecialityBuilder setStar(String star);

        public abstract DoctorSpecialityBuilder setIsPreferred(String isPreferred);

        public abstract DoctorSpecialityBuilder setCountChildren(Long countChildren);

        public abstract DoctorSpecialityBuilder setIsEnabled(boolean isEnabled);

        public DoctorSpecialityBuilder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public DoctorSpecialityBuilder id(Long id) {
            // The Long is unboxed to fit setId(long), so passing null throws NullPointerException.
            return setId(id);
        }

        public DoctorSpecialityBuilder name(String name) {
            return setName(name);
        }

        public DoctorSpecialityBuilder description(String description) {
            return setMetaDescription(description);
        }

        public DoctorSpecialityBuilder image(String image) {
            return setImage(image);
        }

        public DoctorSpecialityBuilder selected(boolean selected) {
            return setSelected(selected);
        }

        public DoctorSpecialityBuilder star(String star) {
            return setStar(star);
        }

        abstract DoctorSpeciality autoBuild();

        public DoctorSpeciality build() {
            // autoBuild must come first, because the flag can only be set on an instance that
            // already exists.
            DoctorSpeciality speciality = autoBuild();
            speciality.setSelected(selected);
            return speciality;
        }
    }
}
