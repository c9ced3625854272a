package com.fenmetor.livia.constants;

/**
 * Animation of a fragment transaction asked of the host.
 */
public enum FrAnimation {
    NONE,
    FADE
}
