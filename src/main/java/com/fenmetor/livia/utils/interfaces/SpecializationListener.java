package com.fenmetor.livia.utils.interfaces;

/**
 * Told of an action (1 or 2, as the list defines them) on the speciality at a position.
 */
public interface SpecializationListener {
    void onSpecializationClick(int action, int position);
}
