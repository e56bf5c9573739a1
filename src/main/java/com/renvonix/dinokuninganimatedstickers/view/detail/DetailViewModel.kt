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

    fun increaseProgress(){
        progress.postValue(progress.value!!+1)
    }

}
