/*
 * Adds to AppVersionView a confirmation dialog driven by an Android click listener, a
 * country-chosen callback carrying flag URL and name, and a call to hide the dialog.
 */
package com.fenmetor.livia.contract;

import android.content.DialogInterface;

import com.fenmetor.livia.presenter.model.Country;

public interface CountryDialogView extends AppVersionView {
    void showConfirmDialog(boolean finish, DialogInterface.OnClickListener listener);
    void onCountryChosen(Country country, String flagUrl, String countryName);
    void hideDialog();
}
