/*
 * Marker contract that adds nothing to BaseView2 beyond its own type name.
 */
package com.fenmetor.livia.contract;

public interface ErrorAwareView extends BaseView2 {
}
