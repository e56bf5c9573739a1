/*
 * Builds a Retrofit instance that decodes JSON with Gson over an OkHttp client; each service()
 * call creates a fresh client and Retrofit.
 */
package com.renvonix.dinokuninganimatedstickers.repository.remote

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    fun service(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("apiBaseUrl", "https://example.com/domainname/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(getOkHttpClient())
            .build()
    }

    private fun getOkHttpClient(): OkHttpClient {
        // Read, connect and write each fail after 60 seconds.
        return OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    private val interceptor: Interceptor
        private get() {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            return interceptor
        }
}
