/*
 * Single callback that receives a boolean state after a toggle.
 */
package com.fenmetor.livia.auth;

public interface ToggleListener {
    public void onToggled(boolean state);
}
