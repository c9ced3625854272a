package com.fenmetor.livia.view.widgets.helpers;

import androidx.viewpager.widget.ViewPager;

/**
 * Empty defaults for two callbacks, so subclasses implement only the rest of
 * ViewPager.OnPageChangeListener.
 */
public abstract class PageChangeAdapter implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
