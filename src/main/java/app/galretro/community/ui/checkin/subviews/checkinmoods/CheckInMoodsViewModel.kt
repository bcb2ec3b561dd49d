/*
 * Keeps a loading flag and a moods title, each as a private mutable holder behind a read-only
 * LiveData reference, starting at false and an empty string. The Boolean and String setters write
 * the holders, while the LiveData setters repoint the references.
 */
package app.galretro.community.ui.checkin.subviews.checkinmoods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CheckInMoodsViewModel : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()

    /** This mutable live data holds true when app is loading data*/
    private var isLoading: LiveData<Boolean> = _isLoading

    private val _moodsTitle = MutableLiveData<String>()

    /** This mutable live data holds the moods title*/
    private var moodsTitle: LiveData<String> = _moodsTitle

    init {
        _isLoading.value = false
        _moodsTitle.value = ""
    }

    fun setLoading(value: LiveData<Boolean>) {
        isLoading = value
    }

    fun isLoading(): LiveData<Boolean> {
        return isLoading
    }

    /**
     * This overload is chosen by argument type and swaps the LiveData that getMoodsTitle returns
     * rather than setting a value.
     */
    fun setMoodsTitle(value: LiveData<String>) {
        moodsTitle = value
    }

    fun getMoodsTitle(): LiveData<String> {
        return moodsTitle
    }

    fun setMoodsTitle(value: String) {
        _moodsTitle.value = value
    }

    fun setIsLoading(value: Boolean) {
        _isLoading.value = value
    }
}
