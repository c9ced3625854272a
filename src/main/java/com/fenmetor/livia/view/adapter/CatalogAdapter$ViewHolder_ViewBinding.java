/*
 * Fills a CatalogAdapter$ViewHolder with its item name, catalog name, description, catalog icon
 * and basket icon, looked up by id in the row view, and nulls all five on unbind. A failed lookup
 * throws in the constructor, and unbind works once only.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class CatalogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CatalogAdapter$ViewHolder target;

  public CatalogAdapter$ViewHolder_ViewBinding(CatalogAdapter$ViewHolder target, View source) {
    this.target = target;

    // The title field takes tv_catalog_item_name, not tv_catalog_name, which goes to
    // mCatalogTextView below.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_catalog_item_name, "field 'mTitleTextView'", TextView.class);
    target.mCatalogTextView = Utils.findRequiredViewAsType(source, R.id.tv_catalog_name, "field 'mCatalogTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescriptionTextView'", TextView.class);
    target.mCatalogImageView = Utils.findRequiredViewAsType(source, R.id.ic_catalog, "field 'mCatalogImageView'", ImageView.class);
    target.mCatalogBasketImageView = Utils.findRequiredViewAsType(source, R.id.iv_catalog_basket, "field 'mCatalogBasketImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CatalogAdapter$ViewHolder target = this.target;
    // Target is cleared before the fields, so a second unbind throws at once instead of touching
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mCatalogTextView = null;
    target.mDescriptionTextView = null;
    target.mCatalogImageView = null;
    target.mCatalogBasketImageView = null;
  }
}
