/*
 * Immutable preferred pharmacy entry (id, image, name, QR code text, physical address) built
 * through AutoValue, with one mutable selection flag carried alongside.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.model.dto.BaseDTO;

@AutoValue
public abstract class PreferredItem extends BaseDTO {
    private static final long serialVersionUID = 0;

    public static PreferredItemBuilder builder() {
        return new AutoValue_PreferredItem.Builder();
    }

    abstract PreferredItemBuilder toBuilder();
    /**
     * Plain public field, not an AutoValue property. It is left out of the generated equals,
     * hashCode and toString, and toBuilder does not carry it, so toggling it never changes
     * equality and a rebuilt copy starts at false.
     */
    public boolean mSelected = false;

    public abstract Long id();

    public abstract String image();

    public abstract String name();

    public abstract String pharmQrCode();

    public abstract String physicalAddress();

    public boolean getmSelected() {
        return mSelected;
    }

    public void setmSelected(boolean mSelected) {
        this.mSelected = mSelected;
    }


    @AutoValue.Builder
    public abstract static class PreferredItemBuilder {

        public abstract PreferredItemBuilder setId(Long id);

        public abstract PreferredItemBuilder setImage(String image);

        public abstract PreferredItemBuilder setName(String name);

        public abstract PreferredItemBuilder setPharmQrCode(String pharmQrCode);

        public abstract PreferredItemBuilder setPhysicalAddress(String physicalAddress);

        public abstract PreferredItem build();
    }
}
