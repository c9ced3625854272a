/*
 * Keeps a search query for subclasses to use while binding, plus a static highlight that bolds the
 * query's matches in a TextView. Setting the query does not notify the adapter, so rows already on
 * screen change only when rebound.
 */
package com.fenmetor.livia.view.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

/**
 * Search results adapter: rows show their text with the current search query in bold.
 */
public abstract class BaseSearchAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<T, VH> {

    protected String searchQuery;

    public BaseSearchAdapter(ItemClickListener<T> itemClickListener) {
        super(itemClickListener);
    }

    /**
     * Rows bound afterwards highlight the new query.
     */
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    /**
     * Shows text with every occurrence of query (case ignored) in bold.
     */
    public static void highlight(TextView textView, String text, String query) {
        if (text == null) {
            textView.setText(null);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        if (!TextUtils.isEmpty(query)) {
            String lowerText = text.toLowerCase(Locale.getDefault());
            String lowerQuery = query.toLowerCase(Locale.getDefault());
            // Matching is done on lowercased copies while spans go on the original text, for
            // example text Aspirin and query asp bold 0 to 3; the search resumes after each match,
            // so matches never overlap.
            int start = lowerText.indexOf(lowerQuery);
            // The length check stops before a span would run past text if lowercasing changed its
            // length.
            while (start >= 0 && start + lowerQuery.length() <= text.length()) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + lowerQuery.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = lowerText.indexOf(lowerQuery, start + lowerQuery.length());
            }
        }
        textView.setText(spannable);
    }
}
