package com.zaldanor.android.app;

/**
 * The app's build config. The application hands it to AppContext as JSON (every field, by name),
 * where the code reads it with AppContext.getConfig(name).
 * Each server host is a setting: the system property app.NAME (e.g. -Dapp.HOST=...) or the
 * environment variable APP_NAME, else this machine (APP_SERVER / app.SERVER, default
 * http://localhost:8080/, the stand-in server).
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(setting("DEBUG", "false"));
    public static final String APPLICATION_ID = "com.zaldanor.android.picturexx";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
    public static final String APP_VERSION = VERSION_NAME;
    public static final String ENV = setting("ENV", "local");

    private static final String SERVER = setting("SERVER", "http://localhost:8080/");
    public static final String HOST = setting("HOST", SERVER);
    public static final String SEARCH_HOST = setting("SEARCH_HOST", SERVER);
    public static final String CMS_SEARCH_HOST = setting("CMS_SEARCH_HOST", SERVER);
    public static final String ANALYSIS_HOST = setting("ANALYSIS_HOST", SERVER);
    public static final String TRACKING_KEY = setting("TRACKING_KEY", "local-tracking-key");
    public static final String ENCRYPT_KEY = setting("ENCRYPT_KEY", "local-encrypt-key");

    // the pages a memo id names when no test variant chooses one: memo number, then page index (1 = A)
    public static final String BUI_DEFAULT_MEMO = "25235";
    public static final String BUI_DEFAULT_MEMO_INDEX = "1";
    public static final String BUI_DEFAULT_MEMO_VIP_IN_HISTORY_INDEX = "2";
    public static final String LOGIN_UI_DEFAULT_MEMO = "27064";
    public static final String LOGIN_UI_DEFAULT_MEMO_INDEX = "1";
    public static final String PURCHASE_DETAIN_DEFAULT_MEMO = "18759";
    public static final String PURCHASE_DETAIN_DEFAULT_MEMO_INDEX = "1";
    public static final String CONVERT_RETAIN_DEFAULT_MEMO = "25236";
    public static final String CONVERT_RETAIN_DEFAULT_MEMO_INDEX = "1";
    public static final String SNAP_TIPS_DEFAULT_MEMO = "26568";
    public static final String SNAP_TIPS_DEFAULT_MEMO_INDEX = "1";

    // ad units of the ads stand-in (it never fills)
    public static final String MAX_INTERSTITIAL_AD_ID = "local-interstitial";
    public static final String MAX_REWARDED_AD_ID = "local-rewarded";

    public static final String SENTINEL_SUBSCRIPTION_PRODUCT_ID = "rock_sub_yearly_7dt";
    public static final String BILLING_ENABLE_PREPAID_PLANS = "false";

    private static String setting(String name, String defaultValue) {
        String value = System.getProperty("app." + name);
        if (value == null || value.isEmpty()) value = System.getenv("APP_" + name);
        return value == null || value.isEmpty() ? defaultValue : value;
    }
}
