/*
 * Adapts one ad SDK, driven through DortanexCore static calls, to the Ad interface for
 * interstitial and rewarded ads. init passes the unit codes and publisher code to the SDK and
 * reports the outcome through initComplete. Loads and opens do nothing until initCompleted is true
 * and the matching code is non-empty. Each load resets the error text and registers a fresh
 * listener, whose callbacks append to errInterstitial or errRewarded, emit events and hand
 * failures to the nextLoad and nextOpen methods. setNpa maps the flag to SDK consent and passes it
 * along nextAd.
 */
package com.welvario.ads;

import android.app.Activity;

import java.util.HashSet;

import dortanex.tech.core.AdPayload;
import dortanex.tech.core.InitializationListener;
import dortanex.tech.core.InterstitialListener;
import dortanex.tech.core.RewardedListener;
import dortanex.tech.unfiled.AdException;
import dortanex.tech.core.DortanexCore;

public class AdsYabbi extends AdsCommon implements Ad {
    /**
     * Set true by a successful load callback and false only by a load failure; openInterstitial
     * uses it to tell an ad that loaded but is gone from one that never loaded.
     */
    boolean interstitialLoaded = false;
    boolean rewardedLoaded = false;

    public AdsYabbi() {
        TAG = "Yabbi";
    }

    @Override
    public void init(Activity activity, HashSet hInit) {
        logger("init", "beg");
        context = activity.getApplicationContext();
        this.activity = activity;
        this.hInit = hInit;

        // An exception from setCustomParams or initialize is reported through initComplete(false),
        // the same path as onInitializeFailed.
        try {
            logger("init", "codeInterstitial: " + codeInterstitial);
            DortanexCore.setCustomParams("yandexInterstitialUnitID", codeInterstitial);

            logger("init", "codeRewarded: " + codeRewarded);
            DortanexCore.setCustomParams("yandexRewardedUnitID", codeRewarded);

            // An empty publisher code is swapped for a fixed default before initialize is called.
            if (codePublisher.equals("")) codePublisher = "YOUR_YABBI_PUBLISHER_ID";

            logger("init", "codePublisher: " + codePublisher);
            DortanexCore.initialize(codePublisher, new InitializationListener() {
                @Override
                public void onInitializeSuccess() {
                    logger("init", "onInitializeSuccess");
                    initComplete(true);
                }

                @Override
                public void onInitializeFailed(AdException adException) {
                    logger("init", "onInitializeFailed");
                    initComplete(false);
                }
            });
        } catch (Exception e) {
            initComplete(false);
        }
    }

