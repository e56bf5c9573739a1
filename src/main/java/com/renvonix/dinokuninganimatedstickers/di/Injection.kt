/*
 * Builds the app repository by creating a Retrofit-style ApiService from ApiClient and passing it
 * through RemoteRepository to AppRepository.
 */
package com.renvonix.dinokuninganimatedstickers.di

import com.renvonix.dinokuninganimatedstickers.repository.AppRepository
import com.renvonix.dinokuninganimatedstickers.repository.remote.ApiClient
import com.renvonix.dinokuninganimatedstickers.repository.remote.ApiService
import com.renvonix.dinokuninganimatedstickers.repository.remote.RemoteRepository

class Injection {
    companion object {
        fun provideRepository(): AppRepository {
            // A new ApiService is created on every call to provideRepository.
            val apiService: ApiService = ApiClient.service().create(ApiService::class.java)
            val remoteRepository = RemoteRepository.getInstance(apiService)

            // If getInstance returns null, the !! throws NullPointerException here.
            return AppRepository.getInstance(remoteRepository)!!
        }
    }
}
