/*
 * Fills a RecyclerView with recommendation rows. onCreateViewHolder inflates
 * item_recommended_blog, BlogViewHolder looks up its child views once, and onBindViewHolder fills
 * them from items[position]. What binding shows depends on Defaults.USER_ROLE and displayMode: for
 * roles other than 8 it wires report, like, dislike, booking and author-area taps, while the share
 * icon and views layout are wired for every role. Each handled tap ends in
 * clickListener.onItemClick with the tapped view, the item and its position, so the listener tells
 * actions apart by the view it receives. Binding position 0 may also add tap targets to
 * tipListener, guarded by tipCount.
 */
package com.fenmetor.livia.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.antalika.doctor.R
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.ViewIds
import com.fenmetor.livia.auth.ActionListener
import com.fenmetor.livia.auth.ItemClickListener
import com.fenmetor.livia.utils.FormatUtils
import com.fenmetor.livia.utils.ImageLoader
import com.fenmetor.livia.utils.ProgressDialogBuilder
import com.fenmetor.livia.utils.TapTargetFactory
import com.fenmetor.livia.utils.interfaces.ExpandableText
import com.fenmetor.livia.view.models.recomendedModels.Recommendations

import com.getkeepsafe.taptargetview.TapTargetSequence

/**
 * Binds Recommendations into item_recommended_blog rows. What is shown and clickable depends on
 * Defaults.USER_ROLE (8 versus any other value, with 4 getting extra tips and author-area
 * booking) and on displayMode.
 */
