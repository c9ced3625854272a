// Stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves. There is
// no Truecaller app to ask, so no profile ever comes back.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;

public class TrueClient {

    /** Would ask the Truecaller app for the user's profile; the stand-in has none to ask. */
    public void getTruecallerUserProfile(Activity activity) {
    }

    /** Whether the result was a Truecaller profile answer: never, here. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
