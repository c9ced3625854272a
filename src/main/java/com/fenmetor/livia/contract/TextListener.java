/*
 * Same shape as StringListener, but with its own method name, onTextSelected.
 */
package com.fenmetor.livia.contract;

public interface TextListener {
    void onTextSelected(String text);
}
