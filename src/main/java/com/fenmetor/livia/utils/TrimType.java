package com.fenmetor.livia.utils;

/**
 * How a video is trimmed: freely (DEFAULT) or to a length between a minimum and a maximum.
 */
public enum TrimType {
    DEFAULT,
    MIN_MAX_DURATION
}
