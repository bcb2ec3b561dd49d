/*
 * Holds the title, description, loading flag and cancel-button flag of a post detail screen as
 * LiveData, and exposes read-only views while only this class writes them. Each one starts empty
 * or false, so observers see a value before init runs.
 */
package app.galretro.community.ui.postdetailview.subviews.post

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsViewModel

class PostDetailViewViewModel(application: Application) :
    DetailedViewSubItemsViewModel(application) {

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _description = MutableLiveData<String>()
    val description: LiveData<String> = _description

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _showCancelButton = MutableLiveData<Boolean>()
    val showCancelButton: LiveData<Boolean> = _showCancelButton

    /**
     * The defaults are set with value, not postValue, so they are in place as soon as the
     * constructor returns.
     */
    init {
        _title.value = ""
        _description.value = ""
        _isLoading.value = false
        _showCancelButton.value = false
    }

    /**
     * Copies in the post text and the edit and delete button labels, which the base view model
     * holds. Like every setter here it assigns value directly, so it must run on the main thread.
     */
    fun init(title: String, description: String?, editButtonText: String, deleteButtonText: String) {
        this._title.value = title
        this._description.value = description
        this._editButtonText.value = editButtonText
        this._deleteButtonText.value = deleteButtonText
    }

    fun setTitle(value: String) {
        _title.value = value
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    fun setShowCancelButton(value: Boolean) {
        _showCancelButton.value = value
    }
}
