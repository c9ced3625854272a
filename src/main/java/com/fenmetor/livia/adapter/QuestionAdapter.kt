/*
 * Renders a RecyclerView list of questions in two row layouts, picked per item by whether the
 * question has a video URL. getItemViewType returns 0 or 1, onCreateViewHolder inflates the
 * matching layout and holder for that code, and onBindViewHolder casts the holder back by the same
 * code before filling counts, author, description and control visibility. Every tappable view in a
 * row reports to the single QuestionClickListener with the tapped view, the bound question and the
 * holder's adapter position at tap time, so the listener tells actions apart by the view it
 * receives.
 */
package com.fenmetor.livia.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.antalika.doctor.R
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.ViewIds
import com.fenmetor.livia.auth.QuestionClickListener
import com.fenmetor.livia.utils.FormatUtils
import com.fenmetor.livia.utils.ImageLoader
import com.fenmetor.livia.view.models.Questions
import java.util.ArrayList

/**
 * The nullable context is used for inflation and for the author strings; with a null context the
 * ?. lookups leave postedByName with null text.
 */
class QuestionAdapter(
    private val context: Context?,
    private var questions: ArrayList<Questions>,
    private var onItemClick: QuestionClickListener
) : RecyclerView.Adapter<ViewHolder>() {


    /**
     * Caches the text_question_row views once per holder so recycled rows skip these lookups;
     * moreOption and tv_read_answer are still looked up on every bind.
     */
    class TextQuestionViewHolder(val view: View) : ViewHolder(view) {
        val comment: TextView = view.findViewById(R.id.tv_comment)
        val questionContainer: LinearLayout = view.findViewById(R.id.ll_text_question_holder)
        val time: TextView = view.findViewById(R.id.tv_time)
        val readCount: TextView = view.findViewById(R.id.tv_read)
        val bookmark: ImageView = view.findViewById(R.id.iv_bookmark)
        val share: ImageView = view.findViewById(R.id.iv_share)
        val postedByName: TextView = view.findViewById(R.id.tv_name_posted_by)
        val question: TextView = view.findViewById(R.id.tv_question)
        val postAnswer: TextView = view.findViewById(R.id.tv_post_answer)
        val viewCount: TextView = view.findViewById(R.id.tv_view_count)
        val commentCount: TextView = view.findViewById(R.id.tv_count_comment)
        val category: TextView = view.findViewById(R.id.tv_category)
        val userImage: ImageView = view.findViewById(R.id.iv_user_image_posted_by)

    }


    /**
     * Mirrors the text holder for video_question_row; its container uses the same
     * ll_text_question_holder id as the text holder's questionContainer.
     */
    class VideoQuestionViewHolder(val view: View) : ViewHolder(view) {
        val container: LinearLayout = view.findViewById(R.id.ll_text_question_holder)
        val comment: TextView = view.findViewById(R.id.tv_comment)
        val time: TextView = view.findViewById(R.id.tv_time)
        val readCount: TextView = view.findViewById(R.id.tv_read)
        val bookmark: ImageView = view.findViewById(R.id.iv_bookmark)
        val share: ImageView = view.findViewById(R.id.iv_share)
        val videoImage: ImageView = view.findViewById(R.id.video_image)
        val postedByName: TextView = view.findViewById(R.id.tv_name_posted_by)
        val postAnswer: TextView = view.findViewById(R.id.tv_post_answer)
        val viewCount: TextView = view.findViewById(R.id.tv_view_count)
        val commentCount: TextView = view.findViewById(R.id.tv_count_comment)
        val category: TextView = view.findViewById(R.id.tv_category)
        val userImage: ImageView = view.findViewById(R.id.iv_user_image_posted_by)



    }

    // Questions without a video use the text layout (type 1), the others the video layout (type 0)
    override fun getItemViewType(position: Int): Int {
        // TextUtils.isEmpty treats null and "" alike, so a null videoUrl also gives type 1.
        return if (TextUtils.isEmpty(questions[position].videoUrl)) 1 else 0
    }

    override fun getItemCount(): Int {
        return questions.size
    }


    /**
     * viewType comes from getItemViewType, so only 0 and 1 arrive here; any other code falls back
     * to the text row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            0 -> {
                val view: View =
                    inflater.inflate(R.layout.video_question_row, parent, false)
                VideoQuestionViewHolder(view)
            }
            1 -> {
                val view: View =
                    inflater.inflate(R.layout.text_question_row, parent, false)
                TextQuestionViewHolder(view)

            }
            else -> {
                val view: View =
                    inflater.inflate(R.layout.text_question_row, parent, false)
                TextQuestionViewHolder(view)

            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Dispatches on the type the holder was created with, so each branch's cast matches the
        // holder built in onCreateViewHolder.
        when (holder.itemViewType) {
            0 -> {
                // The video branch looks the item up by absoluteAdapterPosition, while the text
                // branch uses the position argument.
                val question = questions[holder.absoluteAdapterPosition]
                val videoHolder: VideoQuestionViewHolder = holder as VideoQuestionViewHolder
                if (Defaults.USER_ROLE == 8) {
                    videoHolder.postAnswer.visibility = View.GONE
                } else {
                    videoHolder.postAnswer.visibility = View.GONE
                }
                // answerCount and viewsCount are nullable, so a null count shows the text "null".
                videoHolder.commentCount.text = question.answerCount.toString()
                videoHolder.viewCount.text = question.viewsCount.toString()
                videoHolder.category.text = question.categoryName

                if (TextUtils.isEmpty(question.description)) {
                    videoHolder.comment.visibility = View.GONE
                } else {
                    videoHolder.comment.visibility = View.VISIBLE
                    Linkify.addLinks(videoHolder.comment, Linkify.WEB_URLS)
                }


                videoHolder.comment.text = question.description
                // Descriptions over 250 characters are collapsed: the text and readCount are
                // hidden and the more-options icon and read-answer label shown, e.g. 251
                // characters collapses while 250 stays inline.
                if (videoHolder.comment.text.length > 250) {
                    videoHolder.comment.visibility = View.GONE
                    videoHolder.readCount.visibility = View.GONE
                    videoHolder.view.findViewById<ImageView>(ViewIds.moreOption)
                        .visibility = View.VISIBLE
                    videoHolder.view.findViewById<TextView>(ViewIds.tv_read_answer)
                        .visibility = View.VISIBLE
                } else {
                    videoHolder.comment.visibility = View.VISIBLE
                    videoHolder.view.findViewById<ImageView>(ViewIds.moreOption)
                        .visibility = View.GONE
                    Linkify.addLinks(videoHolder.comment, Linkify.WEB_URLS)
                    videoHolder.view.findViewById<TextView>(ViewIds.tv_read_answer)
                        .visibility = View.GONE


                    // doOnPreDraw waits for the TextView to be laid out so layout.lineCount is
                    // valid; three or more lines show readCount, two or fewer hide it, and both
                    // cases are set so a recycled row never keeps the old state.
                    videoHolder.comment.doOnPreDraw {
                        if (videoHolder.comment.layout.lineCount >= 3) {
                            videoHolder.readCount.visibility = View.VISIBLE
                        } else {
                            videoHolder.readCount.visibility = View.GONE
                        }
                    }
                }



                videoHolder.time.text = FormatUtils.timeAgo(question.createdAt)
                // The lambda captures this bind's question but reads getAdapterPosition when
                // tapped, so the position reflects moves made after binding.
                videoHolder.container.setOnClickListener {
                    if (it != null) {
                        onItemClick.onQuestionClick(
                            it,
                            question,
                            holder.getAdapterPosition()
                        )
                    }
                }

                // The thumbnail shares the video's file name, with a .jpg extension
                val subUrl = question.videoUrl?.let { if (it.contains(".")) it.substring(it.lastIndexOf(".")) else "" }
                // subUrl is the extension from the last dot, so "clip.mp4" becomes "clip.jpg";
                // with no dot ".jpg" is appended. replace swaps every occurrence of that
                // extension, not only the last.
                ImageLoader.loadBlogImage(
                    videoHolder.videoImage.context,
                    videoHolder.videoImage,
                    "https://media-bucket.example/thumbnail/" + (subUrl?.let {
                        if (it.isEmpty()) question.videoUrl + ".jpg" else question.videoUrl?.replace(
                            it,
                            ".jpg"
                        )
                    }),
                    R.mipmap.ic_launcher
                )

                // Only anonymousQuestion equal to 1 shows the anonymous name and placeholder
                // image; null or any other value shows the patient's name and loads their image.
                if (question.anonymousQuestion != null && question.anonymousQuestion == 1) {
                    videoHolder.postedByName.text = context?.getString(R.string.anonymous_user)
                    videoHolder.userImage.setImageResource(R.drawable.ic_profile_placeholder_blog_anonymous)
                } else {
                    videoHolder.postedByName.text = context?.getString(
                        R.string.by,
                        question.patientName
                    )
                    ImageLoader.loadCircularImageOverlay(
                        videoHolder.userImage.context,
                        videoHolder.userImage,
                        question.patientImage,
                        R.color.color_gray_light
                    )
                }

                // When USER_ROLE is 4, the bookmark's selected state follows question.bookmarked,
                // left unchanged when that is null, and its taps are forwarded.
                if (Defaults.USER_ROLE == 4) {
                    videoHolder.bookmark.visibility = View.GONE
                    question.bookmarked?.let {
                        videoHolder.bookmark.isSelected = it
                    }
                    videoHolder.bookmark.setOnClickListener {
                        if (it != null) {
                            onItemClick.onQuestionClick(
                                it,
                                question,
                                holder.getAdapterPosition()
                            )
                        }
                    }
                } else {
                    videoHolder.bookmark.visibility = View.GONE
                }
                // answerCount!! throws a NullPointerException for a null count; share shows only
                // with at least one answer.
                if (question.answerCount!! > 0) {
                    videoHolder.share.visibility = View.VISIBLE
                } else {
                    videoHolder.share.visibility = View.GONE
                }

                // Passes videoHolder.share directly rather than the lambda's view, so this
                // listener has no null check.
                videoHolder.share.setOnClickListener {
                    onItemClick.onQuestionClick(
                        videoHolder.share,
                        question,
                        holder.getAdapterPosition()
                    )
                }
                videoHolder.postAnswer.setOnClickListener {
                    if (it != null) {
                        onItemClick.onQuestionClick(
                            it,
                            question,
                            holder.getAdapterPosition()
                        )
                    }
                }
            }
            1 -> {
                // The text branch reads the item by the position argument.
                val question = questions[position]
                val questionHolder: TextQuestionViewHolder = holder as TextQuestionViewHolder
                questionHolder.commentCount.text = question.answerCount.toString()
                questionHolder.viewCount.text = question.viewsCount.toString()
                // Only text rows show question.text; the video layout has no question view.
                questionHolder.question.text = question.text
                questionHolder.category.text = question.categoryName

                if (question.anonymousQuestion != null && question.anonymousQuestion == 1) {
                    questionHolder.postedByName.text = context?.getString(R.string.anonymous_user)

                    questionHolder.userImage.setImageResource(R.drawable.ic_profile_placeholder_blog_anonymous)
                } else {
                    questionHolder.postedByName.text = context?.getString(
                        R.string.by,
                        question.patientName
                    )
                    ImageLoader.loadCircularImageOverlay(
                        questionHolder.userImage.context,
                        questionHolder.userImage,
                        question.patientImage,
                        R.color.color_gray_light
                    )
                }

                // This visibility is overridden by the 250-character check below, which decides
                // the comment's final state.
                if (TextUtils.isEmpty(question.description)) {
                    questionHolder.comment.visibility = View.GONE
                } else {
                    questionHolder.comment.visibility = View.VISIBLE
                }

                if (Defaults.USER_ROLE == 8) {
                    questionHolder.postAnswer.visibility = View.GONE
                } else {
                    questionHolder.postAnswer.visibility = View.GONE
                }

                questionHolder.comment.text = question.description
                // Linkify runs after the text is set, so web URLs in the description become
                // tappable links.
                Linkify.addLinks(questionHolder.comment, Linkify.WEB_URLS)
                // Same 250-character collapse as the video branch: longer descriptions are hidden
                // behind the more-options icon and read-answer label.
                if (questionHolder.comment.text.length > 250) {
                    questionHolder.comment.visibility = View.GONE
                    questionHolder.readCount.visibility = View.GONE
                    questionHolder.view.findViewById<ImageView>(ViewIds.moreOption)
                        .visibility = View.VISIBLE
                    questionHolder.view.findViewById<TextView>(ViewIds.tv_read_answer)
                        .visibility = View.VISIBLE
                } else {
                    questionHolder.comment.visibility = View.VISIBLE
                    questionHolder.view.findViewById<ImageView>(ViewIds.moreOption)
                        .visibility = View.GONE
                    questionHolder.view.findViewById<TextView>(ViewIds.tv_read_answer)
                        .visibility = View.GONE


                    // Runs after layout so lineCount is real; three or more lines reveal
                    // readCount.
                    questionHolder.comment.doOnPreDraw {
                        if (questionHolder.comment.layout.lineCount >= 3) {
                            questionHolder.readCount.visibility = View.VISIBLE
                        } else {
                            questionHolder.readCount.visibility = View.GONE
                        }
                    }
                }
                // createdAt is shown as relative time through FormatUtils.timeAgo.
                questionHolder.time.text = FormatUtils.timeAgo(question.createdAt)
                // Taps on the row, the answer button and the bookmark all go to the same callback;
                // the listener tells them apart by the view passed.
                questionHolder.questionContainer.setOnClickListener {
                    if (it != null) {
                        onItemClick.onQuestionClick(it, question, holder.getAdapterPosition())
                    }
                }
                questionHolder.postAnswer.setOnClickListener {
                    if (it != null) {
                        onItemClick.onQuestionClick(it, question, holder.getAdapterPosition())
                    }
                }
                // With USER_ROLE 4 the bookmark mirrors question.bookmarked and forwards its taps.
                if (Defaults.USER_ROLE == 4) {
                    questionHolder.bookmark.visibility = View.GONE
                    question.bookmarked?.let {
                        questionHolder.bookmark.isSelected = it
                    }
                    questionHolder.bookmark.setOnClickListener {
                        if (it != null) {
                            onItemClick.onQuestionClick(it, question, holder.getAdapterPosition())
                        }
                    }
                } else {
                    questionHolder.bookmark.visibility = View.GONE
                }
                // As in the video branch, a null answerCount throws here; share appears only for
                // one or more answers.
                if (question.answerCount!! > 0) {
                    questionHolder.share.visibility = View.VISIBLE
                } else {
                    questionHolder.share.visibility = View.GONE
                }
                // Uses the holder's share view and current adapter position at tap time.
                questionHolder.share.setOnClickListener {
                    onItemClick.onQuestionClick(
                        questionHolder.share,
                        question,
                        holder.getAdapterPosition()
                    )
                }
            }
        }
    }
}
