/*
 * Holds whether biometrics are available as LiveData for the settings layout. The value starts at
 * false and changes only through setIsBiometricAvailable.
 */
package app.galretro.carelycorelibrary.fragments.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel() {

    private val _isBiometricAvailable = MutableLiveData<Boolean>()
    val isBiometricAvailable: LiveData<Boolean>
        get() = _isBiometricAvailable

    init {
        // Sets an initial value so observers receive false instead of null before anything is
        // reported.
        _isBiometricAvailable.value = false
    }

    fun setIsBiometricAvailable(value: Boolean) {
        _isBiometricAvailable.value = value
    }
}
