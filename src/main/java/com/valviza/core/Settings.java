/*
 * Static ad settings that AdsSettingsLoader fills from the server JSON and the app's own values.
 */
package com.valviza.core;

public class Settings {
    public static String BANNER_MAX, BANNER_ADMOB, BANNER_UNITY, BANNER_FAN, VUNGLE_BANNER, SMATOO_BANNER;
    public static String APPODEAL_APPKEY, IRON_APPKEY, STARTAPP_ID;
    public static String bannerAd = "";
    public static boolean disableAds;
    /**
     * Stays -1 until a load parses version_code.
     */
    public static int versionCodeJson = -1;
    public static int versionCodeLocale;
    public static String json;

    public static String getTag(Object object) {
        if (object instanceof String) {
            return (String) object;
        }
        // Non-strings map to their class name after the last dot, e.g. java.lang.Integer gives
        // Integer.
        String name = object.getClass().getName();
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
