/*
 * Holds the detail screen's LiveData: two flags that start false and a progress count that starts
 * at 0. increaseProgress can be called from any thread and posts the new total.
 */
package com.renvonix.dinokuninganimatedstickers.view.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonix.dinokuninganimatedstickers.repository.AppRepository

class DetailViewModel(
    private val appRepository: AppRepository,
) : ViewModel() {

    val isAlreadyDownload = MutableLiveData<Boolean>()
    val isAlreadyAdded = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Int>()

    init {
        isAlreadyDownload.value = false
        isAlreadyAdded.value = false
        progress.value = 0
    }

    /**
     * Each call gets its own value from the atomic counter, even when several threads finish at
     * once.
     */
    private val done = java.util.concurrent.atomic.AtomicInteger()

    // called from Glide's threads: progress.value lags behind posted values, so count here
    fun increaseProgress(){
        // postValue hands the value to the main thread, and posts that arrive close together may
        // leave observers seeing only the last total.
        progress.postValue(done.incrementAndGet())
    }

}
