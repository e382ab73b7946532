/*
 * Slides a banner view in and out with two animations and tracks its state in the public visible
 * and animating flags. toggle picks hide or show from visible. The listeners set animating when an
 * animation starts, then flip visible and clear animating when it ends, so toggle ignores calls
 * made mid-animation. Each animation is loaded on first use and reused afterwards.
 */
package dortanex.tech.dsp.presentation;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dortanex.tech.dsp.R;

public final class BannerVisibilityController {
    private final Context context;
    private final View view;
    private Animation hideAnimation;
    private Animation showAnimation;
    public boolean visible;
    public boolean animating = false;

    public BannerVisibilityController(View banner, Context context, boolean visible) {
        this.view = banner;
        this.context = context;
        this.visible = visible;
    }

    /**
     * Static accessor that lets the listener classes reach the private view.
     */
    public static View getView(BannerVisibilityController controller) {
        return controller.view;
    }

    private void hide() {
        if (hideAnimation == null) {
            hideAnimation = AnimationUtils.loadAnimation(context, R.anim.back);
            hideAnimation.setFillAfter(true);
            hideAnimation.setAnimationListener(new HideAnimationListener(this));
        }
        view.startAnimation(hideAnimation);
    }

    private void show() {
        if (showAnimation == null) {
            showAnimation = AnimationUtils.loadAnimation(context, R.anim.forward);
            showAnimation.setFillAfter(true);
            showAnimation.setAnimationListener(new ShowAnimationListener(this));
        }
        // A GONE view takes no layout space, so it is made INVISIBLE first; the show listener
        // makes it VISIBLE when the animation starts.
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.INVISIBLE);
        }
        view.startAnimation(showAnimation);
    }

    public void toggle() {
        if (animating) {
            return;
        }
        if (visible) {
            hide();
        } else {
            show();
        }
    }
}
