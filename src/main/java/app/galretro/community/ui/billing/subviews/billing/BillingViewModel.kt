/*
 * Holds the billing screen's loading flag and toolbar settings as LiveData. Callers change them
 * through the two setters, which use setValue and so must run on the main thread.
 */
package app.galretro.community.ui.billing.subviews.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.galretro.community.ui.billing.BillingToolbarElements

class BillingViewModel : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    private val _billingToolbarElements = MutableLiveData<BillingToolbarElements>()
    val isLoading: LiveData<Boolean> = _isLoading
    val billingToolbarElements: LiveData<BillingToolbarElements> = _billingToolbarElements

    init {
        _isLoading.value = false
        // Observers first see null until the fragment sends its first BillingToolbarElements.
        _billingToolbarElements.value = null
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    fun setBillingToolbarElements(billingToolbarElements: BillingToolbarElements) {
        _billingToolbarElements.value = billingToolbarElements
    }
}
