/*
 * Supplies a Volley request queue for the RequestData's activity when invoked as a function.
 */
package com.renvonix.dinokuninganimatedstickers.merger

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.valviza.gson.RequestData

class RequestQueueInitializer(val data: RequestData) : () -> RequestQueue {
    override fun invoke(): RequestQueue {
        // Each call builds a new queue rather than reusing one.
        return Volley.newRequestQueue(data.activity)
    }

}
