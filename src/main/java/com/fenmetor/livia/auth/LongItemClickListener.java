/*
 * Click callback like ItemClickListener plus a long id, with a static helper that fills in an
 * omitted id.
 */
package com.fenmetor.livia.auth;

import android.view.View;

public interface LongItemClickListener {

    public void onItemClick(View view, Object obj, int position, long id);

    final class DefaultImpls {
        // Default-argument bridge: bit 8 of mask means id was omitted and defaults to 0
        public static void onItemClick$default(LongItemClickListener listener, View view, Object obj, int position,
                long id, int mask, Object handler) {
            // A non-null handler always ends in UnsupportedOperationException before the listener
            // is reached.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onItemClick");
            }
            // Example: mask 8 with id 42 passes 0; mask 0 passes 42; other mask bits have no
            // effect.
            listener.onItemClick(view, obj, position, (mask & 8) != 0 ? 0L : id);
        }
    }
}
