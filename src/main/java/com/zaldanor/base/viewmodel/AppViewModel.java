/*
 * Holds one process-wide instance, built eagerly when the class is first loaded. Its constructor
 * restores the saved user, VIP info, additional data, client config and access token from
 * PersistData, then derives the language and country. The update methods write to PersistData
 * before changing memory, except for the pending VIP state, which is never saved. LiveData values
 * go through post, so the update methods can run on any thread. setVipInfo is the one place in
 * this class that recomputes the static isVip and membershipManageType flags from the VIP info.
 */
package com.zaldanor.base.viewmodel;

import android.content.res.Resources;
import android.location.Location;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.component.generatedAPI.kotlinAPI.user.ClientConfig;
import com.component.generatedAPI.kotlinAPI.user.User;
import com.component.generatedAPI.kotlinAPI.user.UserAdditionalData;
import com.component.generatedAPI.kotlinAPI.vip.VipInfo;
import com.mirivex.generatedAPI.api.enums.ManagerSubscriptionPageType;
import com.zaldanor.android.app.BuildConfig;
import com.zaldanor.android.core.app.AppContext;
import com.zaldanor.android.core.utils.data.PersistData;
import com.zaldanor.base.storage.PersistKey;
import com.zaldanor.base.utils.LocaleManager;
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode;
import com.zaldanor.network.ApiServer;

import java.util.Locale;

/**
 * The app-wide state: the signed-in user and its access token, VIP info, language and country, client
 * config and location. Written in Java so that callers can use both forms they use: {@code instance} and
 * {@code getInstance()}, {@code isVip} and {@code isVip()}, {@code isDebugMode} and {@code isDebugMode()},
 * {@code isMainActivityRunning} and {@code isMainActivityRunning()}.
 */
public class AppViewModel {

    /**
     * Touching any static member of this class, such as SCREEN_WIDTH, loads the class, and that
     * runs the constructor and its PersistData reads.
     */
    public static final AppViewModel instance = new AppViewModel();

    public static boolean isVip;
    public static boolean isDebugMode = BuildConfig.DEBUG;
    public static boolean isMainActivityRunning;
    public static ManagerSubscriptionPageType membershipManageType = ManagerSubscriptionPageType.NONE;
    /**
     * The screen size is read once from the system display metrics when the class loads, and the
     * final fields keep that value afterwards.
     */
    public static final int SCREEN_WIDTH = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static final int SCREEN_HEIGHT = Resources.getSystem().getDisplayMetrics().heightPixels;

    private final MutableLiveData<User> user = new MutableLiveData<>();
    private final MutableLiveData<VipInfo> vipInfo = new MutableLiveData<>();
    private UserAdditionalData additionalData;
    private ClientConfig clientConfig;
    private Location location;
    private LanguageCode languageCode = LanguageCode.English;
    private String countryCode = "";

    public static AppViewModel getInstance() {
        return instance;
    }

    /**
     * Reads the LiveData's current value, so after a postValue from a background thread it may lag
     * the isVip field until the main thread applies the post.
     */
    public static boolean isVip() {
        VipInfo info = instance.vipInfo.getValue();
        return info != null && info.isVip();
    }

    public static boolean isTrial() {
        VipInfo info = instance.vipInfo.getValue();
        return info != null && info.isTrial();
    }

    public static boolean isVipInHistory() {
        return instance.additionalData != null && instance.additionalData.isVipInHistory();
    }

    /**
     * True when either the static flag (which starts as BuildConfig.DEBUG and can be reassigned)
     * or AppContext reports debug mode.
     */
    public static boolean isDebugMode() {
        return isDebugMode || AppContext.isDebugMode();
    }

    public static boolean isMainActivityRunning() {
        return isMainActivityRunning;
    }

    public static boolean isUsingDebugBuildType() {
        return "debug".equals(BuildConfig.BUILD_TYPE);
    }

    /**
     * Each saved value is used only when it has the expected type, so a missing or differently
     * typed entry leaves the default: no user (a guest), no VIP, null data or config, and no token
     * on ApiServer.
     */
    private AppViewModel() {
        Object savedUser = PersistData.INSTANCE.get(PersistKey.KEY_USER);
        if (savedUser instanceof User) user.setValue((User) savedUser);
        Object savedVip = PersistData.INSTANCE.get(PersistKey.KEY_VIP_INFO);
        if (savedVip instanceof VipInfo) setVipInfo((VipInfo) savedVip);
        Object savedData = PersistData.INSTANCE.get(PersistKey.KEY_USER_ADDITIONAL_DATA);
        if (savedData instanceof UserAdditionalData) additionalData = (UserAdditionalData) savedData;
        Object savedConfig = PersistData.INSTANCE.get(PersistKey.KEY_CLIENT_CONFIG);
        if (savedConfig instanceof ClientConfig) clientConfig = (ClientConfig) savedConfig;
        Object token = PersistData.INSTANCE.get(PersistKey.KEY_ACCESS_TOKEN);
        if (token instanceof String) ApiServer.setAccessToken((String) token);
        // Runs last, so the language comes from LocaleManager when it has been initialised, and
        // from the app context or the default locale before that.
        updateLocale();
    }

