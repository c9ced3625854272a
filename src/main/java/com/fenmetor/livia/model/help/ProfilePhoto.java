package com.fenmetor.livia.model.help;

import java.io.Serializable;

/**
 * One picture of a profile (avatar, licence, certificate...): the url or local path it is at.
 */
public class ProfilePhoto implements Serializable {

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

    /** Empties the slot, as a new ProfilePhoto(null) is. */
    public void clear() {
        url = null;
    }
}