class RecommendedBlogAdapter(private val context: Context?,
                             private val items: ArrayList<Recommendations>,
                             private val tipListener: TapTargetSequence?,
                             private val clickListener: ItemClickListener,
                             private val displayMode: Int) : RecyclerView.Adapter<RecommendedBlogAdapter.BlogViewHolder>() {

    /**
     * Tips are requested at most once per adapter instance. The count rises only when
     * USER_ROLE is 8 or 4.
     */
    private var tipCount:Int = 0

    /**
     * Builds a progress dialog from the constructor context; context!! makes construction throw
     * when the adapter is given a null context.
     */
    init {
        val progressDialogBuilder = ProgressDialogBuilder.Builder(context!!)
        progressDialogBuilder.build()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BlogViewHolder, position: Int) {
        val makeTextViewResizable: ExpandableText

        // A fresh ExpandableText is set up on every bind: the description is trimmed to three
        // lines, and its more and less labels are white, underlined and clickable, with only the
        // more label bold.
        val builder = ExpandableText.Builder(context!!)
        builder.setTrimLines(3, ExpandableText.TYPE_LINE)
        builder.setMoreLabel("Read More")
        builder.setLessLabel("Read Less")
        builder.setMoreLabelColor(R.color.color_white)
        builder.setLessLabelColor(R.color.color_white)
        builder.setMoreLabelUnderlined(true)
        builder.setLessLabelUnderlined(true)
        builder.setMoreLabelBold(true)
        builder.setLessLabelBold(false)
        builder.setLabelsClickable(true, true)
        makeTextViewResizable = builder.build()


        // A null or empty description clears both the text and the click listener, so a recycled
        // holder does not keep the previous row's description or handler. For a non-empty
        // description, the first action reports descriptionText as the clicked view and the second
        // reports itemView.
        if (items[position].description != null && items[position].description?.isNotEmpty() == true)
            makeTextViewResizable.makeResizable(holder.descriptionText, items[position].description.toString(), false, object : ActionListener {
                override fun onFirstAction() {
                    clickListener.onItemClick(holder.descriptionText,items[position],position)
                }

                override fun onSecondAction() {
                    clickListener.onItemClick(holder.itemView, items[position], position)
                }
            })
        else {
            holder.descriptionText.text = ""
            holder.descriptionText.setOnClickListener(null)
        }

        // Tips are added only while binding position 0, when a sequence was supplied and none have
        // been added yet. Roles other than 8 and 4 add nothing and leave tipCount at 0, so this
        // check runs again each time position 0 is rebound.
        if(position == 0 && tipListener != null && tipCount == 0){
            if (Defaults.USER_ROLE == 8){
                tipListener.targets(TapTargetFactory.createTarget(holder.shareIcon,
                    "Tap to share",""))
                tipCount++
            }else if(Defaults.USER_ROLE == 4){
                // Targets are added in this order: author image (size 80), booking text (size 70),
                // report icon, share icon.
                tipListener.targets(
                    TapTargetFactory.createSizedTarget(holder.userImage, "Tap to view doctor profile","",80),
                    TapTargetFactory.createSizedTarget(holder.bookConsultText,"Tap to book a consultation","",70),
                    TapTargetFactory.createTarget(holder.reportIcon,"Report recommendation",""),
                    TapTargetFactory.createTarget(holder.shareIcon, "Tap to share",""))
                tipCount++
            }
        }

        // The experience block is hidden only when both the qualification is empty and the
        // experience is null or 0. For example, qualification "" with experience 3 keeps the block
        // visible with the qualification hidden, and shows the divider and "3 Yrs Exp.".
        if (TextUtils.isEmpty(items[position].qualification) && (items[position].experience == null || items[position].experience == 0)) {
            holder.experienceLayout.visibility = View.GONE
        } else {
            holder.experienceLayout.visibility = View.VISIBLE

            if (!TextUtils.isEmpty(items[position].qualification)) {
                holder.qualificationText.visibility = View.VISIBLE
                holder.qualificationText.text = items[position].qualification
            } else {
                holder.qualificationText.visibility = View.GONE
            }
            // The divider appears only together with a positive experience value. A null, zero or
            // negative value hides both the divider and the experience text.
            if (items[position].experience != null) {
                if (items[position].experience!! > 0) {
                    holder.divider.visibility = View.VISIBLE
                    holder.experienceText.visibility = View.VISIBLE
                    // The plural applies only above 1, so 1 shows "1 Yr Exp." and 2 shows "2 Yrs
                    // Exp.".
                    if (items[position].experience!! > 1) {
                        holder.experienceText.text = items[position].experience.toString() + " Yrs Exp."
                    } else {
                        holder.experienceText.text = items[position].experience.toString() + " Yr Exp."
                    }
                } else {
                    holder.experienceText.visibility = View.GONE
                    holder.divider.visibility = View.GONE
                }
            } else {
                holder.experienceText.visibility = View.GONE
                holder.divider.visibility = View.GONE
            }
        }

        holder.postedByName.text = "By " + items[position].authorName

        // Wired for every role and every displayMode.
        holder.viewsLayout.setOnClickListener { onItemClick(position, it) }

        // Role 8 shows the two extra labels, found through ViewIds on each bind rather than kept
        // in the holder, and strips the like and dislike compound drawables.
        if(Defaults.USER_ROLE == 8){
            holder.itemView.findViewById<TextView>(ViewIds.extraLabelFirst).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(ViewIds.extraLabelSecond).visibility = View.VISIBLE
            holder.likeCount.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            holder.dislikeCount.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }else {
            holder.itemView.findViewById<TextView>(ViewIds.extraLabelFirst).visibility = View.GONE
            holder.itemView.findViewById<TextView>(ViewIds.extraLabelSecond).visibility = View.GONE
        }

        // The rating is a string that is parsed to a float and shown with one decimal, so "4"
        // displays as "4.0". The decimal separator follows the device's default locale.
        if (!TextUtils.isEmpty(items[position].rating)) {
            holder.ratingText.visibility = View.VISIBLE
            holder.ratingText.text = java.lang.String.format("%.1f", items[position].rating?.toFloat())
        } else {
            holder.ratingText.visibility = View.GONE
        }
        holder.categoryText.text = items[position].category

        if (!TextUtils.isEmpty(items[position].specialization)) {
            holder.specText.visibility = View.VISIBLE
            holder.specText.text = items[position].specialization
        } else {
            holder.specText.visibility = View.GONE
        }

        ImageLoader.loadCircularImageOverlay(holder.userImage.context, holder.userImage, items[position].imageUrl, R.color.color_gray_light)

        holder.timeText.text = FormatUtils.timeAgo(items[position].createdAt)

        // Null liked or disliked flags count as false, so a missing flag leaves the count view
        // unselected.
        holder.likeCount.text = items[position].likeCount.toString() + ""
        holder.dislikeCount.text = items[position].dislikeCount.toString() + ""
        val liked = items[position].liked?: false
        holder.likeCount.isSelected = liked == true

        val disliked = items[position].disliked?: false
        holder.dislikeCount.isSelected = disliked == true

        // For every role but 8, the report icon reads "Reported" and is disabled once the item is
        // reported. The booking text is hidden only when consultationStatus is 1; any other value,
        // including null, shows it.
        if(Defaults.USER_ROLE != 8) {
            if (items[position].reported == true) {
                holder.reportIcon.text = "Reported"
            } else {
                holder.reportIcon.text = ""
            }
            holder.reportIcon.isEnabled = items[position].reported!=true
            holder.bookConsultText.visibility = View.VISIBLE
            if(items[position].consultationStatus == 1) {
                holder.bookConsultText.visibility = View.GONE
            }else if (items[position].consultationStatus != 1){
                holder.bookConsultText.visibility = View.VISIBLE
            }else{
                holder.bookConsultText.visibility = View.VISIBLE
            }

            // The report icon is visible only when displayMode is 1; the text and enabled state
            // set above still apply.
            if (displayMode == 1) {
                holder.reportIcon.visibility = View.VISIBLE
            } else {
                holder.reportIcon.visibility = View.GONE
            }

            // Listeners are set again on every bind, and each lambda captures the position it was
            // bound with.
            holder.reportIcon.setOnClickListener { onReportClick(position, it) }
            holder.likeCount.setOnClickListener { onRatingClick(position, it) }
            holder.postedByLayout.setOnClickListener { onBookClick(position, holder, it) }
            holder.bookConsultText.setOnClickListener { onConsultClick(position, it) }
            holder.dislikeCount.setOnClickListener { onDislikeClick(position, it) }
        }else{
            // Role 8 hides the report and booking views but does not set the like, dislike,
            // report, booking or author-area listeners here.
            holder.reportIcon.visibility = View.GONE
            holder.bookConsultText.visibility = View.GONE
        }
        holder.shareIcon.setOnClickListener { onShareClick(position,it) }

    }

    /**
     * This forwarder and the rating, consult, dislike and share forwarders pass the same
     * arguments, so only the view tells the listener which action was taken.
     */
    private fun onItemClick(position: Int, view: View) {
        clickListener.onItemClick(view, items[position], position)
    }

    /**
     * Forwards only when reported is exactly false; null or true does nothing. Together with the
     * disabled icon, this means a reported item cannot be reported again.
     */
    private fun onReportClick(position: Int, view: View) {
        if (items[position].reported == false)
            clickListener.onItemClick(view, items[position], position)
    }

    private fun onRatingClick(position: Int, view: View) {
        clickListener.onItemClick(view, items[position], position)
    }

    // In mode 4 a tap on the author area acts like a tap on the booking button
    private fun onBookClick(position: Int, holder: BlogViewHolder, view: View) {
        // When USER_ROLE is 4 and consultationStatus is not 1, performClick runs onConsultClick
        // through the booking view's listener, so clickListener receives bookConsultText rather
        // than the author area. In every other case the tap does nothing.
        val defaultLimit = Defaults.USER_ROLE
        if(defaultLimit != null){
            if(defaultLimit  == 4) {
                if (items[position].consultationStatus != 1) {
                    holder.bookConsultText.performClick()
                }
            }
        }

    }

    private fun onConsultClick(position: Int, view: View) {
        clickListener.onItemClick(view, items[position], position)
    }

    private fun onDislikeClick(position: Int, view: View) {
        clickListener.onItemClick(view, items[position], position)
    }

    private fun onShareClick(position: Int, view: View) {
        clickListener.onItemClick(view, items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params are resolved.
        val v = LayoutInflater.from(context)
                .inflate(R.layout.item_recommended_blog, parent, false)
        return BlogViewHolder(v)
    }

    /**
     * Child views are looked up once, when the holder is created, and reused on every bind of a
     * recycled row.
     */
    class BlogViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val descriptionText = itemView.findViewById<TextView>(R.id.tv_text_recommended_blog)
        val viewsLayout = itemView.findViewById<LinearLayout>(R.id.ll_view_holder)
        val reportIcon = itemView.findViewById<TextView>(R.id.iv_report)
        val userImage = itemView.findViewById<ImageView>(R.id.iv_user_image_posted_by)
        val postedByName = itemView.findViewById<TextView>(R.id.tv_name_posted_by)
        val timeText = itemView.findViewById<TextView>(R.id.tv_time)
        val categoryText = itemView.findViewById<TextView>(R.id.tv_category)
        val ratingText = itemView.findViewById<TextView>(R.id.tv_name_posted_by_rating)
        val specText = itemView.findViewById<TextView>(R.id.tv_spec)
        val qualificationText = itemView.findViewById<TextView>(R.id.tv_qualification)
        val experienceText = itemView.findViewById<TextView>(R.id.tv_exp)
        val experienceLayout = itemView.findViewById<LinearLayout>(R.id.ll_exp)
        val bookConsultText = itemView.findViewById<TextView>(R.id.tv_book_cons)
        val dislikeCount = itemView.findViewById<TextView>(R.id.tv_dislike_count)
        val likeCount = itemView.findViewById<TextView>(R.id.tv_like_count)
        val divider = itemView.findViewById<View>(R.id.line)

        val postedByLayout = itemView.findViewById<RelativeLayout>(R.id.rl_post_by_holder)

        val shareIcon = itemView.findViewById<ImageView>(R.id.iv_share)

    }
}
