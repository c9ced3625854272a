/*
 * BaseView2 screen that also receives a Bitmap to display.
 */
package com.fenmetor.livia.contract;

import android.graphics.Bitmap;

public interface BitmapView extends BaseView2 {

    public void showBitmap(Bitmap bitmap);
}
