package com.fenmetor.livia.utils;

/**
 * Expanding and collapsing of detail sections.
 */
public final class ExpandableHelper {

    private ExpandableHelper() {
    }

    /** Told when an expand or collapse is done. */
    public interface Callback {
        void onDone();
    }
}
