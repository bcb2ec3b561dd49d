/*
 * Holds the check-in date and time as LiveData strings, both starting empty. initData and the
 * String setters write the private mutable holders, which getDate, getTime and the value getters
 * read directly.
 */
package app.galretro.community.ui.checkin.subviews.checkinndate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CheckInDateViewModel : ViewModel() {

    private val _date = MutableLiveData<String>()

    /** This mutable live data holds the selected date*/
    private var date: LiveData<String> = _date

    private val _time = MutableLiveData<String>()

    /** This mutable live data holds the selected time*/
    private var time: LiveData<String> = _time

    /** This mutable live data holds the comment */
    private val _comment = MutableLiveData<String>()

    init {
        _date.value = ""
        _time.value = ""
    }

    /**
     * Only repoints the private date field; getDate still returns _date, so its observers see no
     * change.
     */
    fun setDate(value: LiveData<String>) {
        date = value
    }

    fun getDate(): LiveData<String> {
        return _date
    }

    fun setTime(value: LiveData<String>) {
        time = value
    }

    fun getTime(): LiveData<String> {
        return _time
    }

    /**
     * Sets both values in one call, as the fragment does when seeding from its arguments or the
     * picker.
     */
    fun initData(date: String, time:String) {
        _date.value = date
        _time.value = time
    }

    fun setDate(date: String) {
        _date.value = date
    }

    fun setTime(time: String) {
        _time.value = time
    }

    fun getDateValue(): String? {
        return _date.value
    }

    fun getTimeValue(): String? {
        return _time.value
    }
}
