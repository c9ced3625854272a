/*
 * Shows insurance company names as tiles in a staggered grid. BaseRecyclerAdapter supplies the row
 * layout from getLayoutId, creates holders through onCreateViewHolder and fills them through
 * onBindViewHolder. Each holder measures the name in pixels and lets a tile take the whole row
 * when the name is wider than 35% of the screen. A tap on a tile sends the company last bound to
 * that holder to the ItemClickListener given to the constructor.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;

public class InsuranceCompaniesGridRecyclerAdapter extends
        BaseRecyclerAdapter<MyInsuranceCompany, InsuranceCompaniesGridRecyclerAdapter.ViewHolder> {
    public InsuranceCompaniesGridRecyclerAdapter(ItemClickListener<MyInsuranceCompany> itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        // A null holder is skipped, so nothing is bound for that position.
        if (holder != null) {
            holder.bindItem(getItem(position));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View v, int position) {
        return new ViewHolder(v, itemClickListener);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.item_doctor_insurancies;
    }

    /**
     * Static, so it holds no adapter reference and gets the listener only through its constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_doctor_insurance_name)
        TextView mTitleTextView;

        private MyInsuranceCompany company;

        public ViewHolder(View view, final ItemClickListener<MyInsuranceCompany> listener) {
            super(view);
            ButterKnife.bind(this, view);
            // The click reads the company field when the tap happens, so a recycled holder reports
            // the item it shows now, not the one it was created for.
            view.setOnClickListener(clickedView -> notifyClick(listener, clickedView));
        }

        private void notifyClick(ItemClickListener listener, View clickedView) {
            if (null != listener) {
                // Only the company is passed; the other two arguments are always null here.
                listener.onItemClick(company, null, null);
            }
        }

        public void bindItem(MyInsuranceCompany company) {
            this.company = company;

            // A null company or an empty name leaves the text and span of whatever item this
            // recycled holder showed before.
            if (company != null) {
                if (!TextUtils.isEmpty(company.name())) {
                    mTitleTextView.setText(this.company.name());

                    Rect bounds = new Rect();
                    // Measures the drawn width of the name with the TextView's own paint, so font
                    // size and typeface count.
                    mTitleTextView.getPaint().getTextBounds(this.company.name(), 0, this.company.name().length(), bounds);
                    int width = bounds.width();

                    WindowManager wm = (WindowManager) mTitleTextView.getContext().getSystemService(Context.WINDOW_SERVICE);
                    int deviceWidth = wm.getDefaultDisplay().getWidth();

                    // Long names span the whole row of the staggered grid
                    StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
                    // The cast requires a StaggeredGridLayoutManager on the RecyclerView. Example:
                    // on a 1080 px wide screen the limit is 378 px, so a 400 px name takes the
                    // full row and a 300 px name shares it.
                    lp.setFullSpan(width > deviceWidth * 0.35);
                }
            }
        }
    }
}
