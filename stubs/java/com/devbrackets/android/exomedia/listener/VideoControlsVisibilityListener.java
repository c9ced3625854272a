// Stand-in for the library ExoMedia 4.x (com.devbrackets.android:exomedia), served only as 5.x
// with another API. Told when the video controls hide and show.
package com.devbrackets.android.exomedia.listener;

public interface VideoControlsVisibilityListener {

    void onControlsHidden();

    void onControlsShown();
}
