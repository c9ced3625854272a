/*
 * Holds the currency row's TextView, which the matching binding class fills from R.id.tv_currency
 * and clears on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class CurrencyAdapter$ViewHolder
  extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_currency)
  TextView mCountryTextView;
  
  protected CurrencyAdapter$ViewHolder() {
    super(null);
  }
}
