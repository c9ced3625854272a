/*
 * Connects a BaseMainFragment to its layout. The constructor finds each view by id, assigns the
 * fragment's fields, and attaches debounced click listeners for the four click targets. Those
 * listeners call onPhotoClick, openOrderHistory, onEditProfileClick and openInviteFriends. The
 * clickable views are also kept here, so unbind can detach their listeners after clearing the
 * fields. mAttentionTv is optional and may be null; every other lookup is required and throws when
 * the id is missing.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BaseMainFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private BaseMainFragment target;

    /**
     * Each of the four view fields below exists only so unbind can remove the click listener it
     * set.
     */
    private View avatarView;

    private View orderHistoryView;

    private View editProfileView;

    private View inviteFriendsView;

    public BaseMainFragment_ViewBinding(final BaseMainFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_profile_photo, "field 'mAvatarImageView' and method 'onPhotoClick'");
        target.mAvatarImageView = Utils.castView(view, R.id.iv_profile_photo, "field 'mAvatarImageView'", ImageView.class);
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhotoClick();
            }
        });
        target.mRootView = Utils.findRequiredView(source, R.id.rl_root, "field 'mRootView'");
        view = Utils.findRequiredView(source, R.id.mi_order_history, "field 'menuItemLayoutOrders' and method 'openOrderHistory'");
        // The field is a plain View, so no cast is needed.
        target.menuItemLayoutOrders = view;
        orderHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openOrderHistory();
            }
        });
        target.menuItemLayoutClaims = Utils.findRequiredView(source, R.id.mi_claims, "field 'menuItemLayoutClaims'");
        view = Utils.findRequiredView(source, R.id.tv_edit_profile, "field 'mEditProfileBtn' and method 'onEditProfileClick'");
        target.mEditProfileBtn = view;
        editProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditProfileClick();
            }
        });
        target.mAttentionTv = Utils.findOptionalViewAsType(source, R.id.tv_attention, "field 'mAttentionTv'", TextView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTextView'", TextView.class);
        // The invite-friends item has no fragment field; this stored reference is the only handle
        // unbind has to remove its listener.
        view = Utils.findRequiredView(source, R.id.mi_invite_friends, "method 'openInviteFriends'");
        inviteFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openInviteFriends();
            }
        });
    }

    @Override
    public void unbind() {
        BaseMainFragment target = this.target;
        // A second unbind call throws here instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind call hits the check above.
        this.target = null;

        target.mAvatarImageView = null;
        target.mRootView = null;
        target.menuItemLayoutOrders = null;
        target.menuItemLayoutClaims = null;
        target.mEditProfileBtn = null;
        target.mAttentionTv = null;
        target.mNameTextView = null;

        avatarView.setOnClickListener(null);
        avatarView = null;
        orderHistoryView.setOnClickListener(null);
        orderHistoryView = null;
        editProfileView.setOnClickListener(null);
        editProfileView = null;
        inviteFriendsView.setOnClickListener(null);
        inviteFriendsView = null;
    }
}
