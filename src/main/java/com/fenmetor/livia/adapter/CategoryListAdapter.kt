/*
 * Shows categories as a multi-select list in which each click flips one item's selected flag. Each
 * click then reports that item to the optional listener. The flags live in the items of the list
 * passed in, so the caller's list holds the current choices.
 */
package com.fenmetor.livia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.antalika.doctor.R
import com.fenmetor.livia.auth.ModelClickListener
import com.fenmetor.livia.view.models.Categories

class CategoryListAdapter(
    private val context: Context?,
    private val categories: ArrayList<Categories>,
    private val listener: ModelClickListener?
) :
    RecyclerView.Adapter<CategoryListAdapter.CategoryItemHolder>() {


    class CategoryItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tv_name_category)
        val itemLayout: RelativeLayout = view.findViewById(R.id.rl_item)
        val checkBox: ImageView = view.findViewById(R.id.cb_item_category)
    }


    override fun onBindViewHolder(holder: CategoryItemHolder, position: Int) {
        holder.titleView.text = categories[position].name

        // A null flag shows as unchecked.
        holder.checkBox.isSelected = categories[position].selected == true

        // position is the one captured at bind time. The listener gets the item after its flag has
        // flipped, so it sees the new state. A null flag becomes true on the first click.
        holder.itemLayout.setOnClickListener {

            // toggle selection
            categories[position].selected = !(categories[position].selected == true)

            // notification
            listener?.onModelClick(categories[position])
            // Redraws every row, though only the clicked one changed, so captured positions and
            // check marks stay in step.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_category_blog, parent, false)
        return CategoryItemHolder(view)
    }
}
