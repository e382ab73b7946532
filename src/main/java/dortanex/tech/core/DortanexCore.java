package dortanex.tech.core;

import android.app.Activity;

import dortanex.tech.unfiled.BannerConfig;

/**
 * Static facade: every call goes to the single AdCore instance, so settings made here apply
 * to the whole SDK.
 */
public class DortanexCore
{
    // Идентификаторы форматов объявлений.
    public static final int BANNER       = 2;
    /**
     * Format ids do not follow declaration order: interstitial is 1, banner 2, rewarded 3. Pass
     * these constants rather than literals.
     */
    public static final int INTERSTITIAL = 1;
    public static final int REWARDED     = 3;

    /**
     * Clears the waterfalls of the whole format, not of one placement.
     */
    public static void destroyAd(final int adFormat)
    {
        AdCore.getInstance().clearWaterfalls(adFormat);
    }

    public static void destroyAd(final int adFormat, final String placement)
    {
        AdCore.getInstance().destroyAd(adFormat, placement);
    }

    public static boolean canLoadAd(final int adFormat, final String placement)
    {
        // Проверяем, можно ли загрузить объявление.
        return AdCore.getInstance().canLoadAd(adFormat, placement);
    }

    public static void enableDebug(final boolean enable_debug)
    {
        // Включаем режим отладки.
        AdCore.getInstance().setDebugMode(enable_debug);
    }

    public static String getSdkVersion()
    {
        // Возвращаем версию SDK DortaNex.
        return AdCore.getInstance().getVersion();
    }

    public static boolean hasUserConsent()
    {
        return AdCore.getInstance().hasUserConsent();
    }

    public static void initialize(final String publisherId, final InitializationListener initializationListener)
    {
        // Инициализация DortaNex SDK.
        AdCore.getInstance().initialize(publisherId, initializationListener);
    }

    public static boolean isAdLoaded(final int adFormat, final String placement)
    {
        // Проверяем, загружено ли объявление для воспроизведения.
        return AdCore.getInstance().isAdAvailable(adFormat, placement);
    }

    public static boolean isAdLoading(final int adFormat, final String placement)
    {
        // Проверяем, загружается ли сейчас объявление в данном контейнере.
        return AdCore.getInstance().isAdLoading(adFormat, placement);
    }

    /**
     * True only after a successful init response has stored the publisher id; a failed init leaves
     * it false.
     */
    public static boolean isInitialized()
    {
        // Проверяем состояние инициализации SDK.
        return AdCore.getInstance().hasPublisherId();
    }

    public static void loadAd(final Activity activity, final int adFormat, final String placement)
    {
        // Загрузка объявления в данный контейнер.
        AdCore.getInstance().loadAd(activity, adFormat, placement);
    }

    /**
     * The config is set before loading so that this load already uses it; it also stays in place
     * for later banner loads.
     */
    public static void loadBanner(final Activity activity, final String placement, final BannerConfig bannerConfig)
    {
        // Устанавливаем конфигурацию баннера.
        AdCore.getInstance().setBannerConfig(bannerConfig);
        // Загрузка баннерного объявления.
        AdCore.getInstance().loadAd(activity, DortanexCore.BANNER, placement);
    }

    public static void setBannerConfig(final BannerConfig bannerConfig)
    {
        // Устанавливаем конфигурацию баннера.
        AdCore.getInstance().setBannerConfig(bannerConfig);
    }

    public static void setBannerListener(final BannerListener bannerListener)
    {
        // Устанавливаем бекэнд для обработки событий баннера.
        AdCore.getInstance().setBannerListener(bannerListener);
    }

    /**
     * Stored as a user param through addUserParam, which is a separate call from the
     * addCustomParam used by setMetaData.
     */
    public static void setCustomParams(final String key, final String value)
    {
        // Добавляем параметр пользователя (кастомный).
        AdCore.getInstance().addUserParam(key, value);
    }

    public static void setInterstitialListener(final InterstitialListener interstitialListener)
    {
        // Устанавливаем бекэнд для обработки событий интерстишла.
        AdCore.getInstance().setInterstitialListener(interstitialListener);
    }

    /**
     * The init callback reads the "CABINET" entry through getCustomParams, so metadata for that
     * key should be set before initialize.
     */
    public static void setMetaData(final String metaParam, final String paramValue)
    {
        AdCore.getInstance().addCustomParam(metaParam, paramValue);
    }

    public static void setRewardedListener(final RewardedListener rewardedListener)
    {
        // Устанавливаем бекэнд для обработки событий ревард видео.
        AdCore.getInstance().setRewardedListener(rewardedListener);
    }

    public static void setUserConsent(final boolean has_consent)
    {
        AdCore.getInstance().setUserConsent(has_consent);
    }

    public static void showAd(final Activity activity, final int adFormat, final String placement)
    {
        // Воспроизведение загруженного объявления.
        AdCore.getInstance().showAd(activity, adFormat, placement);
    }
}
