/*
 * Binds InviteAllHeaderLayout's button field from a source view and clears it again on unbind.
 * findRequiredViewAsType throws when the id is missing or the view is not a Button.
 */
package com.fenmetor.livia.view.widgets;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class InviteAllHeaderLayout_ViewBinding implements Unbinder {
    private InviteAllHeaderLayout target;

    public InviteAllHeaderLayout_ViewBinding(InviteAllHeaderLayout target, View source) {
        this.target = target;

        target.mInviteAllButton = Utils.findRequiredViewAsType(source, R.id.btn_invite_all, "field 'mInviteAllButton'", Button.class);
    }

    @Override
    public void unbind() {
        InviteAllHeaderLayout target = this.target;
        // The target is nulled after the first call, so a second unbind throws instead of clearing
        // the field twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInviteAllButton = null;
    }
}
