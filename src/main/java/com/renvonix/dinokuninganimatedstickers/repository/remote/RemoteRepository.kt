/*
 * Wraps three remote API calls so each reaches callers as a cold Flow of ApiResponse, either
 * Success with the response or Error with a message. One RemoteRepository is shared through
 * getInstance. Each flow calls the API only when collected, once per collection, on the IO
 * dispatcher.
 */
package com.renvonix.dinokuninganimatedstickers.repository.remote

import com.renvonix.dinokuninganimatedstickers.utils.api.ApiResponse
import com.renvonix.dinokuninganimatedstickers.utils.response.CategoryResponse
import com.renvonix.dinokuninganimatedstickers.utils.response.NewContentResponse
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerResponse

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RemoteRepository(private val apiInterface: ApiService){
    companion object{
        private var instance: RemoteRepository? = null

        /**
         * Later calls return the existing instance and ignore their apiInterface argument.
         */
        fun getInstance(apiInterface: ApiService): RemoteRepository{
            if(instance==null){
                instance = RemoteRepository(apiInterface)
            }
            return instance!!
        }
    }

    suspend fun getCategories() : Flow<ApiResponse<CategoryResponse>> = flow {
        try {
            val response = apiInterface.categories()
            emit(ApiResponse.Success(response))
        }catch (e: Throwable){
            // An IOException surfaces its own message, so a null message becomes the text "null";
            // any other Throwable gets a fixed message.
            if(e is IOException){
                emit(ApiResponse.Error(e.message.toString()))
            }else{
                emit(ApiResponse.Error("Cek koneksi anda"))
            }
        }
    }.flowOn(Dispatchers.IO)

    suspend fun getContent() : Flow<ApiResponse<StickerResponse>> = flow {
        try {
            val response = apiInterface.content()
            emit(ApiResponse.Success(response))
        }catch (e: Throwable){
            if(e is IOException){
                emit(ApiResponse.Error(e.message.toString()))
            }else{
                emit(ApiResponse.Error("Cek koneksi anda"))
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Same pattern and error mapping as getCategories, for the newContent call.
     */
    suspend fun getNewContent() : Flow<ApiResponse<NewContentResponse>> = flow {
        try {
            val response = apiInterface.newContent()
            emit(ApiResponse.Success(response))
        }catch (e: Throwable){
            if(e is IOException){
                emit(ApiResponse.Error(e.message.toString()))
            }else{
                emit(ApiResponse.Error("Cek koneksi anda"))
            }
        }
    }.flowOn(Dispatchers.IO)
}
