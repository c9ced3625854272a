/*
 * Keeps two popup counters in SharedPreferences and compares them against fixed limits. Each
 * increment reads the count, adds one and writes it back. Example: after three
 * incrementAdjustQuantity calls the count is 3 and canShowAdjustPopup returns false, while the
 * new-patient popup stays allowed as long as its count is below 20.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;

public class PopupCounter {

    private SharedPreferences sharedPreferences;

    public PopupCounter(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * A key that has never been written reads as 0, so on a fresh install both popups can be
     * shown.
     */
    private int getAdjustQuantity() {
        return sharedPreferences.getInt("KEY_POPUP_ADJUST_QUANTITY", 0);
    }

    private int getNewPatientCount() {
        return sharedPreferences.getInt("KEY_POPUP_NEW_PATIENT", 0);
    }

    public void incrementAdjustQuantity() {
        int quantity = getAdjustQuantity();
        sharedPreferences.edit().putInt("KEY_POPUP_ADJUST_QUANTITY", quantity + 1).apply();

    }

    public void incrementNewPatientCount() {
        int count = getNewPatientCount();
        sharedPreferences.edit().putInt("KEY_POPUP_NEW_PATIENT", count + 1).apply();
    }

    public boolean canShowAdjustPopup() {
        return getAdjustQuantity()< 3;
    }

    public boolean canShowNewPatientPopup() {
        return getNewPatientCount()< 20;
    }
}
