/*
 * Returns a fresh view id, from View.generateViewId on API 17 and later, else from a shared atomic
 * counter.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ViewIdGenerator {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    public static int generateId() {
        if (Build.VERSION.SDK_INT < 17) {
            for (; ; ) {
                final int result = nextId.get();
                // Keep generated ids within 0x00FFFFFF.
                int newValue = result + 1;
                if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
                // If another thread moved the counter after the read, compareAndSet fails and the
                // loop reads again, so two callers never receive the same value within one cycle.
                if (nextId.compareAndSet(result, newValue)) {
                    return result;
                }
            }
        } else {
            return View.generateViewId();
        }
    }

}
