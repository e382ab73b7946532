/*
 * Drives the close-progress indicator of a rewarded ad and closes the ad when the timer finishes
 * or when the activity reports the reward as completed.
 */
package dortanex.tech.dsp.presentation.activities;

import unnamed.RepeatingTimer;

public final class RewardCountdownTimer extends RepeatingTimer {
    final RewardedAdActivity activity;

    public RewardCountdownTimer(RewardedAdActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    private void updateProgress(long millis) {
        // Percentage of the reward duration: 1500 ms of a 3000 ms duration gives 50.
        float progress = (float) (millis * 100L) / RewardedAdActivity.getAdData(this.activity).getRewardDuration();
        this.activity.setCloseProgress((int) progress);
    }

    private void completeReward() {
        this.activity.setCloseProgress(100);
        this.activity.closeAd();
    }

    @Override
    public void onTick(long millis) {
        // Once the reward is completed, the timer is reset before the ad is closed at full
        // progress.
        if (RewardedAdActivity.isCompleted(this.activity)) {
            this.reset();
            this.activity.runOnUiThread(this::completeReward);
        } else {
            this.activity.runOnUiThread(() -> RewardCountdownTimer.this.updateProgress(millis));
        }
    }

    @Override
    public void onFinish() {
        this.activity.runOnUiThread(this::completeReward);
    }

    @Override
    public void onRepeat() {
    }
}
