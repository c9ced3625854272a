package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.NamePrefix;

import java.util.List;

/**
 * NamePrefixesAdapter
 *
 * @apiNote Binds a list of {@link NamePrefix} to item views.
 */
public class NamePrefixesAdapter extends ViewHolderBaseAdapter<NamePrefix, NamePrefixesAdapter.Holder> {

    /**
     * Constructor
     *
     * @param context  A {@link Context} passed to the base adapter.
     * @param prefixes A {@link List} of {@link NamePrefix} that contains all available data.
     */
    public NamePrefixesAdapter(Context context, List<NamePrefix> prefixes) {
        // The context and the full prefix list go straight to the base adapter.
        super(context, prefixes);
    }

    @Override
    Holder buildViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    int getLayoutId() {
        return R.layout.item_name_prefix;
    }

    /**
     * Holder
     *
     * @see ViewHolderBaseAdapter.ViewHolder
     */
    public static class Holder extends ViewHolderBaseAdapter.ViewHolder<NamePrefix> {

        @BindView(R.id.tv_name_prefix)
        TextView mCodeTextView;

        /**
         * The text view is looked up once per inflated row and reused on every later bind().
         */
        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(NamePrefix namePrefix) {
            super.bind(namePrefix);
            // The prefix holds a string resource id, resolved through the row's context.
            // namePrefix must be non-null.
            mCodeTextView.setText(mCodeTextView.getContext().getString(namePrefix.getNameResId()));
        }

    }

}
