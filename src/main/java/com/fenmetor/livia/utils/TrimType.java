package com.fenmetor.livia.utils;

/**
 * How a TrimItem is trimmed.
 */
public enum TrimType {
    DEFAULT
}
