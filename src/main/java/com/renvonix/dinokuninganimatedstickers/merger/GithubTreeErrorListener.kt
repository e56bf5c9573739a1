/*
 * Adapts a Volley error callback to the RequestData listener by passing the error text to onGagal.
 */
package com.renvonix.dinokuninganimatedstickers.merger

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renvonix.dinokuninganimatedstickers.utils.response.github.ApiGithubResponse
import com.valviza.gson.RequestData

class GithubTreeErrorListener(private val listener: RequestData.RequestDataListener<ApiGithubResponse>) :
    Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError?) {
        // A null error or a null message becomes an empty string, so onGagal always gets a
        // non-null value.
        listener.onGagal(e?.message ?: "")

    }

}
