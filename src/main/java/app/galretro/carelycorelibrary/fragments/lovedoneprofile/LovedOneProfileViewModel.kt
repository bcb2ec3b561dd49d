/*
 * Holds the profile's display values as LiveData for the data-bound layout. Each value sits in a
 * private MutableLiveData behind a read-only public getter, so only this class changes them. The
 * init block gives defaults before the fragment calls init(), so observers first see empty strings
 * and hidden conditions.
 */
package app.galretro.carelycorelibrary.fragments.lovedoneprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LovedOneProfileViewModel : ViewModel() {
    private val _name = MutableLiveData<String>()
    private val _phone = MutableLiveData<String>()
    private val _birthday = MutableLiveData<String>()
    private val _isConditionsVisible = MutableLiveData<Boolean>()
    private val _isEditButtonVisible = MutableLiveData<Boolean>()

    val name: LiveData<String>
        get() = _name

    val phone: LiveData<String>
        get() = _phone

    val birthday: LiveData<String>
        get() = _birthday

    /**
     * zip is accepted but not stored. A count of 0 or less leaves isConditionsVisible as it was,
     * so once a call turns it on, a later call cannot turn it off.
     */
    fun init(
        name: String,
        phone: String,
        birthday: String,
        zip: String,
        conditionsSize: Int,
        isEditButtonVisible: Boolean
    ) {
        _name.value = name
        _phone.value = phone
        _birthday.value=birthday
        _isEditButtonVisible.value = isEditButtonVisible
        if(conditionsSize > 0) _isConditionsVisible.value = true
    }

    /**
     * _isEditButtonVisible gets no default here, so it stays null until init or
     * setIsEditButtonVisibility runs.
     */
    init {
        _name.value = ""
        _phone.value = ""
        _birthday.value=""
        _isConditionsVisible.value = false

    }

    fun setIsEditButtonVisibility(value: Boolean) {
        _isEditButtonVisible.value = value
    }
    val isConditionsVisible: LiveData<Boolean>
        get() = _isConditionsVisible

    val isEditButtonVisible: LiveData<Boolean>
        get() = _isEditButtonVisible

}
