/*
 * Serializable Gson model for a print result. It holds a numeric code, a PDF file value and a link
 * that is read from the JSON key deepLinkUrl into url.
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrintOrder implements Serializable {

    /**
     * A primitive int, so a missing key leaves it at 0 rather than null.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("pdffile")
    @Expose
    private String pdffile;
    @SerializedName("deepLinkUrl")
    @Expose
    private String url;

    public int getCode() {
        return code;
    }

    public String getPdffile() {
        return pdffile;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPdffile(String pdffile) {
        this.pdffile = pdffile;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
