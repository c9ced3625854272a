package com.fenmetor.livia.utils;

import android.gesture.Gesture;
import android.gesture.GestureOverlayView;

/**
 * Listener of the signature pad. A signature is not a gesture to recognise: the pad keeps the
 * drawn strokes as they are, so a finished stroke needs no handling.
 */
public class SignatureGestureListener implements GestureOverlayView.OnGesturePerformedListener {

    @Override
    public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
    }
}
