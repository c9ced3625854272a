/*
 * Binds Recommendations to grid cells showing a video thumbnail, author name and avatar, an
 * optional rating and a category. Each bind builds the thumbnail address from the video path,
 * loads images through ImageLoader and sends row and share taps to the single ItemClickListener.
 */
package com.fenmetor.livia.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.antalika.doctor.R
import com.fenmetor.livia.auth.ItemClickListener
import com.fenmetor.livia.utils.ImageLoader
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import java.util.ArrayList

/**
 * RecyclerView adapter class for Post Items
 */
class VlogAdapter(
    private val context: Context?,
    private var items: ArrayList<Recommendations>,
    private val clickListener: ItemClickListener
) : RecyclerView.Adapter<VlogAdapter.VlogViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: VlogViewHolder, position: Int) {
        val videoUrlPrefix = "https://thumbnails.example/thumbnail/"
        val video = items[position].videoUrl
        // Everything from the first dot to the end. For example, "clip.mp4" gives ".mp4" and
        // "clip.v2.mp4" gives ".v2.mp4". It is empty when there is no dot and null when videoUrl
        // is null.
        val thumbnailName = video?.let { if (it.contains(".")) it.substring(it.indexOf(".")) else "" }

        ImageLoader.loadBlogImage(
            viewHolder.videoImage.context, viewHolder.videoImage,
            videoUrlPrefix + items[position].videoUrl?.let {
                // Swaps the extension for .jpg, or appends .jpg when there was none, so both
                // "clip.mp4" and "clip" become "clip.jpg".
                if (thumbnailName.isNullOrEmpty()) it + ".jpg" else it.replace(thumbnailName, ".jpg")
            },
            R.mipmap.ic_launcher
        )

        viewHolder.postedByText.text = items[position].authorName
        ImageLoader.loadCircularImageOverlay(
            context,
            viewHolder.profileImage,
            items[position].imageUrl,
            R.color.color_gray_light
        )

        // A non-empty rating is parsed with toFloat, so it must be numeric text. It is shown with
        // one decimal in the default locale, so "4" appears as "4.0".
        if (!TextUtils.isEmpty(items[position].rating)) {
            viewHolder.ratingText.visibility = View.VISIBLE
            viewHolder.ratingText.text = String.format("%.1f", items[position].rating?.toFloat())
        } else {
            // Both branches set visibility because a recycled holder keeps the state left by the
            // item it showed before.
            viewHolder.ratingText.visibility = View.GONE
        }

        // The row and the share icon report through the same callback with the bound item and
        // position, and only the view argument tells them apart.
        viewHolder.viewHolderLayout.setOnClickListener { view ->
            clickListener.onItemClick(
                view,
                items[position],
                position
            )
        }
        viewHolder.shareImage.setOnClickListener { view ->
            clickListener.onItemClick(
                view,
                items[position],
                position
            )
        }
        viewHolder.categoryText.text = items[position].category
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VlogViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_doctor_vlog_grid, parent, false
        )
        return VlogViewHolder(view)
    }

    class VlogViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val ratingText = rootView.findViewById<TextView>(R.id.tv_name_posted_by_rating)
        val postedByText = rootView.findViewById<TextView>(R.id.tv_name_posted_by)
        val viewHolderLayout = rootView.findViewById<RelativeLayout>(R.id.rl_view_holder)
        val videoImage = rootView.findViewById<ImageView>(R.id.iv_post_video)
        val shareImage = rootView.findViewById<ImageView>(R.id.iv_share)
        val categoryText = rootView.findViewById<TextView>(R.id.tv_category)
        val profileImage: ImageView = rootView.findViewById(R.id.item_doctor_vlog_profile_image)
    }
}