    public LiveData<User> getUser() {
        return user;
    }

    public LiveData<VipInfo> getVipInfo() {
        return vipInfo;
    }

    /**
     * A restored user with a null or empty email also counts as a guest, not only the absence of a
     * user.
     */
    public boolean isUserGuest() {
        User current = user.getValue();
        return current == null || current.getEmail() == null || current.getEmail().isEmpty();
    }

    /** After a sign-in: the user, the token the server handed out, and the user's additional data. */
    public void updateUserAndToken(User newUser, String accessToken, UserAdditionalData userAdditionalData) {
        // The user and token are saved before ApiServer and the LiveData change, and the
        // additional data is both set and saved last.
        PersistData.INSTANCE.set(PersistKey.KEY_USER, newUser);
        PersistData.INSTANCE.set(PersistKey.KEY_ACCESS_TOKEN, accessToken);
        ApiServer.setAccessToken(accessToken);
        post(user, newUser);
        setAdditionalData(userAdditionalData);
    }

    /** VIP info as the server verified it. */
    public void updateUserVipInfo(VipInfo info) {
        PersistData.INSTANCE.set(PersistKey.KEY_VIP_INFO, info);
        setVipInfo(info);
    }

    /** A purchase the server has not verified yet: no VIP until it is. */
    public void updateUserPendingVipInfo() {
        // Changes the VipInfo object the LiveData already holds, in place, and then publishes it
        // again. Because nothing is saved here, a restart restores the last verified info.
        VipInfo info = vipInfo.getValue();
        if (info == null) info = new VipInfo();
        info.setVip(false);
        info.setTrial(false);
        setVipInfo(info);
    }

    private void setVipInfo(VipInfo info) {
        // Not VIP gives NONE, a VIP trial gives PAGE1, and a VIP that is not a trial gives PAGE2.
        // A null info counts as not VIP.
        isVip = info != null && info.isVip();
        membershipManageType = !isVip ? ManagerSubscriptionPageType.NONE
                : info.isTrial() ? ManagerSubscriptionPageType.PAGE1 : ManagerSubscriptionPageType.PAGE2;
        post(vipInfo, info);
    }

    public UserAdditionalData getAdditionalData() {
        return additionalData;
    }

    public UserAdditionalData additionalData() {
        return additionalData;
    }

    public void setAdditionalData(UserAdditionalData data) {
        additionalData = data;
        PersistData.INSTANCE.set(PersistKey.KEY_USER_ADDITIONAL_DATA, data);
    }

    public ClientConfig getClientConfig() {
        return clientConfig;
    }

    public void setClientConfig(ClientConfig config) {
        clientConfig = config;
        PersistData.INSTANCE.set(PersistKey.KEY_CLIENT_CONFIG, config);
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public LanguageCode getLanguageCode() {
        return languageCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /** Language and country follow the locale LocaleManager keeps (the app's current one before it starts). */
    public void updateLocale() {
        // Sources are tried in order: the locale LocaleManager keeps, then the first locale of the
        // app context's configuration, then the JVM default.
        Locale locale = LocaleManager.getInstance() != null ? LocaleManager.getInstance().getPreferredLocale()
                : AppContext.peekContext() == null ? Locale.getDefault()
                : AppContext.peekContext().getResources().getConfiguration().getLocales().get(0);
        languageCode = languageCodeOf(locale);
        countryCode = locale.getCountry();
    }

    private static LanguageCode languageCodeOf(Locale locale) {
        switch (locale.getLanguage()) {
            case "zh":
                String region = locale.getCountry();
                // A zh-TW, zh-HK or zh-Hant-MO locale maps to Traditional. zh-MO without the Hant
                // script, and zh-CN, map to Simplified.
                return "TW".equals(region) || "HK".equals(region) || "Hant".equals(locale.getScript())
                        ? LanguageCode.ChineseTraditional : LanguageCode.ChineseSimplified;
            case "ja": return LanguageCode.Japanese;
            case "ko": return LanguageCode.Korean;
            case "fr": return LanguageCode.French;
            case "de": return LanguageCode.German;
            case "es": return LanguageCode.Spanish;
            case "pt": return LanguageCode.Portuguese;
            case "it": return LanguageCode.Italian;
            case "ru": return LanguageCode.Russian;
            case "ar": return LanguageCode.Arabic;
            case "nl": return LanguageCode.Dutch;
            case "tr": return LanguageCode.Turkish;
            // Both codes are accepted because java.util.Locale may report Indonesian under the
            // legacy code "in".
            case "in":
            case "id": return LanguageCode.Indonesian;
            case "th": return LanguageCode.Thai;
            case "vi": return LanguageCode.Vietnamese;
            case "pl": return LanguageCode.Polish;
            // Any other language, including an empty one, maps to English.
            default: return LanguageCode.English;
        }
    }

    /**
     * On the main thread setValue makes getValue return the new value at once. Elsewhere setValue
     * would throw, so postValue hands the value to the main thread instead.
     */
    private static <T> void post(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.setValue(value);
        else data.postValue(value);
    }
}
