/*
 * Serializable Gson model, extending BaseDTO, for a social sign-in step. It holds an auth link, a
 * final redirect link, an error URL, temporary tokens and the network type. With no setters, its
 * values come only from deserialization.
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.SocialNetworkType;
import com.fenmetor.livia.model.dto.BaseDTO;

import java.io.Serializable;

public class SocialNetworkLinkDTO extends BaseDTO implements Serializable {

    /**
     * Fixed at 0, so Java serialization keeps matching objects written earlier as long as this
     * value stays the same, even after field edits.
     */
    private static final long serialVersionUID = 0L;
    @SerializedName("error_url")
    @Expose
    private String errorUrl;
    @SerializedName("redirect_link")
    @Expose
    private String finalRedirectLink;
    @SerializedName("social_auth_link")
    @Expose
    private String socialAuthLink;
    /**
     * Gson maps this value to a SocialNetworkType constant and leaves it null when the value
     * matches no constant.
     */
    @SerializedName("social_network")
    @Expose
    private SocialNetworkType socialNetwork;
    @SerializedName("temporary_tokens")
    @Expose
    private String temporaryTokens;

    public String getErrorUrl() {
        return errorUrl;
    }

    public String getFinalRedirectLink() {
        return finalRedirectLink;
    }

    public String getSocialAuthLink() {
        return socialAuthLink;
    }

    public SocialNetworkType getSocialNetwork() {
        return socialNetwork;
    }

    public String getTemporaryTokens() {
        return temporaryTokens;
    }
}
