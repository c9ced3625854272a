/*
 * Shows a searchable list of categories and keeps one chosen row, storing the choice in each
 * item's selected flag. getFilter narrows categories into filteredCategories by name, and every
 * position the RecyclerView passes in indexes filteredCategories. selectedPosition instead indexes
 * the full categories list, so a choice outlives a change of filter. Both lists hold the same item
 * objects, so a flag set through one is seen through the other.
 */
package com.fenmetor.livia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.antalika.doctor.R
import com.fenmetor.livia.view.models.Categories
import java.util.Locale

class CategoryAdapter(
    private val context: Context?,
    private var categories: ArrayList<Categories>
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>(), Filterable {
    /**
     * Starts as the very same list object as categories, so every item is shown until a filter
     * result is published.
     */
    var filteredCategories: ArrayList<Categories> = categories
    /**
     * -1 means no selected row has been bound yet. Binding a row whose flag is true stores its
     * position in categories here.
     */
    var selectedPosition: Int = -1
        private set


    class CategoryViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tv_name_category)
        val itemLayout: RelativeLayout = view.findViewById(R.id.rl_item)
        val checkBox: ImageView = view.findViewById(R.id.cb_item_category)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Matching is a substring test on names lowercased with Locale.ROOT, so "CARD" and
                // "card" both match "Cardiology". An item with a null name never matches a
                // non-empty constraint.
                val charString = constraint.toString()
                // An empty constraint hands back the full categories list itself, not a copy.
                val filtered = if (charString.isEmpty()) {
                    categories
                } else{
                    val filteredList : ArrayList<Categories> = ArrayList()
                    for (category in categories) {
                        if(category.name?.lowercase(Locale.ROOT)?.contains(charString.lowercase(
                                Locale.ROOT)) == true) {
                            filteredList.add(category)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replaces the shown list with the one built in performFiltering and redraws every
                // row, since items can appear or vanish at any position.
                filteredCategories = results?.values as ArrayList<Categories>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
       return filteredCategories.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.titleView.text = filteredCategories[position].name

        if (filteredCategories[position].selected == true){
            // indexOf finds the item's place in the full list, which stays valid when the filter
            // changes.
            selectedPosition = categories.indexOf(filteredCategories[position])
            holder.checkBox.isSelected = true
        } else {
            holder.checkBox.isSelected = false
        }

        // position is captured when the row is bound. The notifyDataSetChanged after a click
        // rebinds all rows, so the captured positions stay current.
        holder.itemLayout.setOnClickListener {
            // Only an item whose flag is exactly false reacts. A click on the item already chosen,
            // or on one whose flag is null, does nothing.
            if (filteredCategories[position].selected == false){

                // clear last selection
                if (selectedPosition >= 0) {
                    // selectedPosition points into categories, so the previous choice is looked up
                    // there and its flag cleared.
                    if(categories.contains(categories[selectedPosition])) {
                        categories[categories.indexOf(categories[selectedPosition])].selected =
                            false
                    }
                    // Clears the same category in the filtered list when it is shown there.
                    if(filteredCategories.contains(categories[selectedPosition])){
                        filteredCategories[filteredCategories.indexOf(categories[selectedPosition])].selected =
                            false
                    }
                }

                // update main array
                if (categories.contains(filteredCategories[position])) {
                    // With categories [A, B, C], B chosen and filter "c" showing [C], a click on C
                    // clears B. It then sets C's flag and moves selectedPosition from 1 to 2.
                    categories[categories.indexOf(filteredCategories[position])].selected =
                        true
                    selectedPosition = categories.indexOf(filteredCategories[position])
                }

                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // The same row layout is used by CategoryListAdapter.
        val view = LayoutInflater.from(context).inflate(R.layout.item_category_blog, parent, false)
        return CategoryViewHolder(view)
    }

}
