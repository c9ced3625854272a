/*
 * Shows a list of ratings, one item_ratting_list row per RatingListItemModel, with four scores to
 * one decimal, a reformatted creation date, the user name or an anonymous label, an optional
 * comment and an optional reply block. The adapter gives its OnItemActionListener to each holder
 * it creates. The holder's "more" icon sends the bound item and its position back through that
 * listener. The icon is hidden once a reply exists and the child status is "2".
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.dto.RatingListItemModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RattingListAdapter extends BaseRecyclerAdapter<RatingListItemModel, RattingListAdapter.ViewHolder> {

    /**
     * Receives "more" icon taps; given unchanged to every holder built in onCreateViewHolder.
     */
    private OnItemActionListener<RatingListItemModel> listener;

    public RattingListAdapter(OnItemActionListener<RatingListItemModel> listener) {
        // No ItemClickListener goes to the base class; row actions here come only through the
        // OnItemActionListener.
        super(null);
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(RattingListAdapter.ViewHolder viewHolder, int position, int itemViewType) {
        if (viewHolder != null) {
            viewHolder.bind(getItem(position), position);
        }
    }

    @Override
    protected RattingListAdapter.ViewHolder onCreateViewHolder(View view, int viewType) {
        return new RattingListAdapter.ViewHolder(view, listener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_ratting_list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Item from the latest bind, read by the icon's click handler so a recycled holder reports
         * what it shows now.
         */
        private RatingListItemModel item;

        @BindView(R.id.tv_overall_rating)
        TextView tvRatingOverAll;
        @BindView(R.id.tv_star_rating_professionalism)
        TextView tvStarRatingPro;
        @BindView(R.id.tv_star_rating_punctuality)
        TextView tvStartRatingPunch;
        @BindView(R.id.tv_star_rating_appearance)
        TextView tvStartRatingApp;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_time_date)
        TextView tvTimeDate;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.tv_doc_name)
        TextView tvDocName;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.rl_reply)
        RelativeLayout rlReply;
        private OnItemActionListener<RatingListItemModel> listener;

        public ViewHolder(View itemView, OnItemActionListener<RatingListItemModel> listener) {
            super(itemView);
            // Fills the @BindView fields through RattingListAdapter$ViewHolder_ViewBinding; it
            // must run before bind touches any view.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }


        /**
         * Parses createDate with the pattern "yyyy-MM-dd HH:mm:ss" and shows it as full weekday,
         * day, full month name, year and a 12-hour time with AM/PM, always in English names. On
         * ParseException the stack trace is printed and the text view keeps its earlier text.
         */
        private void showDate(RatingListItemModel data, TextView tvView) {
            Locale locale = Locale.ENGLISH;
            SimpleDateFormat template = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
            Date d = null;
            try {
                d = template.parse(data.getCreateDate());
                SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy , h:mm a", locale);
                // The applied pattern replaces the one given in the constructor, so only this one
                // shapes the output.
                format.applyPattern("EEEE, d MMMM yyyy , h:mm a");
                String display = format.format(d);
                tvView.setText(display);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        void bind(RatingListItemModel item, int pos) {
            this.item = item;
            // "%.1f" rounds a floating-point score to one decimal, e.g. 3.46 gives "3.5" and 4.0
            // gives "4.0", using the default locale's decimal separator.
            tvRatingOverAll.setText("" + String.format("%.1f", item.getFinalRating()));
            tvStarRatingPro.setText("" + String.format("%.1f", item.getProfessionalismRating()));
            tvStartRatingPunch.setText("" + String.format("%.1f", this.item.getPunctualityRating()));
            tvStartRatingApp.setText("" + String.format("%.1f", this.item.getAppearanceRating()));
            // A new listener is set on every bind, so pos is the position passed in the most
            // recent bind.
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemAction(ViewHolder.this.item, pos);
                }
            });
            showDate(item, tvTimeDate);
            // Only the flag "1", compared ignoring case, hides the name; null or any other value
            // shows getUserName.
            if (item.getAnonymous() != null && item.getAnonymous().equalsIgnoreCase("1")) {
                tvUserName.setText("Anonymous User");
            } else {
                tvUserName.setText(item.getUserName());
            }

            // GONE rather than INVISIBLE, so an empty or null comment takes no space in the row.
            if (!TextUtils.isEmpty(item.getComment())) {
                tvComment.setVisibility(View.VISIBLE);
                tvComment.setText(item.getComment());
            } else {
                tvComment.setVisibility(View.GONE);
            }

            // The icon hides only when both hold: for example reply "Thanks" with status "2" hides
            // it, while status "1" keeps it visible. getStatusChild is read only when a reply is
            // present.
            if (!TextUtils.isEmpty(item.getDoctorReply()) && item.getStatusChild().equalsIgnoreCase("2")) {
                ivMore.setVisibility(View.GONE);
            } else {
                ivMore.setVisibility(View.VISIBLE);
            }

            // When there is no reply the block is hidden but its text views keep whatever an
            // earlier bind put there.
            if (!TextUtils.isEmpty(item.getDoctorReply())) {
                rlReply.setVisibility(View.VISIBLE);
                tvDocName.setText(item.getDoctorName());
                tvReply.setText(item.getDoctorReply());
            } else {
                rlReply.setVisibility(View.GONE);
            }

        }
    }
}
