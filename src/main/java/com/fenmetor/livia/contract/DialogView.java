/*
 * Single callback invoked after a dialog is dismissed.
 */
package com.fenmetor.livia.contract;

public interface DialogView {

    void onDialogDismissed();
}
