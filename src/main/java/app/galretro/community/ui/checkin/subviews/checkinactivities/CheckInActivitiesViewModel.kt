package app.galretro.community.ui.checkin.subviews.checkinactivities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the loading flag for the check-in activities screen, starting at false.
 */
class CheckInActivitiesViewModel : ViewModel()
{
	private val _isLoading  = MutableLiveData<Boolean>()
	// The getter always exposes _isLoading; an assigned value is stored but never read.
	var isLoading: LiveData<Boolean> = _isLoading
		set(value) {field = value}
		get ( ) = _isLoading
	
	init
	{
		// Observers get false before setIsLoading is first called.
		this._isLoading.value = false
	}
	
	fun setIsLoading(value: Boolean)
	{
		// LiveData.setValue must run on the main thread.
		this._isLoading.value = value
	}
}
