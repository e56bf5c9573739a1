/*
 * Creates the dashboard and detail view models and hands each of them the same AppRepository. A
 * single factory instance is kept, and the repository is built from Injection only the first time
 * getInstance runs.
 */
package com.renvonix.dinokuninganimatedstickers.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvonix.dinokuninganimatedstickers.repository.AppRepository
import com.renvonix.dinokuninganimatedstickers.view.dashboard.MainViewModel
import com.renvonix.dinokuninganimatedstickers.view.detail.DetailViewModel

class ViewModelFactory private constructor(private val appRepository: AppRepository) :
    ViewModelProvider.NewInstanceFactory() {
    companion object {
        @Volatile
        private var instance: ViewModelFactory? = null

        fun getInstance(): ViewModelFactory =
            instance ?: synchronized(this) {
                instance ?: ViewModelFactory(Injection.provideRepository()).also { instance = it }
            }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The branches are tried in order, and any class that matches neither throws a Throwable.
        return when {
            modelClass.isAssignableFrom(MainViewModel::class.java) ->
                MainViewModel(appRepository) as T
            modelClass.isAssignableFrom(DetailViewModel::class.java) ->
                DetailViewModel(appRepository) as T

            else -> throw Throwable("Unknown ViewModel class: " + modelClass.name)
        }
    }
}
