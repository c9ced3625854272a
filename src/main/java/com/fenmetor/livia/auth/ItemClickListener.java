/*
 * Click callback carrying the clicked view, its untyped item and its list position.
 */
package com.fenmetor.livia.auth;

import android.view.View;

public interface ItemClickListener {
    public void onItemClick(View view, Object obj, int position);
}
