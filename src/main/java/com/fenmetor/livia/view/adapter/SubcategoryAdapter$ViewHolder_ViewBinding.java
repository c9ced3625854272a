/*
 * Finds the title, icon and checkbox of a SubcategoryAdapter.ViewHolder in its row view and
 * assigns them to the holder. Unbind nulls all three and may run only once per binding.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SubcategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubcategoryAdapter.ViewHolder target;

  public SubcategoryAdapter$ViewHolder_ViewBinding(SubcategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call throws if its id is absent or the view has another type, and uses the quoted field
    // name in the error.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_subcategory_name, "field 'mTitleTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.ic_subcategory, "field 'mImageView'", ImageView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.chb_subcategory, "field 'mCheckBox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    SubcategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.mTitleTextView = null;
    target.mImageView = null;
    target.mCheckBox = null;
  }
}
