package com.valviza.gson

import android.app.Activity
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.gson.Gson
import com.renvonix.dinokuninganimatedstickers.merger.RequestQueueInitializer

class RequestData(val activity: Activity, val url: String) {
    interface RequestDataListener<T> {
        fun onSukses(dataResult: T)
        fun onGagal(message: String)
    }

    /**
     * Each RequestData builds its own queue, on first use.
     */
    val queue: RequestQueue by lazy(RequestQueueInitializer(this))

    /** GET url: the body goes to onResponse, a failure to onError */
    fun request(onResponse: Response.Listener<String>, onError: Response.ErrorListener) {
        queue.add(StringRequest(Request.Method.GET, url, onResponse, onError))
    }

    /** GET url: the body parsed into the listener's type goes to onSukses, a failure's message to onGagal */
    inline fun <reified T> request(listener: RequestDataListener<T>) = request(
        { s -> listener.onSukses(Gson().fromJson(s ?: "", T::class.java)) },
        { e -> listener.onGagal(e?.message ?: "") }
    )
}
