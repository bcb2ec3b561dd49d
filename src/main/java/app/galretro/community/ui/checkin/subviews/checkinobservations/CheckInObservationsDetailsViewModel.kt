/*
 * Holds the observation shown in the check in observation details, plus a flag for whether it is a
 * weight observation; each is read-only LiveData over a private mutable holder that only the two
 * setters change.
 */
package app.galretro.community.ui.checkin.subviews.checkinobservations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.galretro.community.data.realm.Observation

/**
 * [CheckInObservationsDetailsViewModel] is a ViewModel class holding the observation shown in check in observation details.
 */
class CheckInObservationsDetailsViewModel : ViewModel() {

    private val _observation = MutableLiveData<Observation>()
    val observation: LiveData<Observation> get() = _observation

    private val _isWeightObservation = MutableLiveData<Boolean>()
    val isWeightObservation: LiveData<Boolean> get() = _isWeightObservation

    init {
        // Seeding both holders means observers see no observation and a false flag until the
        // setters run.
        _observation.value = null
        _isWeightObservation.value = false
    }

    fun setObservation(observation: Observation) {
        this._observation.value = observation
    }

    fun setIsWeightObservation(isWeightObservation: Boolean) {
        this._isWeightObservation.value = isWeightObservation
    }
}
