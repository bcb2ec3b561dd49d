/*
 * Holds the form state of the add-loved-one screen as LiveData: name, last name, email, title,
 * three phone forms, birthday, conditions, gender and its key, plus loading, save-enabled and
 * field-error flags. Each value sits in a private MutableLiveData, is changed only through a
 * matching setter, and most are exposed read-only through a property or getter. The init block
 * gives every value except phoneWithoutCode a starting value, so observers first see empty strings
 * and false flags. setGenderKey also derives the display gender from the key.
 */
package app.galretro.community.ui.addlovedone.subviews.addlovedone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AddLovedOneViewModel: ViewModel() {
    private val _name = MutableLiveData<String>()
    private val _lastName = MutableLiveData<String>()
    private val _email = MutableLiveData<String>()
    private val _title = MutableLiveData<String>()
    private val _phone = MutableLiveData<String>()
    private val _phoneWithoutCode = MutableLiveData<String>()
    private val _fullPhone = MutableLiveData<String>()
    private val _isLoading = MutableLiveData<Boolean>()
    private val _updated = MutableLiveData<Boolean>()
    private val _birthday = MutableLiveData<String>()
    private val _conditions = MutableLiveData<String>()
    private val _isSaveEnable = MutableLiveData<Boolean>()
    private val _phoneError = MutableLiveData<Boolean>()
    private val _nameError = MutableLiveData<Boolean>()
    private val _lastNameError = MutableLiveData<Boolean>()
    private val _gender = MutableLiveData<String>()
    private val _genderKey = MutableLiveData<String>()
    private val _isConditionsEmpty = MutableLiveData<Boolean>()

    /**
     * These three fields are replaced only by the LiveData overloads of setConditions, setBirthday
     * and setPhoneError; the matching getters return the private MutableLiveData instead.
     */
    private var conditions: LiveData<String>
    private var birthday: LiveData<String>
    private var phoneError: LiveData<Boolean>
    val email: LiveData<String> get() = _email
    val name: LiveData<String> get() = _name
    val lastName: LiveData<String> get() = _lastName
    val title: LiveData<String> get() = _title
    val phone: LiveData<String> get() = _phone
    val fullPhone: LiveData<String> get() = _fullPhone
    val phoneWithoutCode: LiveData<String> get() = _phoneWithoutCode
    /**
     * This overload changes only the conditions field; getConditions still returns _conditions,
     * which only setConditions(String) updates.
     */
    fun setConditions(conditions: LiveData<String>) {
        this.conditions = conditions
    }

    fun getConditions(): LiveData<String> {
        return _conditions
    }
    val isLoading: LiveData<Boolean> get() = _isLoading
    fun setBirthday(birthday: LiveData<String>) {
        this.birthday = birthday
    }

    fun getBirthday(): LiveData<String> {
        return  _birthday
    }

    fun isSaveEnable(): LiveData<Boolean> {
        return _isSaveEnable
    }

    fun setPhoneError(phoneError: LiveData<Boolean>) {
        this.phoneError = phoneError
    }

    fun getPhoneError(): LiveData<Boolean> {
        return _phoneError
    }

    fun getGender(): LiveData<String> {
        return _gender
    }

    fun getGenderKey(): LiveData<String> {
        return _genderKey
    }

    fun getNameError(): LiveData<Boolean> {
        return _nameError
    }

    fun getLastNameError(): LiveData<Boolean> {
        return  _lastNameError
    }

    fun isConditionsEmpty(): LiveData<Boolean> {
        return _isConditionsEmpty
    }

    /**
     * The init block runs after the MutableLiveData initializers above it, so the backing objects
     * already exist here. The three LiveData fields have no initializer and must be assigned in
     * this block; they start as the same objects as their backing fields.
     */
    init {
        _name.value = ""
        _lastName.value = ""
        _email.value = ""
        _fullPhone.value = ""
        _phone.value = ""
        _title.value = ""
        _birthday.value = ""
        _isLoading.value = false
        _updated.value = false
        _conditions.value = ""
        _isSaveEnable.value = false
        _phoneError.value = false
        _gender.value = ""
        _genderKey.value = ""
        _nameError.value = false
        _lastNameError.value = false
        _isConditionsEmpty.value = false

        conditions = _conditions
        birthday = _birthday
        phoneError = _phoneError
    }
    fun setEmail(email: String) {
        _email.value = email
    }
    fun setName(name: String) {
        _name.value = name
    }
    fun setLastName(lastName: String) {
        _lastName.value = lastName
    }
    fun setTitle(title: String) {
        _title.value = title
    }

    /**
     * The phone setters accept null, which clears the observed value, unlike the String-only
     * setters.
     */
    fun setPhone(phone: String?) {
        _phone.value = phone
    }
    fun setFullPhone(phone: String?) {
        _fullPhone.value = phone
    }

    fun setPhoneWithoutCode( phoneWithoutCode: String?) {
        _phoneWithoutCode.value = phoneWithoutCode
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }
    /**
     * The argument is stored in _updated, which has no public getter.
     */
    fun setFinished(isLoading: Boolean) {
        _updated.value = isLoading
    }
    fun setBirthday(birthday: String) {
        _birthday.value = birthday
    }
    fun setConditions(conditions: String) {
        _conditions.value = conditions
    }
    fun setIsSaveEnable(isEnable: Boolean) {
        _isSaveEnable.value = isEnable
    }
    fun setPhoneError(error: Boolean) {
        _phoneError.value = error
    }
    fun setGender(gender: String) {
        _gender.value = gender
    }
    fun setNameError(nameError: Boolean) {
        _nameError.value = nameError
    }
    fun setLastNameError(lastNameError: Boolean) {
        _lastNameError.value = lastNameError
    }
    fun setIsConditionsEmpty(isConditionsEmpty: Boolean) {
        _isConditionsEmpty.value = isConditionsEmpty
    }
    /**
     * The key is matched case-sensitively: "male" stores "Male" as gender and "female" stores
     * "Female". Any other key, such as "Male" or "other", updates only genderKey and leaves the
     * earlier gender unchanged.
     */
    fun setGenderKey(key: String) {
        _genderKey.value = key
        when (key) {
            "male" ->
                setGender("Male")
            "female" ->
                setGender("Female")
        }
    }
}
