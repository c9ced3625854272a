/*
 * Handles back presses once the fragment back stack is empty: unless finishOnBack is set, the
 * first press shows the exit message and arms isExitPending, mHandler clears it after 2000 ms, and
 * a press while it is armed goes on to the inherited back handling.
 */
package com.fenmetor.livia.view.activity.abstracts;

import com.antalika.doctor.R;

public abstract class BackPressExitActivity extends ToolbarActivity {

    // Set after the first back press; a second press within two seconds exits
    private boolean isExitPending;

    private void handleBackPress() {
        if (isExitPending) {
            super.onBackPressed();
            isExitPending = false;
        } else {
            if (finishOnBack) {
                finish();
            } else {
                isExitPending = true;
                showSnackbar(getString(R.string.dialog_exit_message));
                mHandler.postDelayed(this::resetExitPending, 2000);
            }
        }
    }

    private void resetExitPending() {
        isExitPending = false;
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            handleBackPress();
        }
    }
}
