/*
 * Fills and clears the image view fields of a CarInProgressLayout. The constructor looks up each
 * id under the given source view and stores the result on the target. unbind nulls the fields
 * again and can succeed only once per binding.
 */
package com.fenmetor.livia.view.widgets;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class CarInProgressLayout_ViewBinding implements Unbinder {
    private CarInProgressLayout target;

    public CarInProgressLayout_ViewBinding(CarInProgressLayout target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not an ImageView, and
        // its message carries the quoted field description.
        target.mTreeImageView = Utils.findRequiredViewAsType(source, R.id.iv_tree, "field 'mTreeImageView'", ImageView.class);
        target.mSmallTreeImageView = Utils.findRequiredViewAsType(source, R.id.iv_small_tree, "field 'mSmallTreeImageView'", ImageView.class);
        target.mHouseImageView = Utils.findRequiredViewAsType(source, R.id.iv_tree_house, "field 'mHouseImageView'", ImageView.class);
        target.mCarImageView = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'mCarImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        CarInProgressLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so a second unbind fails at the null
        // check above.
        this.target = null;

        target.mTreeImageView = null;
        target.mSmallTreeImageView = null;
        target.mHouseImageView = null;
        target.mCarImageView = null;
    }
}
