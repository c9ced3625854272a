/*
 * Does nothing when toggled; passed where a ToggleListener is required.
 */
package com.fenmetor.livia.view.activities

import com.fenmetor.livia.auth.ToggleListener

class EmptyBooleanCallback : ToggleListener {
    override fun onToggled(isToggled: Boolean) {
    }
}
