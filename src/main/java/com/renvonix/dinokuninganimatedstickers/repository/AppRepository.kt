/*
 * Exposes category, sticker content and new-content data as Flow<Resource<...>> streams by
 * wrapping each RemoteRepository call in an anonymous NetworkBoundResource. In each wrapper,
 * createCall runs the suspended fetch and returnResult re-emits the fetched value unchanged. One
 * shared instance is handed out through a lazily created, lock-guarded singleton.
 */
package com.renvonix.dinokuninganimatedstickers.repository

import com.renvonix.dinokuninganimatedstickers.repository.remote.RemoteRepository
import com.renvonix.dinokuninganimatedstickers.utils.api.NetworkBoundResource
import com.renvonix.dinokuninganimatedstickers.utils.api.Resource
import com.renvonix.dinokuninganimatedstickers.utils.response.CategoryResponse
import com.renvonix.dinokuninganimatedstickers.utils.response.NewContentResponse
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AppRepository(private val remoteRepository: RemoteRepository) {
    /**
     * Get categories data from remote source
     */
    fun getCategories(): Flow<Resource<CategoryResponse>> =
        object : NetworkBoundResource<CategoryResponse, CategoryResponse>() {
            // Wraps the fetched value in a single-item cold flow with no caching or
            // transformation, which is why the two type arguments are the same.
            override fun returnResult(data: CategoryResponse) = flow {
                emit(data)
            }

            override suspend fun createCall() =
                remoteRepository.getCategories()

        }.asFlow()


    /**
     * Get content data from remote source
     * */
    fun getContent(): Flow<Resource<StickerResponse>> =
        object : NetworkBoundResource<StickerResponse, StickerResponse>() {
            override fun returnResult(data: StickerResponse) = flow {
                emit(data)
            }

            override suspend fun createCall() =
                remoteRepository.getContent()

        }.asFlow()


    /**
     * Get newcontent data from remote source
     * */
    fun getNewContent(): Flow<Resource<NewContentResponse>> =
        object : NetworkBoundResource<NewContentResponse, NewContentResponse>() {
            override fun returnResult(data: NewContentResponse) = flow {
                emit(data)
            }

            override suspend fun createCall() =
                remoteRepository.getNewContent()

        }.asFlow()

    companion object {

        // Volatile, so a write made inside the lock is visible to threads that read INSTANCE
        // without taking it.
        @Volatile
        private var INSTANCE: AppRepository? = null

        // Double-checked locking: the unlocked read skips the lock once the instance exists, and
        // the re-check inside stops two threads that both saw null from building two. After the
        // first call, remoteData is ignored.
        fun getInstance(remoteData: RemoteRepository): AppRepository? =
            INSTANCE ?: synchronized(AppRepository::class.java) {
                if (INSTANCE == null) {
                    INSTANCE = AppRepository(remoteRepository = remoteData)
                }
            }.run {
                INSTANCE
            }
    }


}
