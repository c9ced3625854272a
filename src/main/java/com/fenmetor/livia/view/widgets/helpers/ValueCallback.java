/*
 * Reports a changed string value together with its integer position.
 */
package com.fenmetor.livia.view.widgets.helpers;

public interface ValueCallback {
    void onValueChanged(String value, int position);
}
