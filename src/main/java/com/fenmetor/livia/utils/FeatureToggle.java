package com.fenmetor.livia.utils;

/**
 * Switches the claim form shown with an order on or off.
 */
public final class FeatureToggle {

    private static final boolean CLAIM_FORM_ON_ORDER = true;

    private FeatureToggle() {
    }

    public static boolean isEnabled() {
        return CLAIM_FORM_ON_ORDER;
    }
}
