/*
 * Holds the loved one being shown as LiveData; the fragment sets it through init and observes it
 * to rebuild the child profile view.
 */
package app.galretro.community.ui.lovedoneprofile.subviews.lovedoneprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.galretro.community.data.realm.LovedOne

class LovedOneProfileViewModel : ViewModel() {

    // Model
    val lovedOne: MutableLiveData<LovedOne> by lazy {
        // Created lazily on first access with no value, so observers receive nothing until init
        // runs.
        MutableLiveData<LovedOne>()
    }

    // Methods
    /**
     * Initialize the ViewModel with a loved one.
     */
    fun init(lovedOne: LovedOne) {
        // Setting value must happen on the main thread and notifies active observers immediately.
        this.lovedOne.value = lovedOne
    }
}