    @Override
    public void loadInterstitial(String err) {
        logger("loadInterstitial", "beg");
        // Each call resets the collected error text and replaces the SDK's interstitial listener,
        // so only callbacks after this call add to errInterstitial.
        if (!codeInterstitial.equals("") && initCompleted) {
            // Слушать рекламу
            errInterstitial = "";
            DortanexCore.setInterstitialListener(new InterstitialListener() {
                @Override
                public void onInterstitialLoaded(AdPayload adPayload) {
                    logger("loadInterstitial", "onInterstitialLoaded");
                    interstitialLoaded = true;
                    // With TAG "Yabbi" a successful load appends "Yabbi onInterstitialLoaded: ok:
                    // true;" when the SDK also reports the ad as loaded.
                    errInterstitial = errInterstitial + TAG + " onInterstitialLoaded: " + "ok: " + DortanexCore.isAdLoaded(DortanexCore.INTERSTITIAL, codeInterstitial) + ";";
                }

                @Override
                public void onInterstitialLoadFail(AdPayload adPayload, AdException adException) {
                    if (adException != null) {
                        // For an exception message "no fill" this appends "Yabbi
                        // onInterstitialLoadFail: no fill;", and the whole collected text goes to
                        // nextLoadInterstitial.
                        errInterstitial = errInterstitial + TAG + " onInterstitialLoadFail: " + adException.getMessage() + ";";
                    } else {
                        errInterstitial = errInterstitial + TAG + " onInterstitialLoadFail;";
                    }
                    logger("loadInterstitial", "onInterstitialLoadFail: " + errInterstitial);

                    nextLoadInterstitial(errInterstitial);
                    interstitialLoaded = false;
                }

                @Override
                public void onInterstitialShown(AdPayload adPayload) {
                    logger("loadInterstitial", "onInterstitialShown");
                    eventInterstitial("Shown", TAG + ";" + errInterstitial);
                }

                @Override
                public void onInterstitialShowFailed(AdPayload adPayload, AdException adException) {
                    if (adException != null) {
                        errInterstitial = errInterstitial + TAG + " onInterstitialShowFailed: " + adException.getMessage() + ";";
                    } else {
                        errInterstitial = errInterstitial + TAG + " onInterstitialShowFailed;";
                    }
                    logger("loadInterstitial", "onInterstitialShowFailed: " + errInterstitial);

                    nextOpenInterstitial(errInterstitial);
                    // The failed ad is destroyed before any reload, so the next loadAd starts from
                    // an unloaded unit; the reload resets errInterstitial only after
                    // nextOpenInterstitial has received it.
                    DortanexCore.destroyAd(DortanexCore.INTERSTITIAL, codeInterstitial);
                    if (needReLoadInterstitial) loadInterstitial("");
                }

                @Override
                public void onInterstitialClosed(AdPayload adPayload) {
                    logger("loadInterstitial", "onInterstitialClosed");
                    eventInterstitial("AdDismissed", TAG);
                    // Reloading here keeps an ad ready for the next open when
                    // needReLoadInterstitial is set.
                    if (needReLoadInterstitial) loadInterstitial("");
                }
            });

            // The listener above is set even when an ad is already loaded; loadAd is skipped then,
            // so the ready ad is kept.
            if (!DortanexCore.isAdLoaded(DortanexCore.INTERSTITIAL, codeInterstitial)) {
                logger("loadInterstitial", "loadAd");
                DortanexCore.loadAd(activity, DortanexCore.INTERSTITIAL, codeInterstitial);

            }

        }
    }

    @Override
    public void loadRewarded(String err) {
        logger("loadRewarded", "beg");
        if (!codeRewarded.equals("") && initCompleted) {

            // Слушать рекламу
            errRewarded = "";
            DortanexCore.setRewardedListener(new RewardedListener() {
                @Override
                public void onRewardedLoaded(AdPayload adPayload) {
                    logger("loadRewarded", "onRewardedLoaded");
                    rewardedLoaded = true;
                    errRewarded = errRewarded + TAG + " onRewardedLoaded: " + "ok: " + DortanexCore.isAdLoaded(DortanexCore.REWARDED, codeRewarded) + ";";
                }

                @Override
                public void onRewardedLoadFail(AdPayload adPayload, AdException adException) {
                    if (adException != null) {
                        errRewarded = errRewarded + TAG + " onRewardedLoadFail: " + adException.getMessage() + ";";
                    } else {
                        errRewarded = errRewarded + TAG + " onRewardedLoadFail;";
                    }
                    logger("loadRewarded", "onRewardedLoadFail: " + errRewarded);

                    nextLoadRewarded(errRewarded);
                    rewardedLoaded = false;
                }

                @Override
                public void onRewardedShown(AdPayload adPayload) {
                    logger("loadRewarded", "onRewardedShown");
                    eventRewarded("Shown", TAG + ";" + errRewarded);
                }

                @Override
                public void onRewardedShowFailed(AdPayload adPayload, AdException adException) {
                    if (adException != null) {
                        errRewarded = errRewarded + TAG + " onRewardedShowFailed: " + adException.getMessage() + ";";
                    } else {
                        errRewarded = errRewarded + TAG + " onRewardedShowFailed;";
                    }
                    logger("loadRewarded", "onRewardedShowFailed: " + errRewarded);

                    nextOpenRewarded(errRewarded);
                    DortanexCore.destroyAd(DortanexCore.REWARDED, codeRewarded);
                    if (needReLoadRewarded) loadRewarded("");
                }

                @Override
                public void onRewardedClosed(AdPayload adPayload) {
                    logger("loadRewarded", "onRewardedClosed");
                    eventRewarded("AdDismissed", TAG);

                    // rewarded is set by onRewardedFinished. After AdDismissed, a close that
                    // follows it emits ClosedRewarded and clears the flag so the next ad starts
                    // unrewarded; otherwise Closed is emitted.
                    if (rewarded)
                    {
                        rewarded = false;
                        eventRewarded("ClosedRewarded", TAG);
                    }
                    else eventRewarded("Closed", TAG);

                    if (needReLoadRewarded) loadRewarded("");
                }

                @Override
                public void onRewardedFinished(AdPayload adPayload) {
                    logger("loadRewarded", "onRewardedFinished");
                    rewarded = true;
                    eventRewarded("Rewarded", TAG);
                }
            });

            if (!DortanexCore.isAdLoaded(DortanexCore.REWARDED, codeRewarded)) {
                logger("loadRewarded", "loadAd");
                DortanexCore.loadAd(activity, DortanexCore.REWARDED, codeRewarded);
            }

        }
    }

