/*
 * Supplies view models to a ViewModelProvider: whatever class is requested, it returns a new
 * LovedOnesViewModel built on the stored context.
 */
package app.galretro.community.ui.main.subviews.families

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.galretro.community.ui.lovedones.LovedOnesViewModel

/**
 * Builds the LovedOnesViewModel, which needs a context for its repositories.
 */
class ViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    /**
     * The cast to the erased T cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LovedOnesViewModel(context) as T
    }
}
