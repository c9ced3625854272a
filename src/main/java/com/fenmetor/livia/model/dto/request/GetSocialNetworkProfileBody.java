package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.SocialNetworkType;

/**
 * Body asking for the social network profile once the login link has returned its temporary
 * tokens.
 */
public class GetSocialNetworkProfileBody {

    @Expose
    @SerializedName("phone_id")
    private String phoneId;

    @Expose
    @SerializedName("social_network")
    private SocialNetworkType socialNetwork;

    @Expose
    @SerializedName("temporary_tokens")
    private String temporaryTokens;

    public GetSocialNetworkProfileBody(String phoneId, SocialNetworkType socialNetwork, String temporaryTokens) {
        this.phoneId = phoneId;
        this.socialNetwork = socialNetwork;
        this.temporaryTokens = temporaryTokens;
    }
}
