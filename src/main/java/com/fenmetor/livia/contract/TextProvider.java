/*
 * Extends BaseView2 with one query returning a default String.
 */
package com.fenmetor.livia.contract;

public interface TextProvider extends BaseView2 {
    String getDefaultText();
}
