/*
 * Declares nothing beyond BaseView2; it serves as its own type name.
 */
package com.fenmetor.livia.contract;

public interface ProfileView extends BaseView2 {
}
