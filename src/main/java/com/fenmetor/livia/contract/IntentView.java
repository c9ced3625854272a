/*
 * Extends PlacesView with one call that hands an Android Intent to the view.
 */
package com.fenmetor.livia.contract;

import android.content.Intent;

public interface IntentView extends PlacesView {

    void openIntent(Intent intent);
}
