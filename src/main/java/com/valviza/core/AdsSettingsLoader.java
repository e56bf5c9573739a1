/*
 * Fetches ad settings from serverUrl through RequestData, copies them into Settings' static fields
 * and reports the outcome to a ListenerLoad. Set serverUrl, versionCode and disableAds before
 * loadData, which reads them.
 */
package com.valviza.core;

import android.app.Activity;

import com.valviza.gson.RequestData;

import org.json.JSONException;
import org.json.JSONObject;

public class AdsSettingsLoader {
    public int versionCode;
    public String serverUrl, privacyPolicyUrl, maxSdkKey;
    public boolean disableAds;

    private final Activity activity;

    public interface ListenerLoad {
        void onLoad(boolean success);
    }

    public AdsSettingsLoader(Activity activity) {
        this.activity = activity;
    }

    public void loadData(String appName, ListenerLoad listenerLoad) {
        // The first lambda handles the response text; the second reports a failed request as
        // false.
        new RequestData(activity, serverUrl).request(response -> {
            try {
                // A response that is not a JSON object, or lacks any listed key, throws
                // JSONException and ends in onLoad(false).
                JSONObject object = new JSONObject(response);
                Settings.bannerAd = object.getString("banner_ad");
                Settings.BANNER_ADMOB = object.getString("admob_banner");
                Settings.BANNER_MAX = object.getString("max_banner");
                Settings.BANNER_UNITY = object.getString("unity_banner");
                Settings.BANNER_FAN = object.getString("fan_banner");
                Settings.VUNGLE_BANNER = object.getString("vungle_banner");
                Settings.SMATOO_BANNER = object.getString("smatoo_banner");
                Settings.APPODEAL_APPKEY = object.getString("appodeal_appkey");
                Settings.IRON_APPKEY = object.getString("iron_appkey");
                Settings.STARTAPP_ID = object.getString("startapp_id");
                Settings.versionCodeJson = object.getInt("version_code");
            } catch (JSONException e) {
                listenerLoad.onLoad(false);
                return;
            }
            // Runs only when every key parsed, so a failed parse leaves these three Settings
            // fields as they were.
            Settings.versionCodeLocale = versionCode;
            Settings.disableAds = disableAds;
            Settings.json = response;
            listenerLoad.onLoad(true);
        }, error -> listenerLoad.onLoad(false));
    }
}
