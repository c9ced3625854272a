// Stand-in for the library Places compat (com.google.android.libraries.places:places-compat),
// which no registry serves. One suggested place: its id, its name (primary text) and where it is
// (secondary text).
package com.google.android.libraries.places.compat;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final int matchStart;
    private final int matchLength;

    AutocompletePrediction(String placeId, String primaryText, String secondaryText, int matchStart, int matchLength) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.matchStart = matchStart;
        this.matchLength = matchLength;
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The place's name; with a style, the part that matched the query carries it. */
    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        if (matchStyle == null) {
            return primaryText;
        }
        SpannableString text = new SpannableString(primaryText);
        text.setSpan(CharacterStyle.wrap(matchStyle), matchStart,
                Math.min(primaryText.length(), matchStart + matchLength), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public CharSequence getSecondaryText(CharacterStyle matchStyle) {
        return secondaryText;
    }
}
