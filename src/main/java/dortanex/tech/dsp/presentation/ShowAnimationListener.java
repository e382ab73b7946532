/*
 * Listener for the banner's show animation; it works like the hide listener but changes the view's
 * visibility when the animation starts instead of when it ends.
 */
package dortanex.tech.dsp.presentation;

import android.view.View;
import android.view.animation.Animation;

public final class ShowAnimationListener implements Animation.AnimationListener {
    final BannerVisibilityController owner;

    public ShowAnimationListener(BannerVisibilityController owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.visible = true;
        owner.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The view becomes VISIBLE as the animation begins so the slide-in is seen from its first
        // frame.
        BannerVisibilityController.getView(owner).setVisibility(View.VISIBLE);
        owner.animating = true;
    }
}
