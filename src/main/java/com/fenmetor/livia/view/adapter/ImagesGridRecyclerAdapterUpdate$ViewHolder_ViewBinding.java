package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

/**
 * Binds the iv_item_image view under the given root to the holder's imageView field, and clears
 * that field again when unbind is called.
 */
public class ImagesGridRecyclerAdapterUpdate$ViewHolder_ViewBinding implements Unbinder {
  private ImagesGridRecyclerAdapterUpdate$ViewHolder target;

  public ImagesGridRecyclerAdapterUpdate$ViewHolder_ViewBinding(ImagesGridRecyclerAdapterUpdate$ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws, naming imageView, if the id is absent from source or the view found is
    // not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_item_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImagesGridRecyclerAdapterUpdate$ViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
