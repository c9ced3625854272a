/*
 * Lists ICD10 codes as rows with a title and a selected or unselected icon, and reports a tapped
 * row's code to a listener. Each bind stores the code on the holder and sets the icon from the
 * code's selected flag. The icon therefore follows that flag only when the row is rebound.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.ICD10Code;

public class ChooseIcd10CodeRecylerAdapter extends BaseRecyclerAdapter<ICD10Code, ChooseIcd10CodeRecylerAdapter.ViewHolder> {

    public ChooseIcd10CodeRecylerAdapter(ItemClickListener<ICD10Code> listener) {
        super(listener);
    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if(holder != null){
            holder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.choose_item_icd10_code;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitleTextView;

        @BindView(R.id.iv_selected_unselected)
        ImageView ivSelectedUnSelected;


        private ICD10Code code;

        ViewHolder(View itemView, ItemClickListener<ICD10Code> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> onItemClicked(listener, view));
        }

        private void onItemClicked(ItemClickListener listener, @SuppressWarnings("unused") View view){
            if(listener != null){
                // Sends the code held at tap time, which is null if the row was last bound to
                // null; the other two arguments are always null.
                listener.onItemClick(code, null, null);
            }
        }

        void bind(ICD10Code code) {
            this.code = code;
            if(code != null) {
                // With an empty or null full text the title is not set, so the text view keeps its
                // previous content.
                if(!TextUtils.isEmpty(code.getFullText())){
                    mTitleTextView.setText(this.code.getFullText());
                }
                // selected / unselected state icons
                if(this.code.getSelected()){
                    // Both branches set an image, so a recycled row never keeps the other state's
                    // icon.
                    ivSelectedUnSelected.setImageResource(2131231616);
                }else{
                    ivSelectedUnSelected.setImageResource(2131231682);
                }
            }
        }
    }
}
