package com.renvonix.dinokuninganimatedstickers.utils.api

// abstract, not sealed: MainActivity's `when` statements may leave out Error, which Kotlin 1.7+ forbids over a sealed class
abstract class Resource<T>(val data: T? = null, val message: String? = null) {
    class Loading<T> : Resource<T>()
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String) : Resource<T>(message = message)
}
