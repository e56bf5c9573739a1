/*
 * Maps the "tree" array of a JSON response to a list of path entries through Gson.
 */
package com.renvonix.dinokuninganimatedstickers.utils.response.github

import com.google.gson.annotations.SerializedName

data class ApiGithubResponse (
    @SerializedName("tree")
    val listPath: List<PathResponse>
)
