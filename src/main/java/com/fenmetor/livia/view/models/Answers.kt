/*
 * Holds one answer to a question as Gson reads it and carries it between screens as a Parcelable.
 * writeToParcel and CREATOR write and read the same fields in the same order. Nullable numbers and
 * flags go through writeValue and readValue so null survives, and isExpanded is added as an int at
 * the end.
 */
package com.fenmetor.livia.view.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One answer to a blog question: text, or an audio or video file name, with its author's
 * details and the user's like, dislike and report state. isExpanded is local view state.
 */
data class Answers(
    @SerializedName("AnswerId")
    var id: Int? = null,

    @SerializedName("QuestionId")
    var questionId: Int? = null,

    @SerializedName("AnswerText")
    var answerText: String? = null,

    @SerializedName("AudioURL")
    var audio: String? = null,

    @SerializedName("VideoURL")
    var video: String? = null,

    @SerializedName("CategoryName")
    var category: String? = null,

    @SerializedName("PostedBy")
    var postedBy: String? = null,

    @SerializedName("UserImage")
    var userImage: String? = null,

    @SerializedName("Qualification")
    var qualification: String? = null,

    @SerializedName("Experience")
    var experience: Int? = null,

    @SerializedName("Rating")
    var rating: String? = null,

    @SerializedName("ConsultationStatus")
    var consultationStatus: Int? = null,

    @SerializedName("LikeCount")
    var likeCount: Int? = null,

    @SerializedName("DislikeCount")
    var dislikeCount: Int? = null,

    @SerializedName("IsLiked")
    var liked: Boolean? = null,

    @SerializedName("IsDisliked")
    var disliked: Boolean? = null,

    @SerializedName("IsReported")
    var reported: Boolean? = null,

    @SerializedName("CreatedAt")
    var createdAt: String? = null
) : Parcelable {

    @Transient
    var isExpanded: Boolean = false

    override fun describeContents(): Int = 0

    /**
     * Written in constructor order; createFromParcel reads back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeValue tags each value with its type, so a null Int or Boolean comes back as null
        // rather than 0 or false.
        out.writeValue(id)
        out.writeValue(questionId)
        out.writeString(answerText)
        out.writeString(audio)
        out.writeString(video)
        out.writeString(category)
        out.writeString(postedBy)
        out.writeString(userImage)
        out.writeString(qualification)
        out.writeValue(experience)
        out.writeString(rating)
        out.writeValue(consultationStatus)
        out.writeValue(likeCount)
        out.writeValue(dislikeCount)
        out.writeValue(liked)
        out.writeValue(disliked)
        out.writeValue(reported)
        out.writeString(createdAt)
        // Last in the parcel: any new field must be written and read at the same position on both
        // sides, or every later value is read wrongly.
        out.writeInt(if (isExpanded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answers> = object : Parcelable.Creator<Answers> {
            override fun createFromParcel(parcel: Parcel): Answers {
                // readValue needs a class loader to rebuild the boxed values.
                val loader = Answers::class.java.classLoader
                // Arguments follow the constructor order, which matches writeToParcel; isExpanded
                // is set afterwards because it is no constructor parameter.
                return Answers(
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readString()
                ).apply { isExpanded = parcel.readInt() == 1 }
            }

            // Gives an array of nulls of the requested size.
            override fun newArray(size: Int): Array<Answers?> = arrayOfNulls(size)
        }
    }
}
