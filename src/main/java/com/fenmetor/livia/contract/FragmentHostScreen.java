/*
 * Adds no calls; it only gives FragmentProviderView a separate type name.
 */
package com.fenmetor.livia.contract;

public interface FragmentHostScreen extends FragmentProviderView {
}
