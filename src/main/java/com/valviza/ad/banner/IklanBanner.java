/*
 * Shows one banner ad inside a LinearLayout by trying ad networks one at a time, in the priority
 * order read from Settings.bannerAd. load() first checks that the IDs are set, that the version
 * check passes and that banners are not switched off. It then takes the next network key from
 * getNextLoad() and calls the matching loader. Each loader initialises its network through
 * InitAds.init and builds that network's banner view. On success the loader puts the view into
 * layAds; on failure it calls the ListenerLoad it was given, which is load() again, so the next
 * key is tried until the list runs out and the container is hidden.
 */
package com.valviza.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.valviza.core.Iklan;
import com.valviza.core.InitAds;
import com.valviza.core.Settings;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.error.VungleException;

import java.util.Arrays;

/**
 * The base class Iklan supplies getArrLoad. The mutable state is the container and a cursor into
 * the priority list, so each instance makes one pass through the networks.
 */
public class IklanBanner extends Iklan {
    /**
     * These hold per-network ad unit or placement IDs and start as null. They are read when a
     * loader runs, not when it is created, so they must be set before load().
     */
    protected String maxBanner, admobBanner, unityBanner, fanBanner, vungleBanner, smatooBanner;

    /**
     * Copies the banner IDs from Settings. load() hides the container while any of the max, admob,
     * unity, fan or vungle IDs is still null, so this or an equivalent setter has to run first.
     */
    public void setKodeIklanFromAdsSettings() {
        maxBanner = Settings.BANNER_MAX;
        admobBanner = Settings.BANNER_ADMOB;
        unityBanner = Settings.BANNER_UNITY;
        fanBanner = Settings.BANNER_FAN;
        vungleBanner = Settings.VUNGLE_BANNER;
        smatooBanner = Settings.SMATOO_BANNER;
    }

    /**
     * The activity is used as the context for every network's banner view and for the init calls.
     */
    protected Activity activity;
    /**
     * Every successful loader clears this layout and adds its banner to it, so it holds at most
     * the latest banner.
     */
    protected LinearLayout layAds;

