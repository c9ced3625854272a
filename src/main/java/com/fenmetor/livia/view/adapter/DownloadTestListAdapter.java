/*
 * Shows a list of file strings as numbered report rows, each with an icon chosen from the file's
 * extension and a tappable area. The adapter supplies the row layout and builds each ViewHolder
 * with the listener given at construction. onBindViewHolder fetches the string at a position and
 * hands it to ViewHolder.bind, which sets the title, the icon and the click handler, reading the
 * extension through getFileExtension.
 */
package com.fenmetor.livia.view.adapter;

import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;

public class DownloadTestListAdapter extends BaseRecyclerAdapter<String, DownloadTestListAdapter.ViewHolder> {

    /**
     * Every holder this adapter creates shares this listener, and a tap calls it with that row's
     * item and position.
     */
    private BaseRecyclerAdapter.OnItemActionListener<String> clickListener;

    public DownloadTestListAdapter(BaseRecyclerAdapter.OnItemActionListener<String> clickListener) {
        super(null);
        this.clickListener = clickListener;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int payloadViewType) {
        if (holder != null) {
            String item = getItem(position);
            holder.bind(item, position);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, clickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_download_test_list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTitleTextView;

        @BindView(R.id.rl_test_download)
        RelativeLayout rlTestDownload;

        @BindView(R.id.iv_type_image)
        ImageView ivTypeImage;
        private BaseRecyclerAdapter.OnItemActionListener<String> clickListener;
        private String item;

        public ViewHolder(View itemView, BaseRecyclerAdapter.OnItemActionListener<String> clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.clickListener = clickListener;
        }

        void bind(String item, int position) {
            this.item = item;
            // A null item leaves the title and icon as the row last showed them, but the click
            // handler below is still attached.
            if (item != null) {
                // The adapter position plus one gives a one-based number, so the row at position 0
                // reads "Report 1".
                String number = "" + (getAdapterPosition() + 1);

                mTitleTextView.setText("Report " + number);

                String extension = getFileExtension(item);
                // The checks run in order and match substrings, so "docx" already stops at the
                // first branch and an extension such as "pdfx" still gets the PDF icon.
                if (extension.contains("doc") || extension.contains("docx")) {
                    // Word document
                    ivTypeImage.setImageDrawable(ContextCompat.getDrawable(ivTypeImage.getContext(), 2131231400));
                } else if (extension.contains("pdf")) {
                    // PDF file
                    ivTypeImage.setImageDrawable(ContextCompat.getDrawable(ivTypeImage.getContext(), 2131231403));
                } else if (extension.contains("ppt") || extension.contains("pptx")) {
                    // Powerpoint file
                    ivTypeImage.setImageDrawable(ContextCompat.getDrawable(ivTypeImage.getContext(), 2131231404));
                } else if (extension.contains("xls") || extension.contains("xlsx")) {
                    // Excel file
                    ivTypeImage.setImageDrawable(ContextCompat.getDrawable(ivTypeImage.getContext(), 2131231401));
                } else if (extension.contains("jpg") || extension.contains("jpeg") || extension.contains("png")) {
                    // Image file
                    ivTypeImage.setImageDrawable(ContextCompat.getDrawable(ivTypeImage.getContext(), 2131231402));
                } else {
                    // Any other file uses the same icon as images
                    ivTypeImage.setImageDrawable(ContextCompat.getDrawable(ivTypeImage.getContext(), 2131231402));
                }
            }

            // Each bind sets a new listener, replacing the one from the row's previous item. The
            // position is read when the tap happens, not when the row was bound.
            rlTestDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemAction(item, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Returns whatever MimeTypeMap derives from the string, for example "pdf" for a path ending in
     * ".pdf", and logs it under the tag "extension" first.
     */
    public static String getFileExtension(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        Log.d("extension", extension);
        return extension;
    }
}
