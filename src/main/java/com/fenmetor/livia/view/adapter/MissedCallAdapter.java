/*
 * Lists missed calls, one item_missed_list row per MissedCallModel, showing the user's avatar and
 * a missed-call message with the user name. The adapter passes null to the base constructor and
 * keeps its own OnItemActionListener, which each holder receives when it is created. Tapping a
 * row's layout reports the model and the row's current adapter position to that listener.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.MissedCallModel;
import com.fenmetor.livia.utils.ImageLoader;

public class MissedCallAdapter extends BaseRecyclerAdapter<MissedCallModel,MissedCallAdapter.ViewHolder> {

    /**
     * This action listener is handed to each holder; the base adapter is given null instead.
     */
    private OnItemActionListener<MissedCallModel> listener;

    public MissedCallAdapter(OnItemActionListener<MissedCallModel> listener) {
        super(null);
        this.listener=listener;
    }



    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int i, int i1) {
        if (viewHolder != null) {
           viewHolder.bind(getItem(i),i);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int i) {
        return new ViewHolder(view,listener);
    }

    @Override
    protected int getLayoutId(int i) {
        return R.layout.item_missed_list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_missed)
        LinearLayout rlMissed;

        @BindView(R.id.iv_image)
        ImageView ivImage;

        @BindView(R.id.tv_message)
        TextView tvMessage;

        private OnItemActionListener<MissedCallModel> listener;
        private MissedCallModel model;

        public ViewHolder(View view, OnItemActionListener<MissedCallModel> listener) {
            super(view);
            ButterKnife.bind(this,view);
            this.listener=listener;
        }


        void bind(MissedCallModel model, int pos) {
            this.model = model;
            if (model != null) {
                ImageLoader.loadCircularLauncherImage(ivImage.getContext(), ivImage,this.model.getUserAvatar());
                // The click reads the holder's model field and getAdapterPosition at tap time, so
                // it reports the row's current model and position even after items shift.
                rlMissed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemAction(ViewHolder.this.model,getAdapterPosition());
                    }
                });
                // The message is the missed_call string, one space, then the user name.
                tvMessage.setText(tvMessage.getContext().getString(R.string.missed_call)+" "+this.model.getUserName());
            }
        }

    }
}
