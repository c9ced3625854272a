/*
 * Holds a patient's first name, last name and NamePrefix enum, filled by Gson and read through
 * getters only; a prefix value matching no NamePrefix constant deserializes as null.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.NamePrefix;

public class PatientDTO extends BaseDTO {
 @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("name_prefix")
    private NamePrefix namePrefix;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
    public NamePrefix getNamePrefix() {
        return namePrefix;
    }

}
