/*
 * Contract with one call that passes a URL string for the implementer to show.
 */
package com.fenmetor.livia.contract;

public interface AuthLoadable {

    void showAuthUrl(String snUrl);
}
