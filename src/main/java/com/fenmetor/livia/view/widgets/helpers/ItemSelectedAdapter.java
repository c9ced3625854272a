/*
 * An empty onNothingSelected lets subclasses implement only onItemSelected.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.widget.AdapterView;

public abstract class ItemSelectedAdapter implements AdapterView.OnItemSelectedListener {

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
