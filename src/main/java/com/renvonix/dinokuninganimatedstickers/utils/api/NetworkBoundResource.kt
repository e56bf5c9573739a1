/*
 * Turns one network call into a flow of Resource states; subclasses supply the call in createCall
 * and map its data to results in returnResult.
 */
package com.renvonix.dinokuninganimatedstickers.utils.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

abstract class NetworkBoundResource<ResultType, RequestType> {
    abstract fun returnResult(data: RequestType): Flow<ResultType>

    abstract suspend fun createCall(): Flow<ApiResponse<RequestType>>

    /** Loading first, then Success with returnResult's data, or Error with the call's message */
    fun asFlow(): Flow<Resource<ResultType>> = flow {
        emit(Resource.Loading())
        // first() reads only the call's first emission and throws NoSuchElementException if that
        // flow ends empty.
        when (val apiResponse = createCall().first()) {
            is ApiResponse.Success -> emitAll(returnResult(apiResponse.data).map { Resource.Success(it) })
            is ApiResponse.Error -> emit(Resource.Error(apiResponse.errorMessage))
        }
    }
}
