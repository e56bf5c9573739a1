/*
 * Holds ad settings from JSON: whether to show ads, plus the banner and interstitial unit ids.
 */
package com.renvonix.dinokuninganimatedstickers.utils.response

import com.google.gson.annotations.SerializedName

data class ConfigResponse(

    @SerializedName("show_ads")
    val showAds: Boolean,
    @SerializedName("banner_ads_id")
    val bannerAdsId: String,
    @SerializedName("interstitial_ads_id")
    val interstitialAdsId: String,
)
