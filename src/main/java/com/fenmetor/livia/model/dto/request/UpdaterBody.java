/*
 * Carries the OS type, the current version string and the user role, all fixed by the constructor
 * and serialized under their SerializedName keys without Expose.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public class UpdaterBody {

    @SerializedName("os_type")
    private int osType;

    @SerializedName("current_version")
    private String currentVersion;

    @SerializedName("user_role")
    private int userRole;



    public UpdaterBody(int osType, String currentVersion, int userRole) {
        this.osType = osType;
        this.currentVersion = currentVersion;
        this.userRole = userRole;
    }
}
