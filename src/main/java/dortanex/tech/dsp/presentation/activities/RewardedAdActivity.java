/*
 * Shows a rewarded video ad whose player runs in a webview and is driven through javascript: URLs,
 * and links the ad to EventBus. After onCreate registers it, the activity waits for a
 * RewardedAdOpenEvent with its own ad id. That event sets the view, config and ad data and starts
 * the video. ProgressEvent updates a seconds-left label, AdFinishEvent hides the controls and
 * shows the companion, and ShowErrorEvent closes the ad. Closing early asks for confirmation. The
 * completed flag and countDownTimer decide whether a close request finishes at once, is ignored,
 * or waits for the reward countdown.
 */
package dortanex.tech.dsp.presentation.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.MessageFormat;

import dortanex.tech.dsp.R;

import unnamed.AdResponse;
import unnamed.BaseWebViewClient;
import org.greenrobot.eventbus.EventBus;
import androidx.core.content.ContextCompat;
import unnamed.RepeatingTimer;
import org.greenrobot.eventbus.Subscribe;

public class RewardedAdActivity extends FullscreenAdActivity {
    private final static float fullVolume = 1f;
    /**
     * Current volume, 1 for full or 0 after muting; it starts at full.
     */
    private float volume = fullVolume;
    private AdResponse adData;
    /**
     * Set once by showCompanion; after that, close requests finish the ad at once.
     */
    private boolean completed = false;
    /**
     * Non-null once the user has closed early with reward time left; further close requests are
     * then ignored.
     */
    private RepeatingTimer countDownTimer;

    public static boolean isCompleted(RewardedAdActivity activity) {
        return activity.completed;
    }

    public static AdResponse getAdData(RewardedAdActivity activity) {
        return activity.adData;
    }

    public void setPlaybackRate(double value) {
        // For a value of 1.5 this runs javascript:setPlaybackRate(1.5);.
        runScript("javascript:setPlaybackRate(" + value + ");");
    }

    @Override
    public BaseWebViewClient createWebViewClient() {
        return new RewardedWebViewClient(this);
    }

    private void runScript(String script) {
        WebView webView = findViewById(R.id.webview);

        // When the current layout has no webview, the script is silently skipped.
        if (webView == null) {
            return;
        }

        webView.loadUrl(script);
    }

    private void setVolume(float value) {
        Button button = findViewById(R.id.sound_button);

        volume = value;

        runScript("javascript:setVolume(" + volume + ");");
        // Any value above 0.1 shows the sound-on icon, so toggling from 1 to 0 switches to the
        // sound-off icon.
        button.setBackground(ContextCompat.getDrawable(this, value > 0.1f ? R.drawable.ic_action_sound_on : R.drawable.ic_action_sound_off));
    }

    private void onCloseClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();

