/*
 * Callback pair: implementers react to a first and a second action.
 */
package com.fenmetor.livia.auth;

public interface ActionListener {
    public void onFirstAction();
    public void onSecondAction();
}
