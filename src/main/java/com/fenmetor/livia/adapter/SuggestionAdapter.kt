/*
 * Shows suggestion strings as HTML-rendered rows and reports taps to an ItemClickListener. Each
 * string is parsed as HTML, the blankView is hidden on the last row only, and a tap sends the
 * rendered plain text, trimmed, with the bound position.
 */
package com.fenmetor.livia.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.antalika.doctor.R
import com.fenmetor.livia.auth.ItemClickListener

class SuggestionAdapter(
    private val context: Context?,
    private var suggestions: ArrayList<String>,
    private var clickCallBack: ItemClickListener
) : RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder>() {

    class SuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val suggestionText: TextView = itemView.findViewById(R.id.tv_suggestion)
        val blankView: View = itemView.findViewById(R.id.view_blank)
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {

        // API 24 and above parse through HtmlCompat in legacy mode; older versions use the
        // one-argument Html.fromHtml, so tags are rendered either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.suggestionText.text = HtmlCompat.fromHtml(suggestions[position], HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            holder.suggestionText.text = Html.fromHtml(suggestions[position])
        }
        // Only the last row hides blankView, e.g. with five suggestions the row at position 4
        // hides it and positions 0 to 3 show it.
        if (holder.absoluteAdapterPosition == suggestions.size - 1) {
            holder.blankView.visibility = View.GONE
        } else {
            holder.blankView.visibility = View.VISIBLE
        }

        // Sends the displayed text with markup already removed, not the raw string, and the
        // position captured when this row was bound.
        holder.suggestionText.setOnClickListener {
            clickCallBack.onItemClick(
                it,
                holder.suggestionText.text.toString().trim(),
                position
            )
        }

    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {

        val view: View =
            LayoutInflater.from(context).inflate(R.layout.text_suggestion_row, parent, false)
        return SuggestionViewHolder(view)

    }

}
