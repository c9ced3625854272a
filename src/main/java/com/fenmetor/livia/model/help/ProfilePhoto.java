package com.fenmetor.livia.model.help;

/**
 * One picture of a profile (avatar, licence, certificate...): the url or local path it is at.
 */
public class ProfilePhoto {

    private String url;

    public ProfilePhoto(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
