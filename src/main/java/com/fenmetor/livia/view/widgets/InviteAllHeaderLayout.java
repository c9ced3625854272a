/*
 * A header built in code rather than from XML. It fills the parent's width, wraps its height,
 * inflates a layout with one button, and sends the button's clicks to the listener given at
 * construction. ButterKnife binds the button field before the listener is attached.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;

public class InviteAllHeaderLayout extends RelativeLayout {

    public InviteAllHeaderLayout(Context context, View.OnClickListener listener) {
        super(context);
        inflateLayout();
        setOnInviteListener(listener);
    }

    private void inflateLayout() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.item_invite_all_header, this, true);
        // This must run before setOnInviteListener, which needs mInviteAllButton to be bound.
        ButterKnife.bind(this, this);
    }

    public void setOnInviteListener(View.OnClickListener listener) {
        // Can be called again later to replace the listener given at construction.
        mInviteAllButton.setOnClickListener(listener);
    }

    @BindView(R.id.btn_invite_all)
    Button mInviteAllButton;
}
