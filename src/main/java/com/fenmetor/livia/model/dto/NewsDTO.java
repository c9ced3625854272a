/*
 * Carries one news item parsed from JSON and lets it pass between Android components as a
 * Parcelable. Its five fields are set once, by Gson, by the public constructor or by the Parcel
 * constructor, and after that they are only read through getters. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel is read back by position.
 */
package com.fenmetor.livia.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A news notification shown by InfoFragment: a link to open, else HTML or plain text, an
 * optional image and whether the update-app button is shown.
 */
public class NewsDTO implements Parcelable {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("html_message")
    private String htmlMessage;

    /**
     * Boxed, so a response without this key leaves it null rather than false.
     */
    @Expose
    @SerializedName("show_update_app_button")
    private Boolean showUpdateAppButton;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("news_link")
    private String newsLink;

    public NewsDTO(String message, String htmlMessage, Boolean showUpdateAppButton, String imageUrl, String newsLink) {
        this.message = message;
        this.htmlMessage = htmlMessage;
        this.showUpdateAppButton = showUpdateAppButton;
        this.imageUrl = imageUrl;
        this.newsLink = newsLink;
    }

    protected NewsDTO(Parcel in) {
        message = in.readString();
        htmlMessage = in.readString();
        // readValue pairs with writeValue in writeToParcel and brings a null Boolean back as null,
        // which a primitive read could not do.
        showUpdateAppButton = (Boolean) in.readValue(Boolean.class.getClassLoader());
        imageUrl = in.readString();
        newsLink = in.readString();
    }

    public String getMessage() {
        return message;
    }

    public String getHtmlMessage() {
        return htmlMessage;
    }

    public Boolean getShowUpdateAppButton() {
        return showUpdateAppButton;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNewsLink() {
        return newsLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(htmlMessage);
        // The position matches the Parcel constructor: message, HTML message, flag, image URL,
        // then link.
        dest.writeValue(showUpdateAppButton);
        dest.writeString(imageUrl);
        dest.writeString(newsLink);
    }

    public static final Creator<NewsDTO> CREATOR = new Creator<NewsDTO>() {
        @Override
        public NewsDTO createFromParcel(Parcel in) {
            return new NewsDTO(in);
        }

        @Override
        public NewsDTO[] newArray(int size) {
            return new NewsDTO[size];
        }
    };
}
