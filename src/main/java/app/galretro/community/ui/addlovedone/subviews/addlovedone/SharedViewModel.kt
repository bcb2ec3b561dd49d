/*
 * Holds the selected conditions in a lazily created MutableLiveData, so fragments sharing this
 * ViewModel can pass the selection between them. It has no value until set.
 */
package app.galretro.community.ui.addlovedone.subviews.addlovedone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel: ViewModel() {
    private val selectedConditios: MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>()
    }

    fun setSelectedConditions(conditions: List<String>?) {
        selectedConditios.value = conditions
    }

    fun getSelectedConditions(): LiveData<List<String>> {
        return selectedConditios
    }
}
