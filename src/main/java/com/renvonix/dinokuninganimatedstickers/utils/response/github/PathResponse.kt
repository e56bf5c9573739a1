/*
 * Gson model reading the single "path" string from a JSON object.
 */
package com.renvonix.dinokuninganimatedstickers.utils.response.github

import com.google.gson.annotations.SerializedName

data class PathResponse (
    @SerializedName("path")
    val path: String
)
