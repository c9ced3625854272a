/*
 * Empty start and repeat callbacks let subclasses implement only onAnimationEnd of
 * Animation.AnimationListener.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.view.animation.Animation;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener  {

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
