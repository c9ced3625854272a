/*
 * Renders a list of Questions objects in a RecyclerView, using one of two row layouts depending on
 * whether the question has a video URL. onCreateViewHolder inflates a layout for the view type,
 * and onBindViewHolder fills it with counts, author, relative time, description and a read-more
 * marker, then wires the clicks. Binding position 0 can also add tip targets to the shared
 * TapTargetSequence and start it, depending on a SharedPreferences flag. All of the row clicks for
 * item, answer, share and bookmark go to the same onItemClick.onQuestionClick call with the tapped
 * view, the question and its adapter position.
 */
package com.fenmetor.livia.adapter

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import com.antalika.doctor.R
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.ViewIds
import com.fenmetor.livia.auth.QuestionClickListener
import com.fenmetor.livia.utils.FormatUtils
import com.fenmetor.livia.utils.ImageLoader
import com.fenmetor.livia.utils.TapTargetFactory
import com.fenmetor.livia.view.models.Questions
import com.getkeepsafe.taptargetview.TapTargetSequence

/**
 * Adapter for the question list, with a video row (type 0) and a text row (type 1).
 * Defaults.USER_ROLE decides whether rows show the bookmark icon and the trailing blank view,
 * and which tip targets are passed on. A null coachMarks skips all tip handling.
 */
