/*
 * Cycles an interstitial's ViewPager on a repeating timer, moving one page per repeat and looping
 * back to the first page.
 */
package dortanex.tech.dsp.presentation.activities;

import unnamed.RepeatingTimer;

public final class InterstitialSlideTimer extends RepeatingTimer {
    final InterstitialAdActivity activity;

    // Advances to the next page, wrapping around to the first one after the last.
    private void slideNext() {
        // With an empty list, size - 1 is -1, so neither branch matches and nothing moves. With
        // three items, pages go 0, 1, 2 and then back to 0.
        if (InterstitialAdActivity.getViewPager(this.activity).getCurrentItem() < InterstitialAdActivity.getItems(this.activity).size() - 1) {
            InterstitialAdActivity.getViewPager(this.activity)
                    .setCurrentItem(InterstitialAdActivity.getViewPager(this.activity).getCurrentItem() + 1, true);
            // onSlideChanged fires only during the first pass, because reaching the last page
            // clears that flag.
            if (InterstitialAdActivity.isFirstRound(this.activity)) {
                this.activity.onSlideChanged();
            }
        } else if (InterstitialAdActivity.getViewPager(this.activity).getCurrentItem() == InterstitialAdActivity.getItems(this.activity).size() - 1) {
            this.activity.setFirstRound(false);
            InterstitialAdActivity.getViewPager(this.activity).setCurrentItem(0, true);
        }
    }

    public InterstitialSlideTimer(InterstitialAdActivity activity, long intervalMillis, long countDownInterval, boolean repeat) {
        super(intervalMillis, countDownInterval, repeat);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onRepeat() {
        // Page changes are posted to the UI thread, where Android views must be changed.
        this.activity.runOnUiThread(this::slideNext);
    }
}
