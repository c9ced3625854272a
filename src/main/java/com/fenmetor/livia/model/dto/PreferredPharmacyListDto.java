/*
 * Holds one preferred pharmacy entry as Gson reads it from JSON and turns it into the
 * presenter-side PreferredItem through the static MAP function, which an RxJava map step can apply
 * to each entry of a list. The getters and setters give direct access to the same five fields.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.PreferredItem;

import rx.functions.Func1;

public class PreferredPharmacyListDto extends BaseDTO {


    @SerializedName("pharm_qr_code")
    @Expose
    private String pharmQrCode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("physical_address")
    @Expose
    private String pharmacyAddress;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Copies every field one to one into a fresh builder, with no defaults or checks. Keys missing
     * from the JSON therefore reach the built item as nulls, and a null dto argument fails on the
     * first field read.
     */
    public static Func1<PreferredPharmacyListDto, PreferredItem> MAP = new Func1<PreferredPharmacyListDto, PreferredItem>() {
        @Override
        public PreferredItem call(PreferredPharmacyListDto preferredPharmacyListDto) {
            PreferredItem.PreferredItemBuilder builder = PreferredItem.builder();
            builder.setId(preferredPharmacyListDto.id);
            builder.setName(preferredPharmacyListDto.name);
            builder.setImage(preferredPharmacyListDto.image);
            builder.setPharmQrCode(preferredPharmacyListDto.pharmQrCode);
            builder.setPhysicalAddress(preferredPharmacyListDto.pharmacyAddress);

            return builder.build();
        }
    };

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPharmQrCode() {
        return pharmQrCode;
    }

    public String getPharmacyAddress() {
        return pharmacyAddress;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPharmQrCode(String pharmQrCode) {
        this.pharmQrCode = pharmQrCode;
    }

    public void setPharmacyAddress(String pharmacyAddress) {
        this.pharmacyAddress = pharmacyAddress;
    }
}
