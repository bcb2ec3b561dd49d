/*
 * Holds the observable state for a loved-one conditions screen: a description text, a condition
 * search string, and loading, modal-open and button-enabled flags. Each value lives in a private
 * MutableLiveData and is exposed as read-only LiveData. Both the init block and initData put every
 * flag back to false and the condition back to empty, so initData is a full reset that also sets
 * the description. The setters assign through value, which LiveData only allows on the main
 * thread.
 */
package app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LovedOneConditionsViewModel : ViewModel() {

    private val _descriptionText = MutableLiveData<String>()
    var descriptionText: LiveData<String> = _descriptionText
        get() = _descriptionText

    private val _condition = MutableLiveData<String>()
    var condition: LiveData<String> = _condition
        get() = _condition

    private val _isLoading = MutableLiveData<Boolean>()
    var isLoading: LiveData<Boolean> = _isLoading
        get() = _isLoading

    private val _isModalOpen = MutableLiveData<Boolean>()
    var isModalOpen: LiveData<Boolean> = _isModalOpen
        get() = _isModalOpen

    private val _isButtonEnabled = MutableLiveData<Boolean>()
    var isButtonEnabled: LiveData<Boolean> = _isButtonEnabled
        get() = _isButtonEnabled

    init {
        _descriptionText.value = ""
        _condition.value = ""
        _isLoading.value = false
        _isModalOpen.value = false
        _isButtonEnabled.value = false
    }

    fun initData(descriptionText: String) {
        _descriptionText.value = descriptionText
        _condition.value = ""
        _isLoading.value = false
        _isModalOpen.value = false
        _isButtonEnabled.value = false
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    fun setIsModalOpen(isModalOpen: Boolean) {
        _isModalOpen.value = isModalOpen
    }

    fun setIsButtonEnabled(isButtonEnabled: Boolean) {
        _isButtonEnabled.value = isButtonEnabled
    }

    /**
     * Only the search string is emptied; the description and all three flags keep their current
     * values.
     */
    fun clearSearch() {
        _condition.value = ""
    }
}