    /**
     * When the caller passes no layout, a full-width, wrap-content, horizontal layout centred on
     * its content is made here. It is not attached to any parent, so the caller must fetch it with
     * getView() and add it to its own hierarchy.
     */
    public IklanBanner(Activity activity, LinearLayout layAds) {
        this.activity = activity;
        if (layAds != null) {
            this.layAds = layAds;
        } else {
            LinearLayout linearLayout = new LinearLayout(activity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(lp);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            this.layAds = linearLayout;
        }
        // The background colour is applied to the caller's layout as well as to a created one.
        this.layAds.setBackgroundColor(Color.parseColor("#f4f4f4"));
        // Logs the parsed priority list, which makes it easy to see the order that getNextLoad()
        // will follow.
        Log.d(Settings.getTag(this), "Setting -> " + Arrays.toString(getArrLoad(Settings.bannerAd)));
    }

    public LinearLayout getView() {
        return layAds;
    }

    /**
     * Index of the next entry in the priority array. Nothing in this class resets it, so once
     * every network has been tried, later load() calls get "no_load" and hide the container.
     */
    int countNextLoad = 0;

    /**
     * Re-reads Settings.bannerAd through getArrLoad on each call, so the list is taken fresh each
     * time while the cursor keeps moving. For example, with the array ["admob", "max"], the calls
     * return "admob", then "max", then "no_load" from then on.
     */
    public String getNextLoad() {
        String[] arrPriority = getArrLoad(Settings.bannerAd);
        if (arrPriority.length > countNextLoad) {
            String return_ = arrPriority[countNextLoad];
            countNextLoad++;
            return return_;
        } else {
            return "no_load";
        }
    }

    // Each network gets this::load as its failure callback, so a failed load moves on to the next network in the list.
    public void load() {
        // Missing IDs are reported with a short Toast and a log line, and the container is hidden.
        // No network is tried and the cursor does not move.
        if (maxBanner == null || admobBanner == null || unityBanner == null || fanBanner == null || vungleBanner == null) {
            Toast.makeText(activity, "IklanBanner" + " : " + "Load called before set id", Toast.LENGTH_SHORT).show();
            Log.d(Settings.getTag(this), "Load called before set id");
            layAds.removeAllViews();
            layAds.setVisibility(View.GONE);
        } else if (Settings.versionCodeJson != -1 && Settings.versionCodeLocale > Settings.versionCodeJson) {
            layAds.removeAllViews();
            layAds.setVisibility(View.GONE);
            Log.d(Settings.getTag(this), "Version code disable ads");
        } else if (Settings.bannerAd.equals("off")) {
            Log.d(Settings.getTag(this), "IklanBanner Set OFF from json");
            layAds.removeAllViews();
            layAds.setVisibility(View.GONE);
        } else {
            // Taking the key moves the cursor forward before the loader runs, so a failure
            // callback that re-enters load() picks up the following network.
            String nextLoad = getNextLoad();
            switch (nextLoad) {
                case "max":
                    loadMax(this::load);
                    break;
                case "admob":
                    loadAdmob(this::load);
                    break;
                case "unity":
                    loadUnity(this::load);
                    break;
                case "fan":
                    loadFan(this::load);
                    break;
                case "vungle":
                    loadVungle(this::load);
                    break;
                case "iron":
                    loadIron(this::load);
                    break;
                case "appodeal":
                    loadAppODeal(this::load);
                    break;
                case "smatoo":
                    loadSmatoo(this::load);
                    break;
                case "startapp":
                    loadStartApp(this::load);
                    break;
                // Reached when the list is used up or a key is not recognised. Hiding the layout
                // keeps an empty grey strip from showing.
                case "no_load":
                default:
                    layAds.removeAllViews();
                    layAds.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * The single failure hook given to every loader. Each loader calls it when init fails or its
     * network reports a load failure, and the value passed is this::load.
     */
    public interface ListenerLoad {
        void onGagal();
    }

    /**
     * Initialises the "smatoo" network, then builds a BannerView for smatooBanner. If init reports
     * failure, it moves to the next network without creating a view.
     */
    protected void loadSmatoo(ListenerLoad listenerLoad) {
        InitAds.init("smatoo", activity, (boolean success) -> {
            if (success) {
                Log.d(Settings.getTag(this), "Load smatoo -> " + Settings.SMATOO_BANNER);
                String adSpaceId = smatooBanner;
                final BannerView bannerView = new BannerView(activity);
                // Auto reload lets the SDK refresh this view on its own timer after it has been
                // added.
                bannerView.setAutoReloadInterval(AutoReloadInterval.NORMAL);

                bannerView.setEventListener(new BannerView.EventListener() {
                    @Override
                    public void onAdLoaded(BannerView bannerView) {
                        Log.d(Settings.getTag("IklanBanner"), "Load smatoo : sukses");
                        // Making the layout visible again reverses a GONE set by an earlier failed
                        // pass. Removing the old children first ensures only one banner is shown
                        // at a time.
                        layAds.setVisibility(View.VISIBLE);
                        layAds.removeAllViews();
                        layAds.addView(bannerView);
                    }

                    @Override
                    public void onAdFailedToLoad(BannerView bannerView, BannerError bannerError) {
                        Log.d(Settings.getTag("IklanBanner"), "Load smatoo : gagal -> " + bannerError);
                        listenerLoad.onGagal();
                    }

                    @Override
                    public void onAdImpression(BannerView bannerView) {
                    }

                    @Override
                    public void onAdClicked(BannerView bannerView) {
                    }

                    @Override
                    public void onAdTTLExpired(BannerView bannerView) {
                    }
                });

                // Requests the 320x50 size for the space ID copied above.
                bannerView.loadAd(adSpaceId, BannerAdSize.XX_LARGE_320x50);
            } else {
                listenerLoad.onGagal();
            }
        });
    }

    /**
     * Makes no load request of its own. It shows a banner only if the SDK already reports one as
     * loaded and showable right after init; otherwise it moves straight to the next network.
     */
    protected void loadAppODeal(ListenerLoad listenerLoad) {
        InitAds.init("appodeal", activity, (boolean success) -> {
            if (success) {
                Log.d(Settings.getTag(this), "Load appodeal -> " + Settings.APPODEAL_APPKEY);
                if (Appodeal.isLoaded(Appodeal.BANNER) && Appodeal.canShow(Appodeal.BANNER)) {
                    Log.d(Settings.getTag("IklanBanner"), "Load appodeal : sukses");
                    layAds.setVisibility(View.VISIBLE);
                    layAds.removeAllViews();
                    // Adds the SDK's banner view to the layout before show() is called with
                    // BANNER_VIEW, which displays the banner in that view.
                    layAds.addView(Appodeal.getBannerView(activity));
                    Appodeal.show(activity, Appodeal.BANNER_VIEW);
                } else {
                    Log.d(Settings.getTag("IklanBanner"), "Load appodeal : gagal");
                    listenerLoad.onGagal();
                }
            } else {
                listenerLoad.onGagal();
            }
        });
    }

    /**
     * Loads a standard-size banner for vungleBanner. The config object is kept so that the same
     * size is used for canPlayAd and getBanner.
     */
    protected void loadVungle(ListenerLoad listenerLoad) {
        InitAds.init("vungle", activity, (boolean success) -> {
            if (success) {
                Log.d(Settings.getTag(this), "Load vungle -> " + Settings.VUNGLE_BANNER);
                String vungleBannerId = vungleBanner;
                BannerAdConfig bannerAdConfig = new BannerAdConfig();
                bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                Banners.loadBanner(vungleBannerId, bannerAdConfig, new LoadAdCallback() {
                    // Makes sure onGagal fires at most once for this listener. Without it, a
                    // canPlayAd=false result followed by onError would call load() twice and skip
                    // one network; for example, with [vungle, max, admob], max would never be
                    // tried.
                    boolean failBefore = false;

                    @Override
                    public void onAdLoad(String id) {
                        // A load callback alone is not enough. The banner is fetched only when
                        // canPlayAd confirms it for the same ID and size; otherwise this counts as
                        // a failure.
                        if (Banners.canPlayAd(vungleBannerId, bannerAdConfig.getAdSize())) {
                            Log.d(Settings.getTag("IklanBanner"), "Load vungle : sukses");
                            // The null third argument means no play callback is registered for
                            // this banner.
                            VungleBanner adView = Banners.getBanner(vungleBannerId, bannerAdConfig, null);
                            layAds.setVisibility(View.VISIBLE);
                            layAds.removeAllViews();
                            layAds.addView(adView);
                        } else {
                            Log.d(Settings.getTag("IklanBanner"), "Load vungle : gagal ->  Banners.canPlayAd() = false");
                            if (!failBefore) {
                                listenerLoad.onGagal();
                            }
                            failBefore = true;
                        }
                    }

                    @Override
                    public void onError(String id, VungleException exception) {
                        if (!failBefore) {
                            Log.d(Settings.getTag("IklanBanner"), "Load vungle : gagal -> " + exception.getMessage());
                            listenerLoad.onGagal();
                        }
                        failBefore = true;
                    }
                });
            } else {
                listenerLoad.onGagal();
            }
        });
    }

    /**
     * Initialises the "iron" network, then loads a BANNER-size IronSourceBannerLayout. That layout
     * is itself the view added on success.
     */
    protected void loadIron(ListenerLoad listenerLoad) {
        InitAds.init("iron", activity, (boolean success) -> {
            if (success) {
                Log.d(Settings.getTag(this), "Load Iron -> " + Settings.IRON_APPKEY);
                IronSourceBannerLayout ironBanner = new IronSourceBannerLayout(activity, ISBannerSize.BANNER);
                ironBanner.setBannerListener(new BannerListener() {
                    // Same once-only guard as the other listeners, so repeated load failures from
                    // one layout advance the priority list by one step.
                    boolean failBefore = false;

                    @Override
                    public void onBannerAdLoaded() {
                        Log.d(Settings.getTag("IklanBanner"), "Load iron : sukses");
                        layAds.setVisibility(View.VISIBLE);
                        layAds.removeAllViews();
                        layAds.addView(ironBanner);
                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                        Log.d(Settings.getTag("IklanBanner"), "Load iron : gagal -> " + ironSourceError.getErrorMessage());
                        if (!failBefore) {
                            listenerLoad.onGagal();
                        }
                        failBefore = true;
                    }

                    @Override
                    public void onBannerAdClicked() { }

                    @Override
                    public void onBannerAdScreenPresented() { }

                    @Override
                    public void onBannerAdScreenDismissed() { }

                    @Override
                    public void onBannerAdLeftApplication() { }
                });
                // The listener is attached before loadBanner, so no load result can arrive without
                // a handler.
                IronSource.loadBanner(ironBanner);
            } else {
                listenerLoad.onGagal();
            }
        });
    }

    /**
     * Initialises the "unity" network and loads a banner for unityBanner whose size comes from
     * getDynamicSize for this activity.
     */
    protected void loadUnity(ListenerLoad listenerLoad) {
        InitAds.init("unity", activity, (boolean success) -> {
            if (success) {
                Log.d(Settings.getTag(this), "Load unity -> " + unityBanner);
                com.unity3d.services.banners.BannerView bannerView = new com.unity3d.services.banners.BannerView(activity, unityBanner, UnityBannerSize.getDynamicSize(activity));
                bannerView.setListener(new com.unity3d.services.banners.BannerView.IListener() {
                    boolean failBefore = false;

                    @Override
                    public void onBannerLoaded(com.unity3d.services.banners.BannerView bannerAdView) {
                        Log.d(Settings.getTag("IklanBanner"), "Load unity : sukses");
                        layAds.setVisibility(View.VISIBLE);
                        layAds.removeAllViews();
                        // Adds the view created above rather than the callback argument; both
                        // refer to the banner this listener was set on.
                        layAds.addView(bannerView);
                    }

                    @Override
                    public void onBannerClick(com.unity3d.services.banners.BannerView bannerAdView) { }

                    @Override
                    public void onBannerFailedToLoad(com.unity3d.services.banners.BannerView bannerAdView, BannerErrorInfo errorInfo) {
                        Log.d(Settings.getTag("IklanBanner"), "Load unity : gagal -> " + errorInfo.errorMessage);
                        if (!failBefore) {
                            listenerLoad.onGagal();
                        }
                        failBefore = true;
                    }

                    @Override
                    public void onBannerLeftApplication(com.unity3d.services.banners.BannerView bannerAdView) { }
                });
                // load() starts the request only after the listener is set, so failures reach
                // onGagal.
                bannerView.load();
            } else {
                listenerLoad.onGagal();
            }
        });
    }

    /**
     * Uses an anonymous ListenerInit instead of a lambda, so inside it "this" is the listener
     * object rather than the IklanBanner instance.
     */
    protected void loadStartApp(ListenerLoad listenerLoad) {
        InitAds.init("startapp", activity, new InitAds.ListenerInit() {
            @Override
            public void onInitComplete(boolean success) {
                if (success) {
                    Log.d(Settings.getTag(this), "Load startapp -> " + Settings.STARTAPP_ID);
                    // The Banner is never added directly; on success the view handed to
                    // onReceiveAd is what goes into the layout.
                    Banner banner = new Banner(activity);
                    com.startapp.sdk.ads.banner.BannerListener listener = new com.startapp.sdk.ads.banner.BannerListener() {
                        // A repeated onFailedToReceiveAd from the same banner must not call load()
                        // again, so only the first one moves on.
                        boolean failBefore = false;

                        @Override
                        public void onReceiveAd(View view) {
                            Log.d(Settings.getTag("IklanBanner"), "Load startapp : sukses");
                            layAds.setVisibility(View.VISIBLE);
                            layAds.removeAllViews();
                            layAds.addView(view);
                        }

                        @Override
                        public void onFailedToReceiveAd(View view) {
                            Log.d(Settings.getTag("IklanBanner"), "Load startapp : gagal");
                            if (!failBefore) {
                                listenerLoad.onGagal();
                            }
                            failBefore = true;
                        }

                        @Override
                        public void onImpression(View view) { }

                        @Override
                        public void onClick(View view) { }
                    };
                    banner.setBannerListener(listener);
                    banner.loadAd();
                } else {
                    listenerLoad.onGagal();
                }
            }
        });
    }

    /**
     * Initialises the "max" network and builds a MaxAdView for maxBanner with a full-width fixed
     * height.
     */
    protected void loadMax(ListenerLoad listenerLoad) {
        InitAds.init("max", activity, (boolean success) -> {
            if (success) {
                Log.d(Settings.getTag(this), "Load max -> " + maxBanner);
                final MaxAdView adView = new MaxAdView(maxBanner, MaxAdFormat.BANNER, activity);
                boolean isTablet = AppLovinSdkUtils.isTablet(activity);
                // The height is 90 dp on tablets and 50 dp otherwise, converted to pixels; for
                // example, 50 dp on a screen with density 2.0 gives 100 px.
                int heightPx = AppLovinSdkUtils.dpToPx(activity, isTablet ? 90 : 50);
                adView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
                // A transparent background lets the container's colour show around the banner.
                adView.setBackgroundColor(Color.TRANSPARENT);
                adView.setListener(new MaxAdViewAdListener() {
                    boolean failBefore = false;

                    @Override
                    public void onAdExpanded(MaxAd ad) {
                    }

                    @Override
                    public void onAdCollapsed(MaxAd ad) {
                    }

                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        Log.d(Settings.getTag("IklanBanner"), "Load max : sukses");
                        layAds.setVisibility(View.VISIBLE);
                        layAds.removeAllViews();
                        layAds.addView(adView);
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                    }

                    @Override
                    public void onAdLoadFailed(String adId, MaxError error) {
                        Log.d(Settings.getTag("IklanBanner"), "Load max : gagal -> " + error.getMessage());
                        if (!failBefore) {
                            listenerLoad.onGagal();
                        }
                        failBefore = true;
                    }

                    // A display failure also moves to the next network. It shares failBefore with
                    // load failures, so a load failure followed by a display failure on this view
                    // advances the list only once.
                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        Log.d(Settings.getTag("IklanBanner"), "Display max : gagal -> " + error.getMessage());
                        if (!failBefore) {
                            listenerLoad.onGagal();
                        }
                        failBefore = true;
                    }
                });
                adView.loadAd();
            } else {
                listenerLoad.onGagal();
            }
        });
    }

    /**
     * Initialises the "admob" network and loads an adaptive banner whose width matches the screen,
     * using a default AdRequest.
     */
    protected void loadAdmob(ListenerLoad listenerLoad) {
        InitAds.init("admob", activity, (boolean success) -> {
            if (success) {
                Log.d(Settings.getTag(this), "Load admob -> " + admobBanner);
                String adUnitId = admobBanner;
                final AdView adView = new AdView(activity);
                // Size and unit ID must both be set before loadAd. Here the size comes from
                // getAdSize, which depends on the current screen width.
                adView.setAdSize(getAdSize(activity));
                adView.setAdUnitId(adUnitId);
                adView.setAdListener(new AdListener() {
                    boolean failBefore = false;

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(Settings.getTag("IklanBanner"), "Load admob : gagal -> " + loadAdError.getMessage());
                        if (!failBefore) {
                            listenerLoad.onGagal();
                        }
                        failBefore = true;
                    }

                    @Override
                    public void onAdLoaded() {
                        Log.d(Settings.getTag("IklanBanner"), "Load admob : sukses");
                        layAds.setVisibility(View.VISIBLE);
                        layAds.removeAllViews();
                        layAds.addView(adView);
                    }
                });
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else {
                listenerLoad.onGagal();
            }
        });
    }

    /**
     * Turns the display width in pixels into density-independent pixels, truncated to an int, for
     * the anchored adaptive size of the current orientation. For example, 1080 px at density 2.625
     * gives 411.4, which becomes 411 dp.
     */
    private AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Like loadStartApp, this uses an anonymous ListenerInit, so Settings.getTag(this) below
     * receives the listener object, not the IklanBanner.
     */
    protected void loadFan(ListenerLoad listenerLoad) {
        InitAds.init("fan", activity, new InitAds.ListenerInit() {
            @Override
            public void onInitComplete(boolean success) {
                if (success) {
                    Log.d(Settings.getTag(this), "Load FAN -> " + fanBanner);
                    String fanSpaceId = fanBanner;
                    // Uses a fixed 50-high banner size, unlike the adaptive width used for the
                    // "admob" key.
                    final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, fanSpaceId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                        // Guards against one ad view reporting several errors, each of which would
                        // otherwise advance the priority list.
                        boolean failBefore = false;

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Log.d(Settings.getTag("IklanBanner"), "Load FAN : gagal -> " + adError.getErrorMessage());
                            if (!failBefore) {
                                listenerLoad.onGagal();
                            }
                            failBefore = true;
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            Log.d(Settings.getTag("IklanBanner"), "Load FAN : sukses");
                            layAds.setVisibility(View.VISIBLE);
                            layAds.removeAllViews();
                            layAds.addView(adView);
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };
                    // The listener is attached through the load config built here, not through a
                    // separate setter on the view.
                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
                } else {
                    listenerLoad.onGagal();
                }
            }
        });
    }
}
