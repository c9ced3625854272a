/*
 * Assigns and clears the nine bound view fields of NewDrugDetailsHeaderLayout. The constructor
 * looks up every view by id in the source, and unbind nulls the same fields and drops the target,
 * so the bindings can be cleared only once. The spinner, the plus and minus buttons and the count
 * text are not handled here; the header finds those itself with findViewById.
 */
package com.fenmetor.livia.view.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class NewDrugDetailsHeaderLayout_ViewBinding implements Unbinder {
    private NewDrugDetailsHeaderLayout target;

    public NewDrugDetailsHeaderLayout_ViewBinding(NewDrugDetailsHeaderLayout target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the inflated layout or the view has an
        // unexpected type, with the field name in the message. Both header layouts therefore need
        // these ids.
        target.mAddToCartButton = Utils.findRequiredViewAsType(source, R.id.btn_add_to_cart, "field 'mAddToCartButton'", TextView.class);
        target.mBrandNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_drug_item_name, "field 'mBrandNameTextView'", TextView.class);
        target.mApiNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_drug_api_name, "field 'mApiNameTextView'", TextView.class);
        target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.ic_drug, "field 'mIconImageView'", ImageView.class);
        // The price hint is looked up without a type check because its field is a plain View.
        target.mVPriceHint = Utils.findRequiredView(source, R.id.tv_drug_price_hint, "field 'mVPriceHint'");
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_drug_price, "field 'mTvPrice'", TextView.class);
        target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_drug_old_price, "field 'mTvOldPrice'", TextView.class);
        target.mTvQuantityHint = Utils.findRequiredViewAsType(source, R.id.tv_drug_quantity_hint, "field 'mTvQuantityHint'", TextView.class);
        target.tvPackSize = Utils.findRequiredViewAsType(source, R.id.tv_pack_size, "field 'tvPackSize'", TextView.class);
    }

    @Override
    public void unbind() {
        NewDrugDetailsHeaderLayout target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAddToCartButton = null;
        target.mBrandNameTextView = null;
        target.mApiNameTextView = null;
        target.mIconImageView = null;
        target.mVPriceHint = null;
        target.mTvPrice = null;
        target.mTvOldPrice = null;
        target.mTvQuantityHint = null;
        target.tvPackSize = null;
    }
}
