// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry serves. A
// signed-in Twitter user; the stand-in's sign-in never succeeds, so none is ever made.
package com.twitter.sdk.android.core;

public class TwitterSession {

    private TwitterSession() {
    }
}