        // While reward time remains, playback continues and the ad closes when the countdown ends.
        if (adData != null && adData.getRewardDuration() > 0) {
            // The close button becomes visible and playback resumes while the reward countdown
            // runs.
            setCloseButtonVisibility(View.VISIBLE);
            resumeVideo();


            applyCloseDelay(adData.getCloseDelay());

            countDownTimer = new RewardCountdownTimer(this, 100L, adData.getRewardDuration());
            countDownTimer.startTimer();
        } else {
            closeAd();
        }
    }

    @Override
    public void onCloseRequested() {
        // A completed ad closes at once; otherwise playback pauses while the user confirms.
        if (completed) {
            closeAd();
        } else {
            if (countDownTimer != null) {
                return;
            }

            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("Закрыть видео");
            dialog.setMessage("Вы уверены? Вознаграждение \nбудет отменено.");
            // Continue and cancel both resume playback; only the negative button goes on to
            // onCloseClick.
            dialog.setPositiveButton("Продолжить", (dialogInterface, i) -> onContinueClick(dialogInterface, i));
            dialog.setNegativeButton("Закрыть", (dialogInterface, i) -> onCloseClick(dialogInterface, i));
            dialog.setOnCancelListener(dialogInterface -> onCancelDialog(dialogInterface));

            pauseVideo();
            dialog.show();
        }
    }

    private void onContinueClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        resumeVideo();
    }

    private void onCancelDialog(DialogInterface dialogInterface) {
        resumeVideo();
    }

    private void onSoundButtonClick(View view) {
        // Toggles between muted and full volume.
        setVolume(fullVolume - volume);
    }

    private void showCompanion() {
        // The completed check makes this run only once, even if several AdFinishEvents arrive.
        if (completed) {
            return;
        }

        completed = true;
        // With no companion content there is nothing to show, so the ad closes.
        if (adData.getCompanion() == null || adData.getCompanion().getContent() == null) {

            closeAd();
            return;
        }

        View companion = findViewById(R.id.companion);
        companion.setVisibility(View.VISIBLE);

        View webView = findViewById(R.id.webview);
        webView.setVisibility(View.GONE);

        EventBus.getDefault()
                .post(new CompanionViewEvent(getAdId(), adData.getCompanion()));
    }

    public void resumeVideo() {
        runScript("javascript:resumeVideo();");
    }

    public void startVideo() {
        runScript("javascript:startVideo();");
    }

    public void closeAd() {
        // Any running countdown is reset before the close event is posted and the activity
        // finishes.
        if (countDownTimer != null) {
            countDownTimer.reset();
        }

        EventBus.getDefault().post(new RewardedAdCloseEvent(getAdId()));
        finish();
    }

    public void hideProgress() {
        View soundLayout = findViewById(R.id.sound_layout);
        View progressLayout = findViewById(R.id.progress_layout);

        if (soundLayout.getVisibility() != View.GONE) {
            soundLayout.setVisibility(View.GONE);
        }

        if (progressLayout.getVisibility() != View.GONE) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    public BaseWebViewClient createCompanionWebViewClient() {
        return new CompanionWebViewClient(this);
    }

    public void pauseVideo() {
        runScript("javascript:pauseVideo();");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // adData is assigned only in onSetViewEvent, so there is nothing to resize before that
        // event.
        if (this.adData == null) {
            return;
        }

        // The screen density scales the content to the new configuration.
        float metrics = this.getResources().getDisplayMetrics().density;

        resizeContent(adData, metrics);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new AdOpenedEvent(getAdId()));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onFinishEvent(AdFinishEvent event) {
        // Events for other ads are ignored, since EventBus delivers each event to every subscriber
        // registered for that event type.
        if (event.adId.equals(getAdId())) {
            hideProgress();
            showCompanion();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with resumeVideo in onStart. The first onStart can come before the webview
        // exists, and runScript then does nothing.
        pauseVideo();
    }

    @Subscribe
    public void onProgressEvent(ProgressEvent event) {
        if (!event.adId.equals(getAdId())) {
            return;
        }

        ConstraintLayout progressLayout = findViewById(R.id.progress_layout);

        if (progressLayout.getVisibility() != View.VISIBLE) {
            progressLayout.setVisibility(View.VISIBLE);
        }

        // For duration 30 and currentTime 12 the label reads 18; at zero or below, the controls
        // are hidden.
        int left = (int) (event.duration - event.currentTime);
        TextView progressText = findViewById(R.id.progress_text);

        String newValue = MessageFormat.format("Осталось {0} секунд", left);
        if (progressText.getText() == newValue) {
            return;
        }

        progressText.setText(newValue);

        if (left <= 0) {
            this.hideProgress();
        }
    }

    @Subscribe
    public void onSetViewEvent(RewardedAdOpenEvent event) {
        if (!event.adId.equals(getAdId())) {
            return;
        }

        // The event's view becomes the content view before the findViewById calls below look up
        // its children.
        this.setContentView(event.view);
        this.applyConfig(event.config);
        // adData is stored before the webview clients are installed, and those clients read it
        // through getAdData.
        this.adData = event.adData;

        float metrics = this.getResources().getDisplayMetrics().density;

        setCloseButtonVisibility(View.GONE);
        setupCloseButton();

        WebView companionWebView = findViewById(R.id.companion);
        companionWebView.setWebViewClient(this.createCompanionWebViewClient());
        companionWebView.setVisibility(View.GONE);

        WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(this.createWebViewClient());

        ConstraintLayout progressLayout = findViewById(R.id.progress_layout);
        progressLayout.setVisibility(View.GONE);

        // Sizing, close button placement, controls, sound and playback rate are applied only when
        // the event carried ad data.
        if (adData != null) {
            resizeContent(adData, metrics);
            applyCloseButtonPosition(adData.getCloseButtonPosition());
            layoutControls(adData, metrics);
            applySoundSettings(adData.getSoundSettings());
            setPlaybackRate(adData.getPlaybackRate());
        }

        findViewById(R.id.sound_button)
                .setOnClickListener(v -> onSoundButtonClick(v));

        // Playback starts only after the clients and settings are in place.
        startVideo();
    }

    @Subscribe
    public void onShowFailEvent(ShowErrorEvent event) {
        // A failed show for this ad closes it, which also posts the close event.
        if (event.adId.equals(getAdId())) {
            this.closeAd();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes playback whenever the activity becomes visible again.
        resumeVideo();
    }
}
