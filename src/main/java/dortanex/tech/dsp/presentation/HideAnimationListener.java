/*
 * Listener for the banner's hide animation that writes its progress back into the controller's
 * public visible and animating flags.
 */
package dortanex.tech.dsp.presentation;

import android.view.View;
import android.view.animation.Animation;

public final class HideAnimationListener implements Animation.AnimationListener {
    final BannerVisibilityController owner;

    public HideAnimationListener(BannerVisibilityController owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.visible = false;
        owner.animating = false;
        // Once the animation ends, the view is set to INVISIBLE so it stays out of sight but keeps
        // its layout space.
        BannerVisibilityController.getView(owner).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.animating = true;
    }
}
