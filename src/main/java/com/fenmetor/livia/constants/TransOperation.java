package com.fenmetor.livia.constants;

/**
 * Whether the host adds the fragment over the current one or replaces it.
 */
public enum TransOperation {
    ADD,
    REPLACE
}
