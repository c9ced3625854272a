/*
 * Holds one recommendation as Gson reads it and passes it between screens as a Parcelable. The
 * Parcel constructor reads exactly the sequence writeToParcel writes: nullable numbers and flags
 * through readValue and writeValue, strings through readString and writeString, and expanded last
 * as an int. CREATOR is the entry point that rebuilds instances from a Parcel. The getters and
 * setters are plain field access.
 */
package com.fenmetor.livia.view.models.recomendedModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One blog recommendation or treatment video (videoUrl set) with its author's details and the
 * user's like, dislike and report state. expanded is local view state and is not serialised.
 */
public class Recommendations implements Parcelable {
    @SerializedName("RecommendationId")
    private Integer id;
    @SerializedName("Title")
    private String title;
    @SerializedName("Text")
    private String text;
    @SerializedName("Description")
    private String description;
    @SerializedName("CategoryName")
    private String category;
    @SerializedName("VideoURL")
    private String videoUrl;
    @SerializedName("DoctorId")
    private Integer doctorId;
    @SerializedName("AuthorName")
    private String authorName;
    @SerializedName("ImageURL")
    private String imageUrl;
    @SerializedName("AuthorType")
    private Integer authorType;
    @SerializedName("Specialization")
    private String specialization;
    @SerializedName("Qualification")
    private String qualification;
    @SerializedName("Experience")
    private Integer experience;
    @SerializedName("Rating")
    private String rating;
    @SerializedName("ConsultationStatus")
    private Integer consultationStatus;
    @SerializedName("ViewsCount")
    private Integer viewCount;
    @SerializedName("LikeCount")
    private Integer likeCount;
    @SerializedName("DislikeCount")
    private Integer dislikeCount;
    @SerializedName("IsLiked")
    private Boolean liked;
    @SerializedName("IsDisliked")
    private Boolean disliked;
    @SerializedName("IsReported")
    private Boolean reported;
    @SerializedName("CreatedAt")
    private String createdAt;
    /**
     * Gson skips transient fields, so JSON never sets this one, but writeToParcel still sends it
     * as the last int and the Parcel constructor restores it.
     */
    private transient boolean expanded;

    /**
     * No-argument constructor, which Gson can use to build an instance before filling its fields.
     */
    public Recommendations() {
    }

    /**
     * Callable only from CREATOR, subclasses and this package; each read must match the write at
     * the same position, or every later value shifts.
     */
    protected Recommendations(Parcel in) {
        // readValue needs a class loader to rebuild the boxed values.
        ClassLoader loader = Recommendations.class.getClassLoader();
        // readValue returns Object; a null written by writeValue comes back as null, and the cast
        // keeps it.
        id = (Integer) in.readValue(loader);
        title = in.readString();
        text = in.readString();
        description = in.readString();
        category = in.readString();
        videoUrl = in.readString();
        doctorId = (Integer) in.readValue(loader);
        authorName = in.readString();
        imageUrl = in.readString();
        authorType = (Integer) in.readValue(loader);
        specialization = in.readString();
        qualification = in.readString();
        experience = (Integer) in.readValue(loader);
        rating = in.readString();
        consultationStatus = (Integer) in.readValue(loader);
        viewCount = (Integer) in.readValue(loader);
        likeCount = (Integer) in.readValue(loader);
        dislikeCount = (Integer) in.readValue(loader);
        liked = (Boolean) in.readValue(loader);
        disliked = (Boolean) in.readValue(loader);
        reported = (Boolean) in.readValue(loader);
        createdAt = in.readString();
        // 1 means expanded; any other int reads as false.
        expanded = in.readInt() == 1;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getAuthorType() {
        return authorType;
    }

    public void setAuthorType(Integer authorType) {
        this.authorType = authorType;
    }

    public String getSpecialization() {
        return specialization;
    }

    public void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public Integer getExperience() {
        return experience;
    }

    public void setExperience(Integer experience) {
        this.experience = experience;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public Integer getConsultationStatus() {
        return consultationStatus;
    }

    public void setConsultationStatus(Integer consultationStatus) {
        this.consultationStatus = consultationStatus;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getDislikeCount() {
        return dislikeCount;
    }

    public void setDislikeCount(Integer dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    /**
     * Null when the JSON had no IsLiked; unboxing that into a boolean throws.
     */
    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    /**
     * Null when the JSON had no IsDisliked, as with getLiked.
     */
    public Boolean getDisliked() {
        return disliked;
    }

    public void setDisliked(Boolean disliked) {
        this.disliked = disliked;
    }

    /**
     * Null when the JSON had no IsReported.
     */
    public Boolean getReported() {
        return reported;
    }

    public void setReported(Boolean reported) {
        this.reported = reported;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Local state only; false for every instance made by Gson or the no-argument constructor until
     * it is set.
     */
    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    /** Written in field order; the Parcel constructor reads back in the same order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor; a new field needs a matching
        // read at the same position.
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(description);
        dest.writeString(category);
        dest.writeString(videoUrl);
        dest.writeValue(doctorId);
        dest.writeString(authorName);
        dest.writeString(imageUrl);
        dest.writeValue(authorType);
        dest.writeString(specialization);
        dest.writeString(qualification);
        dest.writeValue(experience);
        dest.writeString(rating);
        dest.writeValue(consultationStatus);
        dest.writeValue(viewCount);
        dest.writeValue(likeCount);
        dest.writeValue(dislikeCount);
        dest.writeValue(liked);
        dest.writeValue(disliked);
        dest.writeValue(reported);
        dest.writeString(createdAt);
        // Written as 1 or 0, because the primitive boolean has no null to keep.
        dest.writeInt(expanded ? 1 : 0);
    }

    /**
     * Parcelable needs a public static field named CREATOR.
     */
    public static final Creator<Recommendations> CREATOR = new Creator<Recommendations>() {
        @Override
        public Recommendations createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor.
            return new Recommendations(in);
        }

        @Override
        public Recommendations[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new Recommendations[size];
        }
    };
}
