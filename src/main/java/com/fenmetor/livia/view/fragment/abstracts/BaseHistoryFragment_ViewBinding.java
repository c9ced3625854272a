/*
 * Binds and clears the mViewPager field of a BaseHistoryFragment: the constructor looks up the
 * required vp_root view in the given root as a ViewPager, and unbind sets the field back to null.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BaseHistoryFragment_ViewBinding implements Unbinder {
    private BaseHistoryFragment target;

    public BaseHistoryFragment_ViewBinding(BaseHistoryFragment target, View source) {
        this.target = target;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_root, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        BaseHistoryFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
    }
}
