/*
 * Declares Retrofit GET endpoints for four JSON files, each resolved against the client's base URL
 * and decoded into its response type.
 */
package com.renvonix.dinokuninganimatedstickers.repository.remote

import com.renvonix.dinokuninganimatedstickers.utils.response.CategoryResponse
import com.renvonix.dinokuninganimatedstickers.utils.response.ConfigResponse
import com.renvonix.dinokuninganimatedstickers.utils.response.NewContentResponse
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerResponse

import retrofit2.http.GET

/**
 * Interface to access endpoint api
 */
interface ApiService {
    /**
     * Being suspend functions returning the body type, these throw on network failure or a non-2xx
     * status.
     */
    @GET("category.json")
    suspend fun categories() : CategoryResponse

    @GET("content.json")
    suspend fun content() : StickerResponse

    @GET("newcontent.json")
    suspend fun newContent() : NewContentResponse

    @GET("config.json")
    suspend fun config() : ConfigResponse
}
