/*
 * Fills the currency holder's mCountryTextView from R.id.tv_currency and nulls it again on unbind.
 * The lookup throws if the id is absent or the view is not a TextView. After one unbind the target
 * is null, so a second call throws IllegalStateException.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class CurrencyAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private CurrencyAdapter$ViewHolder target;
  
  public CurrencyAdapter$ViewHolder_ViewBinding(CurrencyAdapter$ViewHolder holder, View source)
  {
    this.target = holder;
    holder.mCountryTextView = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'mCountryTextView'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    CurrencyAdapter$ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mCountryTextView = null;
  }
}
