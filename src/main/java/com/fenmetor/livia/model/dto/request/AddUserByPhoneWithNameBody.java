/*
 * Extends the phone-only request with a name prefix, first name and last name. Gson also
 * serializes inherited fields, so the JSON carries phone_code and phone_number next to the three
 * keys declared here. All values are fixed by the constructor.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.NamePrefix;

public class AddUserByPhoneWithNameBody extends AddUserByPhoneBody {

    public AddUserByPhoneWithNameBody(String phoneCode, String phoneNumber, NamePrefix namePrefix, String firstName, String lastName) {
        super(phoneCode, phoneNumber);
        this.namePrefix = namePrefix;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @SerializedName("name_prefix")
    private NamePrefix namePrefix;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
}
