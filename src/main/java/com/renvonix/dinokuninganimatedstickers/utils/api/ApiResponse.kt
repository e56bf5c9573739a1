/*
 * Wraps a call's outcome: Success holds data, Error holds a message.
 */
package com.renvonix.dinokuninganimatedstickers.utils.api

sealed class ApiResponse<out R> {
    data class Success<out T>(val data: T) : ApiResponse<T>()
    data class Error(val errorMessage: String) : ApiResponse<Nothing>()
}