    @Override
    public void openInterstitial(String err) {
        logger("openInterstitial", "beg");
        if (!codeInterstitial.equals("") && initCompleted) {
            logger("openInterstitial", "isAdLoaded: " + DortanexCore.isAdLoaded(DortanexCore.INTERSTITIAL, codeInterstitial));
            // A ready ad gets the caller's error text appended and is shown; its later callbacks
            // report through the listener set by the last load.
            if (DortanexCore.isAdLoaded(DortanexCore.INTERSTITIAL, codeInterstitial)) {
                errInterstitial = errInterstitial + err;
                DortanexCore.showAd(activity, DortanexCore.INTERSTITIAL, codeInterstitial);
            } else {
                // If a load had succeeded but the SDK no longer reports the ad, an explanatory
                // note is added; either way the caller moves on through nextOpenInterstitial and a
                // new load is started.
                if (interstitialLoaded) {
                    errInterstitial = errInterstitial + err + TAG + " openInterstitial isAdLoaded = false;";
                } else {
                    errInterstitial = errInterstitial + err;
                }
                nextOpenInterstitial(errInterstitial);
                loadInterstitial("");
            }
        } else {
            // Without a unit code or before initialization, the caller's text passes on unchanged.
            nextOpenInterstitial(err);
        }
    }

    @Override
    public void openRewarded(String err) {
        logger("openRewarded", "beg");
        if (!codeRewarded.equals("") && initCompleted) {
            logger("openRewarded", "isAdLoaded: " + DortanexCore.isAdLoaded(DortanexCore.REWARDED, codeRewarded));
            // Same flow as openInterstitial, using the rewarded code, flag and error text.
            if (DortanexCore.isAdLoaded(DortanexCore.REWARDED, codeRewarded)) {
                errRewarded = errRewarded + err;
                DortanexCore.showAd(activity, DortanexCore.REWARDED, codeRewarded);
            } else {
                if (rewardedLoaded) {
                    errRewarded = errRewarded + err + TAG + " openRewarded isAdLoaded = false;";
                } else {
                    errRewarded = errRewarded + err;
                }
                nextOpenRewarded(errRewarded);
                loadRewarded("");
            }
        } else {
            nextOpenRewarded(err);
        }
    }

    @Override
    public void setNpa(boolean npa) {
        // Consent is the inverse of npa: npa true sets consent false. Only a change triggers the
        // SDK call, and after initialization both ad types are reloaded so new requests carry it;
        // the stored value is updated last.
        if (this.npa != npa) {
            if (npa) DortanexCore.setUserConsent(false); else DortanexCore.setUserConsent(true);
            if (initCompleted) {
                loadInterstitial("");
                loadRewarded("");
            }
            this.npa = npa;
        }

        // The flag is forwarded down the nextAd chain even when it did not change here.
        if (nextAd != null) nextAd.setNpa(npa);
    }

}
