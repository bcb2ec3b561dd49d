/*
 * Holds whether biometric login is offered, as LiveData that the settings layout observes. It
 * starts false and changes only through setIsBiometricAvailable, which assigns value and so must
 * run on the main thread.
 */
package app.galretro.community.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel() {

    private val _isBiometricAvailable = MutableLiveData<Boolean>()

    fun isBiometricAvailable(): LiveData<Boolean> {
        return _isBiometricAvailable
    }

    fun setIsBiometricAvailable(isBiometricAvailable: Boolean) {
        _isBiometricAvailable.value = isBiometricAvailable
    }

    init {
        _isBiometricAvailable.value = false
    }

}
