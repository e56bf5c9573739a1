/*
 * Holds the top-level content payload parsed from JSON. It nests the category list and the sticker
 * data beside the title, visibility and show-more settings.
 */
package com.renvonix.dinokuninganimatedstickers.utils.response

import com.google.gson.annotations.SerializedName

/**
 * The category_mode key fills categoryType, and the defaults of 3 and true apply when Kotlin code
 * leaves out those arguments.
 */
data class NewContentResponse(
    @SerializedName("hide_all_sticker")
    val hideAllSticker: Boolean,
    @SerializedName("github_api")
    val githubApi: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("category_mode")
    val categoryType: Int,
    @SerializedName("show_more_all_auto_max")
    val showMoreAllAutoMax: Int = 3,
    @SerializedName("show_more_all_auto")
    val showMoreAllAuto: Boolean = true,
    @SerializedName("show_more_with_app_name")
    val showMoreWithAppName: Boolean,
    @SerializedName("more_sticker_url")
    var moreStickerUrl: List<String>,
    @SerializedName("category")
    var categoryResponse: CategoryResponse,
    @SerializedName("sticker")
    val stickerResponse: StickerResponse
)
