/*
 * Parses a successful Volley string response into an ApiGithubResponse with Gson and hands it to
 * the listener's onSukses.
 */
package com.renvonix.dinokuninganimatedstickers.merger

import com.android.volley.Response
import com.renvonix.dinokuninganimatedstickers.utils.response.github.ApiGithubResponse
import com.google.gson.Gson
import com.valviza.gson.RequestData

class GithubTreeResponseListener(private val listener: RequestData.RequestDataListener<ApiGithubResponse>) :
    Response.Listener<String> {
    override fun onResponse(s: String?) {
        // A null body is replaced by an empty string before it is parsed.
        val dataResult = Gson().fromJson(s ?: "", ApiGithubResponse::class.java)
        listener.onSukses(dataResult)

    }

}
