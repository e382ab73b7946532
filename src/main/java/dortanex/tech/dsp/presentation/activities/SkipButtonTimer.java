/*
 * Reveals a skip button once its countdown ends; a click on the button is treated as a close
 * request on the fullscreen ad activity.
 */
package dortanex.tech.dsp.presentation.activities;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.RepeatingTimer;

public final class SkipButtonTimer extends RepeatingTimer {
    final FullscreenAdActivity activity;
    final ConstraintLayout layout;
    final Button button;

    private void showSkipButton(ConstraintLayout layout, Button button) {
        layout.setVisibility(View.VISIBLE);
        // The listener is attached only when the button appears, so this class handles no clicks
        // before then.
        button.setOnClickListener(v -> onSkipClick(v));
    }

    private void onSkipClick(View view) {
        this.activity.onCloseRequested();
    }

    @Override
    public void onTick(long l) {

    }

    public SkipButtonTimer(FullscreenAdActivity activity, long totalMillis, long interval, ConstraintLayout layout, Button button) {
        super(totalMillis, interval);
        this.activity = activity;
        this.layout = layout;
        this.button = button;
    }

    @Override
    public void onFinish() {
        // Views are changed only on the UI thread, so the change is posted through runOnUiThread.
        activity.runOnUiThread(() -> showSkipButton(layout, button));
    }

    @Override
    public void onRepeat() {

    }
}
