/*
 * Adds no calls to FragmentProviderView; it exists as a separate type.
 */
package com.fenmetor.livia.contract;

public interface MainScreenView extends FragmentProviderView {
}
