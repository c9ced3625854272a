/*
 * Fragment helpers for the clipboard and for phone calls. copyToClipboard puts text on the system
 * clipboard. callPhone places a call at once if CALL_PHONE is granted, and otherwise requests the
 * permission with REQUEST_CALL_PHONE. The fragment must pass its permission result and the same
 * number to onRequestPermissionsResult or handlePermissionResult, so the call is placed after the
 * permission is granted.
 */
package com.fenmetor.livia.utils;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Copies text and dials numbers for a screen. Dialling asks for CALL_PHONE first and goes on
 * from the permission result.
 */
public final class ClipboardHelper {

    /**
     * The result handler matches only this code, so a fragment must not use 26 for any other
     * permission request.
     */
    public static final int REQUEST_CALL_PHONE = 26;

    private ClipboardHelper() {
    }

    public static void copyToClipboard(Fragment fragment, String text) {
        ClipboardManager clipboard = (ClipboardManager) fragment.requireContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, the copy is silently skipped.
        if (clipboard != null) {
            // The text serves as both the clip label and its content.
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        }
    }

    public static void callPhone(Fragment fragment, String phoneNumber) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            // ACTION_CALL dials without a confirmation screen, and the number is appended
            // unchanged after "tel:".
            fragment.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
        } else {
            // The grant result arrives later in the fragment's own onRequestPermissionsResult,
            // which must forward it here for the call to happen.
            fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        }
    }

    /** Dials phoneNumber once CALL_PHONE has been granted. */
    public static void onRequestPermissionsResult(Fragment fragment, String phoneNumber, int requestCode,
                                                  int[] grantResults) {
        // Results with any other request code are ignored. Once the grant is confirmed, callPhone
        // checks the permission again before dialling.
        if (requestCode == REQUEST_CALL_PHONE && PermissionUtils.verifyPermissions(grantResults)) {
            callPhone(fragment, phoneNumber);
        }
    }

    public static void handlePermissionResult(Fragment fragment, String phoneNumber, int requestCode,
                                              int[] grantResults) {
        // This alias forwards to onRequestPermissionsResult with the same arguments.
        onRequestPermissionsResult(fragment, phoneNumber, requestCode, grantResults);
    }
}
