/*
 * Binds the subcategory list's header image and title on top of the views the paged list parent
 * binding handles. Both ids are required, so a layout lacking either fails when the binding is
 * built. unbind clears these two fields, then lets the parent clear its own, and throws if called
 * a second time.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment_ViewBinding;

public class SubcategoriesListFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
    private SubcategoriesListFragment target;

    public SubcategoriesListFragment_ViewBinding(SubcategoriesListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mIVCategoryBigImage = Utils.findRequiredViewAsType(source, R.id.iv_category_big_image, "field 'mIVCategoryBigImage'", ImageView.class);
        target.mTVCategoryBigName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'mTVCategoryBigName'", TextView.class);
    }

    @Override
    public void unbind() {
        SubcategoriesListFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIVCategoryBigImage = null;
        target.mTVCategoryBigName = null;

        super.unbind();
    }
}
