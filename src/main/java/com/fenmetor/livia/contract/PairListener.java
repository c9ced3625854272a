/*
 * Callback passing a selection as a String type and an int id.
 */
package com.fenmetor.livia.contract;

public interface PairListener {
    void onItemSelected(String type, int id);
}
