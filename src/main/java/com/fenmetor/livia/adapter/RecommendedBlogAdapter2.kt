/*
 * Binds a list of Recommendations into RecyclerView rows, all inflated from one layout. Each row
 * shows a description that collapses to three lines behind a read-more toggle, along with author
 * details, counts and action views. The list passed to the constructor is read by position on
 * every bind, and the toggle writes each item's isExpanded flag back into it, so the adapter and
 * the list's owner share that state. Taps on the action views go to the one ItemClickListener
 * along with the item and its position, and the view passed in tells them apart. Which actions
 * appear and get wired depends on Defaults.USER_ROLE, each item's authorType and the viewType
 * given to the constructor.
 */
package com.fenmetor.livia.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.antalika.doctor.R
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.ViewIds
import com.fenmetor.livia.auth.ItemClickListener
import com.fenmetor.livia.utils.FormatUtils
import com.fenmetor.livia.utils.ImageLoader
import com.fenmetor.livia.view.models.recomendedModels.Recommendations

/**
 * The constructor's viewType only decides whether the report view is shown; onCreateViewHolder
 * ignores its own viewType argument.
 */
class RecommendedBlogAdapter2(private val context: Context?, private val recommendations: ArrayList<Recommendations>, private val clickListener: ItemClickListener, private val viewType: Int):
    RecyclerView.Adapter<RecommendedBlogAdapter2.RecommendedBlogViewHolder>() {
    // position of the item whose text is currently expanded, -1 if none
    private var expandedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedBlogViewHolder {
        // Passing parent with attachToRoot false lets RecyclerView attach the row itself, and
        // every row uses the same layout.
        return RecommendedBlogViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommended_blog_search, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecommendedBlogViewHolder, position: Int) {
        Log.d("onBindViewHolder", "onBindViewHolder")
        holder.descriptionView.text = recommendations[position].description
        // The expand state is restored from the item because holders are recycled, so without this
        // a row could keep another item's expanded look.
        if (recommendations[position].isExpanded) {
            holder.descriptionView.maxLines = Integer.MAX_VALUE
            (holder.itemView.findViewById(ViewIds.tv_read_more) as TextView).text = "Read Less"

        } else {
            holder.descriptionView.maxLines = 3
            (holder.itemView.findViewById(ViewIds.tv_read_more) as TextView).text = "Read More"
        }

        // lineCount is only known after layout, so the toggle's visibility is decided in a global
        // layout listener.
        holder.itemView.findViewById<TextView>(ViewIds.tv_read_more).viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself on its first call, so it does not run again
                        // on later layout passes.
                        holder.itemView.findViewById<TextView>(ViewIds.tv_read_more).viewTreeObserver
                                .removeOnGlobalLayoutListener(this)
                        // Only a description with more than three lines shows the toggle, so a
                        // two-line text hides it because nothing would be cut at maxLines 3.
                        if (holder.descriptionView.lineCount > 3) {
                            (holder.itemView.findViewById(ViewIds.tv_read_more) as TextView).visibility=View.VISIBLE
                        } else {
                            (holder.itemView.findViewById(ViewIds.tv_read_more) as TextView).visibility=View.GONE
                        }
                    }
                })


        (holder.itemView.findViewById(ViewIds.tv_read_more) as TextView).setOnClickListener { view ->

            if (recommendations[position].isExpanded) {
                // The toggle flips the flag on the item itself and changes this holder's views
                // directly, without a rebind.
                recommendations[position].isExpanded = false

                holder.descriptionView.maxLines = 3
                (holder.itemView.findViewById(ViewIds.tv_read_more) as TextView).text = "Read More"

            } else {

                recommendations[position].isExpanded = true

                holder.descriptionView.maxLines = Integer.MAX_VALUE

                (holder.itemView.findViewById(ViewIds.tv_read_more) as TextView).text = "Read Less"

                // collapse the item that was expanded before
                if (expandedPosition >= 0 && expandedPosition != position) {
                    // This keeps at most one description expanded: the earlier item's flag is
                    // cleared in the data, and notifyItemChanged rebinds its row so it collapses
                    // if visible.
                    recommendations[expandedPosition].isExpanded = false
                    notifyItemChanged(expandedPosition)
                }

                // expandedPosition changes only on a tap that expands. A collapsing tap leaves the
                // old value, which is harmless because clearing a flag that is already false
                // changes nothing.
                expandedPosition = position

            }



        }
        holder.postedByName.text = "By " + recommendations[position].authorName

        holder.viewsLayout.setOnClickListener { view ->
            clickListener.onItemClick(view, recommendations[position], position)
        }

        // rating is text. When it is non-empty it is parsed to Float and shown with one decimal in
        // the default locale, so for example "4.67" becomes "4.7".
        if (!TextUtils.isEmpty(recommendations[position].rating)) {
            holder.postedByRating.visibility = View.VISIBLE
            holder.postedByRating.text = java.lang.String.format("%.1f", recommendations[position]
                    .rating!!
                    .toFloat())
        } else {
            holder.postedByRating.visibility = View.GONE
        }


        holder.categoryView.text = recommendations[position].category

        if (!TextUtils.isEmpty(recommendations[position].specialization)) {
            holder.specView.visibility = View.VISIBLE
            holder.specView.text = recommendations[position].specialization
        } else {
            holder.specView.visibility=View.GONE
        }

        // The image view's own context is used here rather than the adapter's nullable context.
        ImageLoader.loadCircularImageOverlay(holder.postedByImage.context,
                holder.postedByImage,
                recommendations[position].imageUrl,
                R.color.color_gray_light)

        holder.timeView.text = FormatUtils.timeAgo(recommendations[position].createdAt)
        holder.likeCountView.text = recommendations[position].likeCount.toString()
        holder.dislikeCountView.text = recommendations[position].dislikeCount.toString()

        // A count above one picks the plural string and a count of 0 or 1 picks the singular. The
        // !! throws if either count is null.
        if (recommendations[position].dislikeCount!! > 1)
            holder.dislikeLabel.text = context?.getText(R.string.dislike_s)
        else
            holder.dislikeLabel.text = context?.getText(R.string.dislike)

        if (recommendations[position].likeCount!! > 1)
            holder.likeLabel.text = context?.getText(R.string.like_s_blog)
        else
            holder.likeLabel.text = context?.getText(R.string.like_blog)

        // liked and disliked are nullable, and comparing with true treats null as not selected.
        holder.likeCountView.isSelected = recommendations[position].liked == true
        holder.dislikeCountView.isSelected = recommendations[position].disliked == true

        // When USER_ROLE is 8, report and book consult are hidden, and their click listeners
        // are not set in this bind.
        if (Defaults.USER_ROLE ==8) {
            holder.reportView.visibility = View.GONE
            holder.bookConsultText.visibility = View.GONE
        } else {
            // A reported item gets a disabled report view labelled Reported, and any other item
            // gets an empty label.
            holder.reportView.isEnabled = recommendations[position].reported != true

            if (recommendations[position].reported == true)
                holder.reportView.text = "Reported"
            else
                holder.reportView.text = ""

            holder.bookConsultText.visibility=View.VISIBLE

            // authorType 1 hides book consult, and any other value, including null, shows it.
            if(recommendations[position].authorType==1)
                holder.bookConsultText.visibility = View.GONE
            else if(recommendations[position].authorType!=1)
                holder.bookConsultText.visibility = View.VISIBLE
            else
                holder.bookConsultText.visibility = View.VISIBLE




            // A tap on the author area acts as a book consult tap only when USER_ROLE is 4 and
            // the author type is not 1.
            holder.postedByLayout.setOnClickListener { view ->
                if (Defaults.USER_ROLE == 4 && recommendations[position]
                        .authorType!=1)
                    // performClick runs the bookConsultText listener set later in this bind, so
                    // the author tap reaches the ItemClickListener as a book consult tap.
                    holder.bookConsultText.performClick()
            }




            if (viewType == 1) {
                // Report shows only for the constructor's viewType 1, whatever the item's reported
                // state.
                holder.reportView.visibility = View.VISIBLE
            } else {
                holder.reportView.visibility = View.GONE
            }


            holder.reportView.setOnClickListener { view ->
                if (recommendations[position].reported != true) {
                    // A tap on an item already reported is dropped here as well as by the disabled
                    // state above.
                    clickListener.onItemClick(view, recommendations[position], position)
                }
            }

            holder.likeCountView.setOnClickListener { view ->
                clickListener.onItemClick(view, recommendations[position], position)
            }

            holder.bookConsultText.setOnClickListener { view ->
                clickListener.onItemClick(view, recommendations[position], position)
            }

            holder.dislikeCountView.setOnClickListener { view ->
                clickListener.onItemClick(view, recommendations[position], position)
            }
        }


        // Share is wired for every role, unlike the actions inside the role check.
        holder.shareButton.setOnClickListener { view ->
            clickListener.onItemClick(view, recommendations[position], position)
        }

        // The experience block hides when there is no qualification and experience is null or 0.
        // With no qualification and a negative experience, the block shows but both of its parts
        // are hidden.
        if (TextUtils.isEmpty(recommendations[position].qualification)&& recommendations[position].experience==null) {
            holder.experienceLayout.visibility = View.GONE
        } else if (TextUtils.isEmpty(recommendations[position].qualification)&& recommendations[position].experience!=null&& recommendations[position].experience==0) {
            holder.experienceLayout.visibility = View.GONE
        } else {
            holder.experienceLayout.visibility = View.VISIBLE
            // Each part of the block is shown on its own, so a qualification with no experience
            // shows without the divider.
            if (!TextUtils.isEmpty(recommendations[position].qualification)) {
                holder.qualificationView.visibility = View.VISIBLE
                holder.qualificationView.text = recommendations[position].qualification
            } else {
                holder.qualificationView.visibility = View.GONE
            }
            // The divider appears only when experience is shown. For example, 5 gives "5 Yrs Exp."
            // and 1 gives "1 Yr Exp.".
            if (recommendations[position].experience!=null && recommendations[position].experience!! > 0) {
                holder.experienceView.visibility = View.VISIBLE
                holder.divider.visibility = View.VISIBLE
                if (recommendations[position].experience!! > 1) {
                    holder.experienceView.text = recommendations[position].experience.toString() + " Yrs Exp."
                } else {
                    holder.experienceView.text = recommendations[position].experience.toString() + " Yr Exp."
                }
            } else {
                holder.experienceView.visibility = View.GONE
                holder.divider.visibility = View.GONE
            }


        }


    }

    override fun getItemCount(): Int {
        // The count reads the live list, so the owner must notify the adapter after changing it.
        return recommendations.size
    }


    /**
     * Every child view is found once when the holder is created, and binds reuse those references.
     * The read-more view is not held here; it is looked up through ViewIds each time it is used.
     */
    class RecommendedBlogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val reportView: TextView = itemView.findViewById(R.id.iv_report)
        val experienceView: TextView = itemView.findViewById(R.id.tv_exp)
        val qualificationView: TextView = itemView.findViewById(R.id.tv_qualification)
        val experienceLayout: LinearLayout = itemView.findViewById(R.id.ll_exp)
        val divider: View = itemView.findViewById(R.id.line)
        val postedByLayout: RelativeLayout = itemView.findViewById(R.id.rl_post_by_holder)
        val shareButton: ImageView = itemView.findViewById(R.id.iv_share)
        val descriptionView: TextView = itemView.findViewById(R.id.tv_text_recommended_blog)
        val dislikeLabel: TextView = itemView.findViewById(R.id.tv_dislike_text)
        val likeLabel: TextView = itemView.findViewById(R.id.tv_like_count_text)
        val viewsLayout: LinearLayout = itemView.findViewById(R.id.ll_view_holder)
        val postedByImage: ImageView = itemView.findViewById(R.id.iv_user_image_posted_by)
        val postedByName: TextView = itemView.findViewById(R.id.tv_name_posted_by)
        val categoryView: TextView = itemView.findViewById(R.id.tv_category)
        val postedByRating: TextView = itemView.findViewById(R.id.tv_name_posted_by_rating)
        val specView: TextView = itemView.findViewById(R.id.tv_spec)
        val timeView: TextView = itemView.findViewById(R.id.tv_time)
        val bookConsultText: TextView = itemView.findViewById(R.id.tv_book_cons)
        val dislikeCountView: TextView = itemView.findViewById(R.id.tv_dislike_count)
        val likeCountView: TextView = itemView.findViewById(R.id.tv_like_count)
    }




}
