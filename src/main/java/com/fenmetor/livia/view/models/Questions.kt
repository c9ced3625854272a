/*
 * Holds one question record with its patient, category, media links, counters and answers, which
 * Gson fills from the capitalised JSON keys. It also implements Parcelable so it can be passed
 * through Android Parcels. writeToParcel flattens the fields in a fixed order, and
 * QuestionsCreator.createFromParcel reads them back in exactly that order. Each nullable Int or
 * Boolean is preceded by a presence flag. The answers list is written as a count followed by each
 * Answers' own parcel form. Any field added or reordered must change both methods identically, or
 * every later read is shifted.
 */
package com.fenmetor.livia.view.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Questions(
    @SerializedName("CategoryName")
    val categoryName: String? = null,

    @SerializedName("PatientName")
    val patientName: String? = null,

    @SerializedName("PatientImage")
    val patientImage: String? = null,

    @SerializedName("IsBookmarked")
    var bookmarked: Boolean? = null,

    @SerializedName("QuestionId")
    var questionId: Int? = null,

    @SerializedName("pos")
    var position: Int? = null,

    @SerializedName("AnswerAdded")
    var answerAdded: Boolean? = false,

    @SerializedName("CategoryId")
    val categoryId: Int? = null,

    @SerializedName("PatientId")
    val patientId: Int? = null,

    @SerializedName("Text")
    val text: String? = null,

    @SerializedName("VideoURL")
    val videoUrl: String? = null,

    @SerializedName("Description")
    val description: String? = null,

    @SerializedName("AudioURL")
    val audioUrl: String? = null,

    @SerializedName("ViewsCount")
    val viewsCount: Int? = null,

    @SerializedName("AnswerCount")
    var answerCount: Int? = null,

    @SerializedName("IsAnonymousQuestion")
    val anonymousQuestion: Int? = null,

    @SerializedName("CreatedAt")
    val createdAt: String? = null,

    @SerializedName("CreatedBy")
    val createdBy: Int? = null,

    @SerializedName("ModifiedAt")
    val modifiedAt: String? = null,

    @SerializedName("ModifiedBy")
    val modifiedBy: String? = null,

    @SerializedName("Answers")
    val answers: ArrayList<Answers> = arrayListOf()

    ) : Parcelable {

    /**
     * Returns 0 because the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Overrides the data-class default so the labels mostly follow the JSON key names rather than
     * the property names; Pos and IsAnonymous differ from their actual keys.
     */
    override fun toString(): String {
        return "Questions(CategoryName=$categoryName, PatientName=$patientName, PatientImage=$patientImage, " +
                "IsBookmarked=$bookmarked, QuestionId=$questionId, Pos=$position, AnswerAdded=$answerAdded, " +
                "CategoryId=$categoryId, PatientId=$patientId, Text=$text, VideoURL=$videoUrl, " +
                "Description=$description, AudioURL=$audioUrl, ViewsCount=$viewsCount, " +
                "AnswerCount=$answerCount, IsAnonymous=$anonymousQuestion, CreatedAt=$createdAt, " +
                "CreatedBy=$createdBy, ModifiedAt=$modifiedAt, ModifiedBy=$modifiedBy, Answers=$answers)"
    }

    /**
     * Writes every field in declaration order; createFromParcel depends on this exact sequence and
     * on each flag int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings need no presence flag, since Parcel.writeString accepts null and readString
        // returns it.
        out.writeString(categoryName)
        out.writeString(patientName)
        out.writeString(patientImage)
        // Booleans take a flag then a value: null writes the single int 0, true writes 1,1, false
        // writes 1,0.
        if (bookmarked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (bookmarked == true) 1 else 0)
        }
        // Ints follow the same pattern: questionId 42 writes 1,42, while null writes only 0, so
        // the reader must not consume a second int.
        if (questionId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // questionId is a var, so Kotlin cannot smart-cast it after the null check and `!!` is
            // used instead.
            out.writeInt(questionId!!)
        }
        if (position == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(position!!)
        }
        if (answerAdded == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (answerAdded == true) 1 else 0)
        }
        if (categoryId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categoryId!!)
        }
        if (patientId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(patientId!!)
        }
        out.writeString(text)
        out.writeString(videoUrl)
        out.writeString(description)
        out.writeString(audioUrl)
        if (viewsCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(viewsCount!!)
        }
        if (answerCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(answerCount!!)
        }
        // Although named like a flag, anonymousQuestion is an Int and is written as its raw
        // number, not as a Boolean.
        if (anonymousQuestion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(anonymousQuestion!!)
        }
        out.writeString(createdAt)
        if (createdBy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(createdBy!!)
        }
        out.writeString(modifiedAt)
        out.writeString(modifiedBy)
        // The size comes first so the reader knows how many Answers entries follow, and each one
        // writes its own fields.
        out.writeInt(answers.size)
        for (answer in answers) {
            answer.writeToParcel(out, flags)
        }
    }

    /**
     * Rebuilds a Questions by reading the Parcel in the same order writeToParcel used.
     */
    class QuestionsCreator: Parcelable.Creator<Questions> {

        override fun createFromParcel(`in`: Parcel): Questions {
            val categoryName = `in`.readString()
            val patientName = `in`.readString()
            val patientImage = `in`.readString()
            var bookmarked: Boolean?
            bookmarked = if (0 == `in`.readInt()) {
                null
            } else {
                0 != `in`.readInt()
            }
            var questionId: Int? = null
            // Example: the ints 1,42 give questionId 42, while a lone 0 gives null and leaves the
            // next int for position.
            questionId = if (0 == `in`.readInt()) {
                null
            } else {
                `in`.readInt()
            }
            var position: Int? = null
            position = if (0 == `in`.readInt()) {
                null
            } else {
                `in`.readInt()
            }
            var answerAdded: Boolean?
            answerAdded = if (0 == `in`.readInt()) {
                null
            } else {
                0 != `in`.readInt()
            }
            var categoryId: Int? = null
            categoryId = if (0 == `in`.readInt()) {
                null
            } else {
                `in`.readInt()
            }
            var patientId: Int? = null
            patientId = if (0 == `in`.readInt()) {
                null
            } else {
                `in`.readInt()
            }
            val text = `in`.readString()
            val videoURL = `in`.readString()
            val description = `in`.readString()
            val audioURL = `in`.readString()
            var viewsCount: Int? = null
            viewsCount = if (0 == `in`.readInt()) {
                null
            } else {
                `in`.readInt()
            }
            var answerCount: Int? = null
            answerCount = if (0 == `in`.readInt()) {
                null
            } else {
                `in`.readInt()
            }
            var isAnonymous: Int? = null
            isAnonymous = if (0 == `in`.readInt()) {
                null
            } else {
                `in`.readInt()
            }
            val createdAt = `in`.readString()
            var createdBy: Int? = null
            createdBy = if (0 == `in`.readInt()) {
                null
            } else {
                `in`.readInt()
            }
            val modifiedAt = `in`.readString()
            val modifiedBy = `in`.readString()
            // The count is used both as the list's initial capacity and as the loop bound, so 0
            // gives an empty list.
            val answersCount = `in`.readInt()
            val answers = ArrayList<Answers>(answersCount)
            for (index in 0 until answersCount) {
                // Each Answers is rebuilt by its own CREATOR, which consumes exactly the ints and
                // strings its writeToParcel produced.
                answers.add(Answers.CREATOR.createFromParcel(`in`))
            }
            // Arguments are positional in constructor order; swapping two Int? values would still
            // compile but would put values in the wrong fields.
            val _this = Questions(categoryName,
                patientName,
                patientImage,
                bookmarked,
                questionId,
                position,
                answerAdded,
                categoryId,
                patientId,
                text,
                videoURL,
                description,
                audioURL,
                viewsCount,
                answerCount,
                isAnonymous,
                createdAt,
                createdBy,
                modifiedAt,
                modifiedBy,
                answers)
            return _this
        }

        /**
         * Supplies a null-filled array of the requested size for Parcel array reads.
         */
        override fun newArray(size: Int): Array<Questions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Questions> = QuestionsCreator()
    }
}
