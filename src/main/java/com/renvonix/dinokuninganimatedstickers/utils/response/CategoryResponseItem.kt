/*
 * Holds one category entry from JSON, with each property bound to its snake_case key.
 */
package com.renvonix.dinokuninganimatedstickers.utils.response

import com.google.gson.annotations.SerializedName

/**
 * Only the id and the name are var, so they can be changed after parsing.
 */
data class CategoryResponseItem(
    @SerializedName("category_id")
    var categoryId: Int,
    @SerializedName("category_name")
    var categoryName: String,
    @SerializedName("category_color")
    val categoryColor: String,
    @SerializedName("category_image")
    val categoryImage: String,
    @SerializedName("base_url")
    val baseUrl: String,
)
