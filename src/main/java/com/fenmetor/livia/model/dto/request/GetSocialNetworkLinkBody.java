package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.SocialNetworkType;

/**
 * Body asking for the login link of a social network for this device.
 */
public class GetSocialNetworkLinkBody {

    @Expose
    @SerializedName("phone_id")
    private String phoneId;

    @Expose
    @SerializedName("social_network")
    private SocialNetworkType socialNetwork;

    public GetSocialNetworkLinkBody(String phoneId, SocialNetworkType socialNetwork) {
        this.phoneId = phoneId;
        this.socialNetwork = socialNetwork;
    }
}
