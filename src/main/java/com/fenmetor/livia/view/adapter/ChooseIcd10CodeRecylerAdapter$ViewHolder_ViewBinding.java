/*
 * Fills the title text and selection icon of an ICD10 code row holder from the row view, and
 * clears them on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ChooseIcd10CodeRecylerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseIcd10CodeRecylerAdapter.ViewHolder holder;

  public ChooseIcd10CodeRecylerAdapter$ViewHolder_ViewBinding(ChooseIcd10CodeRecylerAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Both lookups throw if the row lacks the id or the view has a different type, so the holder
    // never sees a null field after binding.
    holder.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    holder.ivSelectedUnSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected_unselected, "field 'ivSelectedUnSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseIcd10CodeRecylerAdapter.ViewHolder holder = this.holder;
    // Only the first unbind succeeds; after it the holder reference is null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mTitleTextView = null;
    holder.ivSelectedUnSelected = null;
  }
}
