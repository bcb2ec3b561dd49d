/*
 * Holds the observable state for one vital's entry screen: the selected vital, the systolic and
 * diastolic text, and whether a decimal field shows. Each value sits in a private mutable holder
 * that is exposed read-only. The init block seeds them with null, empty strings and false, so
 * observers never see an unset value.
 */
package app.galretro.community.ui.checkin.subviews.checkinvitalsdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.galretro.community.data.realm.Vital

class CheckInVitalDetailViewModel: ViewModel() {

    private val _vital = MutableLiveData<Vital?>()
    val vital: LiveData<Vital?>
        get() = _vital

    private val _systolic = MutableLiveData<String>()
    val systolic: LiveData<String>
        get() = _systolic

    private val _diastolic = MutableLiveData<String>()
    val diastolic: LiveData<String>
        get() = _diastolic

    private val _isMeasurementDecimalVisible = MutableLiveData<Boolean>()
    val isMeasurementDecimalVisible: LiveData<Boolean>
        get() = _isMeasurementDecimalVisible

    init {

        _vital.value = null
        _systolic.value = ""
        _diastolic.value = ""
        _isMeasurementDecimalVisible.value = false
    }

    /**
     * These setters assign the value synchronously, so they must be called on the main thread.
     */
    fun setVital(vital: Vital) { _vital.value = vital }
    fun setSystolic(systolic: String) { _systolic.value = systolic }
    fun setDiastolic(diastolic: String) { _diastolic.value = diastolic }
    fun setMeasurementDecimalVisible(measurementDecimalVisible: Boolean) {
        _isMeasurementDecimalVisible.value = measurementDecimalVisible
    }
}
