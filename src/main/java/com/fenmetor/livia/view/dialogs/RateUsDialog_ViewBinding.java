/*
 * Fills the dialog's five view fields from the inflated layout and routes the cancel and send
 * clicks to onViewClicked. unbind clears those fields and listeners, after which the dialog no
 * longer references the views.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class RateUsDialog_ViewBinding implements Unbinder {
    private RateUsDialog target;

    private View cancelView;
    private View sendView;

    @UiThread
    public RateUsDialog_ViewBinding(final RateUsDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds the view and checks its class, and throws with the
        // quoted field name if either step fails.
        target.ilAddComment = Utils.findRequiredViewAsType(source, R.id.il_add_comment, "field 'ilAddComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        // The view already found for the click listener is cast into the field, so each id is
        // looked up once.
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // Debounced, so a quick double tap on cancel or send reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The checkbox and rating bar get no listeners here; the dialog sets the rating listener
        // itself in createContentView.
        target.cbAsk = Utils.findRequiredViewAsType(source, R.id.cb_ask, "field 'cbAsk'", CheckBox.class);
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", AppCompatRatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can be nulled on it after this.target is cleared; a
        // second unbind throws.
        RateUsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ilAddComment = null;
        target.tvCancel = null;
        target.tvSend = null;
        target.cbAsk = null;
        target.mRatingBar = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