class QuestionAdapter2(
    private val context: Context?,
    private val questions: ArrayList<Questions>,
    private val coachMarks: TapTargetSequence?,
    private val sharedPreferences: SharedPreferences,
    private val onItemClick: QuestionClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Reads the constructor list on each call, so the count matches whatever the list holds at
     * that moment.
     */
    override fun getItemCount(): Int {
        return questions.size
    }
    /**
     * TextUtils.isEmpty is true for both null and "", so a missing or empty videoUrl gives type 1
     * (text row), and any other string, such as "clips/42.mp4", gives type 0 (video row).
     * onCreateViewHolder uses these same two numbers to choose a layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (TextUtils.isEmpty(questions[position].videoUrl)) 1 else 0
    }

    // Binds the question at the given position to its row

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType comes from getItemViewType above, so the casts inside each branch depend on
        // onCreateViewHolder building a VideoQuestionViewHolder for 0 and a TextQuestionViewHolder
        // for 1.
        when (holder.itemViewType) {
            0 -> {
                // Tip targets are set up each time position 0 is bound, not only the first time,
                // and only when a coachMarks sequence was passed in.
                if (position == 0) {
                    if (coachMarks != null) {
                        Log.d("hellokl",position.toString())
                        // Role 4 gets three base targets, including the bookmark icon. Role 8 gets
                        // only the two count icons, which matches the bookmark icon being visible
                        // only for role 4. Any other role adds no targets and never starts the
                        // sequence.
                        when (Defaults.USER_ROLE) {
                            4 -> {
                                //tips
                                if (coachMarks != null) {
                                    // The two count icons are looked up through ViewIds on the row
                                    // view during this bind, because the holder does not keep them
                                    // as fields.
                                    coachMarks.targets(
                                        *arrayOf(
                                            TapTargetFactory.createSizedTarget(
                                                (holder as VideoQuestionViewHolder).view.findViewById<ImageView>(ViewIds.viewCountIcon),
                                                "View Count", "",45
                                            ),
                                            TapTargetFactory.createSizedTarget(
                                                (holder as VideoQuestionViewHolder).view.findViewById<ImageView>(ViewIds.answerCountIcon),
                                                "Answer Count", "",45
                                            ),
                                            TapTargetFactory.createTarget(
                                                (holder as VideoQuestionViewHolder).bookmarkIcon,
                                                "Tap to bookmark", ""
                                            )
                                        )
                                    )
                                }
                                // A share target is added only when the same condition that later
                                // makes shareIcon visible holds (answerCount above 0). The !!
                                // throws a NullPointerException if answerCount is null.
                                if (questions[holder.absoluteAdapterPosition].answerCount!! > 0) {
                                    //tips
                                    if (coachMarks != null) {
                                        coachMarks.targets(
                                            TapTargetFactory.createTarget(
                                                (holder as VideoQuestionViewHolder).shareIcon,
                                                "Tap to share", ""
                                            )
                                        )
                                    }
                                }
                                //tips
                                if (sharedPreferences.getInt("IS_FAQ_COACH_MARK_SHOWN", 0) <= 0) {
                                    if (coachMarks != null) {
                                        coachMarks.start();
                                    }
                                }
                            }
                            // Same as role 4, except that no bookmark target is added, because
                            // role 8 rows hide the bookmark icon.
                            8 -> {
                                //tips
                                if (coachMarks != null) {
                                    coachMarks.targets(
                                        *arrayOf(
                                            TapTargetFactory.createSizedTarget(
                                                (holder as VideoQuestionViewHolder).view.findViewById<ImageView>(ViewIds.viewCountIcon),
                                                "View Count", "",45
                                            ),
                                            TapTargetFactory.createSizedTarget(
                                                (holder as VideoQuestionViewHolder).view.findViewById<ImageView>(ViewIds.answerCountIcon),
                                                "Answer Count", "",45
                                            )
                                        )
                                    )
                                }
                                if (questions[holder.absoluteAdapterPosition].answerCount!! > 0) {
                                    //tips
                                    if (coachMarks != null) {
                                        coachMarks.targets(
                                            TapTargetFactory.createTarget(
                                                (holder as VideoQuestionViewHolder).shareIcon,
                                                "Tap to share", ""
                                            )
                                        )
                                    }
                                }
                                //tips
                                if (sharedPreferences.getInt("IS_FAQ_COACH_MARK_SHOWN", 0) <= 0) {
                                    if (coachMarks != null) {
                                        coachMarks.start();
                                    }
                                }
                            }
                        }
                    }
                }

                // This timestamp is local to this bind and is captured by the bookmark listener
                // below. Every rebind creates a new listener with a fresh 0, so the tap throttle
                // only applies to taps on one listener instance.
                var mLastClickTime: Long = 0
                // Reads the item through absoluteAdapterPosition rather than the position
                // argument. Both point to the same item while a bind runs normally.
                val question: Questions =
                    questions[(holder as VideoQuestionViewHolder).absoluteAdapterPosition]

                // The blank view shows only on the last row and only for role 4. For example, with
                // 5 questions it is visible at position 4, and it is hidden everywhere for other
                // roles.
                if(Defaults.USER_ROLE == 4 && position == questions.size-1){
                    (holder as VideoQuestionViewHolder).blankView.visibility = View.VISIBLE

                }else{
                    (holder as VideoQuestionViewHolder).blankView.visibility = View.GONE

                }

                // Both branches set GONE, so the post-answer text is hidden for every role, even
                // though a click listener is still attached to it below.
                when (Defaults.USER_ROLE) {
                    8 -> {
                        (holder as VideoQuestionViewHolder).answerText.visibility =
                            View.GONE
                    }
                    else -> {
                        (holder as VideoQuestionViewHolder).answerText.visibility =
                            View.GONE
                    }
                }
                (holder as VideoQuestionViewHolder).commentCountText.text =
                    question.answerCount.toString()
                (holder as VideoQuestionViewHolder).viewCountText.text =
                    question.viewsCount.toString()
                (holder as VideoQuestionViewHolder).categoryText.text = question.categoryName
                // The anonymous check further down overwrites this text. With a null context,
                // getString is never called and the text becomes null, which a TextView shows as
                // empty.
                holder.postedByName.text = context?.getString(R.string.by, question.patientName)

                // A non-empty description shows the comment text. Both the empty and non-empty
                // branches hide the two extra row views found by ViewIds.
                if (!TextUtils.isEmpty(question.description)) {
                    holder.commentText.visibility = View.VISIBLE
                    holder.view.findViewById<ImageView>(ViewIds.rowExtraIcon).visibility = View.GONE
                    holder.view.findViewById<TextView>(ViewIds.rowExtraLabel).visibility = View.GONE
                    // lineCount needs a laid-out TextView, so the read-more decision runs once before
                    // the next draw, when layout exists.
                    holder.commentText.doOnPreDraw {
                        updateVideoReadMore(
                            holder as VideoQuestionViewHolder
                        )
                    }
                } else {
                    // With no description, the read-more text is hidden here as well. The later
                    // length check also gives GONE, because the text is then empty.
                    holder.commentText.visibility = View.GONE
                    holder.readText.visibility = View.GONE
                    holder.view.findViewById<ImageView>(ViewIds.rowExtraIcon).visibility = View.GONE
                    holder.view.findViewById<TextView>(ViewIds.rowExtraLabel).visibility = View.GONE
                }

                (holder as VideoQuestionViewHolder).commentText.text = question.description

                // Sets an initial read-more state from length, where more than 250 characters
                // shows it. The pre-draw listener replaces this with the line-count rule once the text
                // is drawn.
                if ((holder as VideoQuestionViewHolder).commentText.text.length > 250) {
                    (holder as VideoQuestionViewHolder).readText.visibility =
                        View.VISIBLE
                } else {
                    (holder as VideoQuestionViewHolder).readText.visibility = View.GONE
                }

                (holder as VideoQuestionViewHolder).timeText.text =
                    FormatUtils.timeAgo(question.createdAt)

                (holder as VideoQuestionViewHolder).container.setOnClickListener { view ->
                    onVideoItemClick(
                        this,
                        question,
                        holder as VideoQuestionViewHolder,
                        view
                    )
                }
                // Takes everything from the first '.' in videoUrl and swaps it for ".jpg". For
                // example, "clips/42.mp4" gives ".mp4" and then "clips/42.jpg"; with no '.',
                // "clips/42" gets ".jpg" appended. This row type guarantees videoUrl is non-empty.
                val imgEndingUrl = question.videoUrl?.let { if (it.contains(".")) it.substring(it.indexOf(".")) else "" }
                // ext stays null only if videoUrl is null, which cannot happen for this row type.
                var ext: String? = null


                if (imgEndingUrl != null) {
                    // The suffix runs from the first '.' to the end of the string, so replace only
                    // changes the tail. For example, "a/b.c.mp4" yields the suffix ".c.mp4" and
                    // the result "a/b.jpg".
                    ext = if (imgEndingUrl.isEmpty()) question.videoUrl + ".jpg" else question.videoUrl?.replace(imgEndingUrl, ".jpg")
                }


                // Builds the thumbnail address by appending ext to a fixed base URL. The launcher
                // icon resource is passed as the last argument.
                ImageLoader.loadBlogImage(
                    holder.videoImage.context,
                    holder.videoImage,
                    "https://media.example/thumbnail/" + ext,
                    R.mipmap.ic_launcher
                )


                // Any value other than 1, including null, counts as not anonymous, so the
                // patient's name and image are shown.
                if (question.anonymousQuestion != 1) {
                    (holder as VideoQuestionViewHolder).postedByName.text =
                        context?.getString(R.string.by, question.patientName)
                    ImageLoader.loadCircularImageOverlay(
                        holder.postedByImage.context,
                        holder.postedByImage,
                        question.patientImage,
                        R.color.color_gray_light
                    )
                } else {
                    // Anonymous rows use a local string and drawable and make no image request.
                    holder.postedByName.text = context?.getString(R.string.anonymous_user)
                    holder.postedByImage.setImageResource(R.drawable.ic_profile_placeholder_blog_anonymous)
                }
                // The bookmark icon is shown and made clickable only for role 4.
                when (Defaults.USER_ROLE) {
                    4 -> {
                        (holder as VideoQuestionViewHolder).bookmarkIcon.visibility =
                            View.VISIBLE

                        // When bookmarked is null, the icon's selected state is left as it was, so
                        // a reused holder keeps whatever it had before.
                        if(question.bookmarked != null) {
                        holder.bookmarkIcon.isSelected = question.bookmarked!!
                        }

                        // The first tap always passes, because mLastClickTime starts at 0 and
                        // elapsedRealtime counts from boot. For taps at 10000 ms and 10500 ms, the
                        // second is ignored (500 < 800); a tap at 10900 ms passes.
                        holder.bookmarkIcon.setOnClickListener { v ->
                            // ignore repeated taps within 800 ms
                            if (SystemClock.elapsedRealtime() - mLastClickTime >= 800) {
                                mLastClickTime = SystemClock.elapsedRealtime()
                                // holder.adapterPosition is read at tap time, so it follows later
                                // moves, and it can be RecyclerView.NO_POSITION if the row is
                                // being removed.
                                onItemClick.onQuestionClick(v, question, holder.adapterPosition)
                                // The toggle only changes the icon's selected state. This code
                                // does not update question.bookmarked, so the next bind resets the
                                // icon from whatever the model holds then.
                                if (question.bookmarked != null) {
                                    holder.bookmarkIcon.isSelected = !holder.bookmarkIcon.isSelected
                                }
                            }
                        }
                    }
                    else -> {
                        holder.bookmarkIcon.visibility = View.GONE
                    }
                }

                (holder as VideoQuestionViewHolder).answerText.setOnClickListener { view ->
                    onVideoAnswerClick(
                        this,
                        question,
                        (holder as VideoQuestionViewHolder),
                        view
                    )
                }
                // The share icon appears only for questions with at least one answer. The !!
                // throws if answerCount is null.
                if (question.answerCount!! > 0) {
                    (holder as VideoQuestionViewHolder).shareIcon.visibility = View.VISIBLE
                } else {
                    (holder as VideoQuestionViewHolder).shareIcon.visibility = View.GONE
                }
                (holder as VideoQuestionViewHolder).shareIcon.setOnClickListener { view ->
                    onVideoShareClick(this, question, (holder as VideoQuestionViewHolder), view)
                }

            }
            // The text row repeats the video row's steps against TextQuestionViewHolder and
            // additionally fills questionText.
            1 -> {

                // This tip logic matches the video branch, so changes to the targets or start
                // condition need to be made in both places.
                if (position == 0) {
                    if (coachMarks != null) {

                        when (Defaults.USER_ROLE) {
                            4 -> {
                                //tips
                                if (coachMarks != null) {
                                    coachMarks.targets(
                                        *arrayOf(
                                            TapTargetFactory.createSizedTarget(
                                                (holder as TextQuestionViewHolder).view.findViewById<ImageView>(ViewIds.viewCountIcon),
                                                "View Count", "",45
                                            ),
                                            TapTargetFactory.createSizedTarget(
                                                (holder as TextQuestionViewHolder).view.findViewById<ImageView>(ViewIds.answerCountIcon),
                                                "Answer Count", "",45
                                            ),
                                            TapTargetFactory.createTarget(
                                                (holder as TextQuestionViewHolder).bookmarkIcon,
                                                "Tap to bookmark", ""
                                            )
                                        )
                                    )
                                }
                                // Like the video branch, this reads answerCount with !!, so a null
                                // count throws during the first row's bind.
                                if (questions[holder.absoluteAdapterPosition].answerCount!! > 0) {
                                    //tips
                                    if (coachMarks != null) {
                                        coachMarks.targets(
                                            TapTargetFactory.createTarget(
                                                (holder as TextQuestionViewHolder).shareIcon,
                                                "Tap to share", ""
                                            )
                                        )
                                    }
                                }
                                //tips
                                if (sharedPreferences.getInt("IS_FAQ_COACH_MARK_SHOWN", 0) <= 0) {
                                    if (coachMarks != null) {
                                        coachMarks.start();
                                    }
                                }
                            }
                            // Role 8 again leaves out the bookmark target, because its bookmark
                            // icon is hidden.
                            8 -> {
                                //tips
                                if (coachMarks != null) {
                                    coachMarks.targets(
                                        *arrayOf(
                                            TapTargetFactory.createSizedTarget(
                                                (holder as TextQuestionViewHolder).view.findViewById<ImageView>(ViewIds.viewCountIcon),
                                                "View Count", "",45
                                            ),
                                            TapTargetFactory.createSizedTarget(
                                                (holder as TextQuestionViewHolder).view.findViewById<ImageView>(ViewIds.answerCountIcon),
                                                "Answer Count", "",45
                                            )
                                        )
                                    )
                                }
                                if (questions[holder.absoluteAdapterPosition].answerCount!! > 0) {
                                    //tips
                                    if (coachMarks != null) {
                                        coachMarks.targets(
                                            TapTargetFactory.createTarget(
                                                (holder as TextQuestionViewHolder).shareIcon,
                                                "Tap to share", ""
                                            )
                                        )
                                    }
                                }
                                //tips
                                if (sharedPreferences.getInt("IS_FAQ_COACH_MARK_SHOWN", 0) <= 0) {
                                    if (coachMarks != null) {
                                        coachMarks.start();
                                    }
                                }
                            }
                        }
                    }
                }

                // This branch indexes by the position argument, whereas the video branch uses
                // absoluteAdapterPosition.
                val question: Questions = questions[position]
                // Captured by the bookmark listener below. It is reset to 0 on each bind, in the
                // same way as the video branch.
                var mLastClickTime: Long = 0

                // The nested check gives the same result as the video branch: visible only on the
                // last row for role 4.
                if (Defaults.USER_ROLE == 4) {
                    if (position == questions.size - 1) {
                        (holder as TextQuestionViewHolder).blankView.visibility = View.VISIBLE
                    } else {
                        (holder as TextQuestionViewHolder).blankView.visibility = View.GONE
                    }
                } else {
                    (holder as TextQuestionViewHolder).blankView.visibility = View.GONE
                }

                // Kotlin's toString on a null value gives the text "null", so a missing count
                // would show as that word.
                holder.commentCountText.text = question.answerCount.toString()
                holder.viewCountText.text = question.viewsCount.toString()
                holder.questionText.text = question.text
                holder.categoryText.text = question.categoryName

                // Unlike the video branch, the description text is set only here. In the empty
                // case a reused holder keeps its old text, but it is hidden.
                if (!TextUtils.isEmpty(question.description)) {
                    (holder as TextQuestionViewHolder).commentText.visibility = View.VISIBLE
                    holder.commentText.text = question.description
                    holder.view.findViewById<ImageView>(ViewIds.rowExtraIcon).visibility = View.GONE
                    holder.view.findViewById<TextView>(ViewIds.rowExtraLabel).visibility = View.GONE
                    // The read-more state is decided once before the next draw, because
                    // layout.lineCount needs a laid-out TextView.
                    holder.commentText.doOnPreDraw {
                        // There is no length-based starting value in this branch, so readText
                        // keeps its previous visibility until this check runs before the next
                        // draw.
                        updateTextReadMore(
                            holder as TextQuestionViewHolder
                        )
                    }
                } else {
                    (holder as TextQuestionViewHolder).commentText.visibility = View.GONE
                    (holder as TextQuestionViewHolder).readText.visibility = View.GONE
                    holder.view.findViewById<ImageView>(ViewIds.rowExtraIcon).visibility = View.GONE
                    holder.view.findViewById<TextView>(ViewIds.rowExtraLabel).visibility = View.GONE
                }

                // Both branches hide the answer text, so it is hidden for every role.
                when (Defaults.USER_ROLE) {
                    8 -> {
                        (holder as TextQuestionViewHolder).answerText.visibility = View.GONE
                    }
                    else -> {
                        (holder as TextQuestionViewHolder).answerText.visibility = View.GONE
                    }
                }
                // patient name
                if (question.anonymousQuestion != 1) {
                    holder.postedByName.text =
                        context?.getString(R.string.by, question.patientName)
                    ImageLoader.loadCircularImageOverlay(
                        holder.postedByImage.context,
                        holder.postedByImage,
                        question.patientImage,
                        R.color.color_gray_light
                    )
                } else {
                    holder.postedByName.text = context?.getString(R.string.anonymous_user)
                    holder.postedByImage.setImageResource(R.drawable.ic_profile_placeholder_blog_anonymous)
                }
                // createdAt is passed to FormatUtils.timeAgo to produce the relative time shown on
                // the row.
                holder.timeText.text = FormatUtils.timeAgo(question.createdAt)

                // Tapping the row container reports the question with the container as the view,
                // which lets the listener tell it apart from share or answer taps.
                holder.questionContainer.setOnClickListener { view ->
                    onTextItemClick(
                        this,
                        question,
                        (holder as TextQuestionViewHolder),
                        view
                    )
                }
                // As with the video row, share is shown only when answerCount is above 0, and a
                // null count throws.
                if (question.answerCount!! > 0) {
                    (holder as TextQuestionViewHolder).shareIcon.visibility = View.VISIBLE
                } else {
                    (holder as TextQuestionViewHolder).shareIcon.visibility = View.GONE
                }
                holder.shareIcon.setOnClickListener { view ->
                    onTextShareClick(this, question, (holder as TextQuestionViewHolder), view)
                }

                (holder as TextQuestionViewHolder).answerText.setOnClickListener { view ->
                    onTextAnswerClick(
                        this,
                        question,
                        (holder as TextQuestionViewHolder),
                        view
                    )
                }
                // The bookmark is shown and clickable only for role 4. The throttle and local
                // toggle work the same way as in the video branch.
                when (Defaults.USER_ROLE) {
                    4 -> {
                        holder.bookmarkIcon.visibility = View.VISIBLE
                        // A null bookmarked value leaves the icon's previous selected state in
                        // place.
                        if (question.bookmarked != null) {
                            holder.bookmarkIcon.isSelected = question.bookmarked!!
                        }
                        holder.bookmarkIcon.setOnClickListener { v ->
                            // ignore repeated taps within 800 ms
                            if (SystemClock.elapsedRealtime() - mLastClickTime >= 800) {
                                mLastClickTime = SystemClock.elapsedRealtime()
                                onItemClick.onQuestionClick(v, question, holder.adapterPosition)
                                // Flips only the icon's selected state. question.bookmarked is not
                                // changed here.
                                if (question.bookmarked != null) {
                                    holder.bookmarkIcon.isSelected = !holder.bookmarkIcon.isSelected
                                }
                            }
                        }

                    }
                    else -> {
                        // For every role other than 4, the icon is GONE, so its old listener
                        // cannot be tapped.
                        holder.bookmarkIcon.visibility = View.GONE
                    }
                }

            }
        }


    }


    /**
     * The viewType numbers here are the ones getItemViewType returns. Rows are inflated with
     * attachToRoot false, so that the RecyclerView itself adds them to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        when (viewType) {
            0 -> {
                val viewVideoQuestionRow =
                    inflater.inflate(R.layout.video_question_row, parent, false)
                return VideoQuestionViewHolder(viewVideoQuestionRow)
            }
            1 -> {
                val viewTextQuestionRow =
                    inflater.inflate(R.layout.text_question_row, parent, false)
                return TextQuestionViewHolder(viewTextQuestionRow)
            }
            else -> {
                val viewTextQuestionRow =
                    inflater.inflate(R.layout.text_question_row, parent, false)
                return TextQuestionViewHolder(viewTextQuestionRow)
            }
        }
    }


    /**
     * Resolves each row view once, when the holder is created, so binds can reuse them. The two
     * extra row views and the count icons are still looked up during each bind.
     */
    class TextQuestionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val commentText: TextView = view.findViewById(R.id.tv_comment)
        val questionContainer: LinearLayout = view.findViewById(R.id.ll_text_question_holder)
        val timeText: TextView = view.findViewById(R.id.tv_time)
        val readText: TextView = view.findViewById(R.id.tv_read)
        val blankView: View = view.findViewById(R.id.view_blank)
        val bookmarkIcon: ImageView = view.findViewById(R.id.iv_bookmark)
        val postedByName: TextView = view.findViewById(R.id.tv_name_posted_by)
        val questionText: TextView = view.findViewById(R.id.tv_question)
        val answerText: TextView = view.findViewById(R.id.tv_post_answer)
        val viewCountText: TextView = view.findViewById(R.id.tv_view_count)
        val commentCountText: TextView = view.findViewById(R.id.tv_count_comment)
        val categoryText: TextView = view.findViewById(R.id.tv_category)
        val postedByImage: ImageView = view.findViewById(R.id.iv_user_image_posted_by)
        val shareIcon: ImageView = view.findViewById(R.id.iv_share)
    }

    /**
     * Uses the same ids as the text row for the shared parts, including the container. It has a
     * videoImage instead of questionText.
     */
    class VideoQuestionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val container: LinearLayout = view.findViewById(R.id.ll_text_question_holder)
        val blankView: View = view.findViewById(R.id.view_blank)
        val commentText: TextView = view.findViewById(R.id.tv_comment)
        val timeText: TextView = view.findViewById(R.id.tv_time)
        val readText: TextView = view.findViewById(R.id.tv_read)
        val bookmarkIcon: ImageView = view.findViewById(R.id.iv_bookmark)
        val videoImage: ImageView = view.findViewById(R.id.video_image)
        val shareIcon: ImageView = view.findViewById(R.id.iv_share)
        val postedByName: TextView = view.findViewById(R.id.tv_name_posted_by)
        val answerText: TextView = view.findViewById(R.id.tv_post_answer)
        val viewCountText: TextView = view.findViewById(R.id.tv_view_count)
        val commentCountText: TextView = view.findViewById(R.id.tv_count_comment)
        val categoryText: TextView = view.findViewById(R.id.tv_category)
        val postedByImage: ImageView = view.findViewById(R.id.iv_user_image_posted_by)
    }


    /**
     * Called from a pre-draw callback, when commentText has a layout. Three or more lines show the
     * read-more text. For example, a 300-character description that wraps to 2 lines hides the
     * read-more text that the length rule showed first.
     */
    private fun updateVideoReadMore(holder: VideoQuestionViewHolder) {
        if (holder.commentText.layout.lineCount >= 3) {
            holder.readText.visibility = View.VISIBLE
        } else {
            holder.readText.visibility = View.GONE
        }
    }

    /**
     * The caller always passes this adapter. The handler sends the tapped view, the question and
     * the holder's current adapter position to the shared listener, and does nothing if the view
     * is null.
     */
    private fun onVideoItemClick(
        adapter: QuestionAdapter2,
        question: Questions,
        holder: VideoQuestionViewHolder,
        view: View?
    ) {
        if (view != null) {
            adapter.onItemClick.onQuestionClick(view, question, holder.adapterPosition)
        }
    }

    /**
     * Forwards exactly what the item click sends, so the listener can only tell an answer tap
     * apart by the view it receives.
     */
    private fun onVideoAnswerClick(
        adapter: QuestionAdapter2,
        question: Questions,
        holder: VideoQuestionViewHolder,
        view: View?
    ) {
        if (view != null) {
            adapter.onItemClick.onQuestionClick(view, question, holder.adapterPosition)
        }
    }

    /**
     * Sends the share icon's tap to the same listener call as the other clicks. The listener has
     * to recognise the share action from the view.
     */
    private fun onVideoShareClick(
        adapter: QuestionAdapter2,
        question: Questions,
        holder: VideoQuestionViewHolder,
        view: View?
    ) {
        if (view != null) {
            adapter.onItemClick.onQuestionClick(view, question, holder.adapterPosition)
        }
    }

    /**
     * Same rule as updateVideoReadMore, applied to the text row. It needs the layout that exists
     * once the pre-draw callback runs.
     */
    private fun updateTextReadMore(holder: TextQuestionViewHolder) {
        if (holder.commentText.layout.lineCount >= 3) {
            holder.readText.visibility = View.VISIBLE
        } else {
            holder.readText.visibility = View.GONE
        }
    }

    /**
     * Sends a tap on the text row container to the shared listener, together with the position at
     * tap time.
     */
    private fun onTextItemClick(
        adapter: QuestionAdapter2,
        question: Questions,
        holder: TextQuestionViewHolder,
        view: View?
    ) {
        if (view != null) {
            adapter.onItemClick.onQuestionClick(view, question, holder.adapterPosition)
        }
    }

    /**
     * Sends a text row share tap to the same listener call as every other click. A null view is
     * ignored.
     */
    private fun onTextShareClick(
        adapter: QuestionAdapter2,
        question: Questions,
        holder: TextQuestionViewHolder,
        view: View?
    ) {
        if (view != null) {
            adapter.onItemClick.onQuestionClick(view, question, holder.adapterPosition)
        }
    }

    /**
     * Sends a tap on the text row's answer text to the listener. That text is hidden for every
     * role, so it cannot be tapped.
     */
    private fun onTextAnswerClick(
        adapter: QuestionAdapter2,
        question: Questions,
        holder: TextQuestionViewHolder,
        view: View?
    ) {
        if (view != null) {
            adapter.onItemClick.onQuestionClick(view, question, holder.adapterPosition)
        }
    }

}
