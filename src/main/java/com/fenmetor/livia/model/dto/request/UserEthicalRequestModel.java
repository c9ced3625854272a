/*
 * A BaseDTO subclass holding one flag, is_ethical_substitute. It is a boxed Integer, so it can be
 * left null, and its getter and setter pass it through unchanged.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class UserEthicalRequestModel extends BaseDTO {

    @SerializedName("is_ethical_substitute")
    @Expose
    private Integer isEthicalSubstitute;

    public Integer getIsEthicalSubstitute() {
        return isEthicalSubstitute;
    }

    public void setIsEthicalSubstitute(Integer isEthicalSubstitute) {
        this.isEthicalSubstitute = isEthicalSubstitute;
    }
}
