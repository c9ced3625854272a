// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry serves. The
// Twitter user fields this app reads, as the API's JSON names them.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("id_str")
    public String idStr;

    @SerializedName("email")
    public String email;

    @SerializedName("name")
    public String name;
}
