/*
 * BaseView2 screen that receives three ints: progress, lastSeek and progress1.
 */
package com.fenmetor.livia.contract;

public interface ProgressView extends BaseView2{

    void showProgress(int progress, int lastSeek, int progress1);
}
