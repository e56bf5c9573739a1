/*
 * Exposes the dashboard's category, sticker and new-content data to the UI by converting the
 * repository's flows into LiveData wrapped in Resource.
 */
package com.renvonix.dinokuninganimatedstickers.view.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.renvonix.dinokuninganimatedstickers.repository.AppRepository
import com.renvonix.dinokuninganimatedstickers.utils.api.Resource
import com.renvonix.dinokuninganimatedstickers.utils.response.CategoryResponse
import com.renvonix.dinokuninganimatedstickers.utils.response.NewContentResponse
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerResponse

class MainViewModel(private val appRepository: AppRepository): ViewModel() {

    /**
     * This is a custom getter, not a stored value: each read calls the repository again and
     * converts the returned Flow into a new LiveData, so reading it twice starts two separate
     * collections.
     */
    val categories: LiveData<Resource<CategoryResponse>>
    get() {
        return appRepository.getCategories().asLiveData()
    }

    val content: LiveData<Resource<StickerResponse>>
        get() {
            return appRepository.getContent().asLiveData()
        }

    val newContent: LiveData<Resource<NewContentResponse>>
        get() {
            return appRepository.getNewContent().asLiveData()
        }

}
