/*
 * Declares a ViewModel subclass with no members or state of its own.
 */
package app.galretro.community.ui.carefeed

import androidx.lifecycle.ViewModel

class CareFeedViewModel : ViewModel() {}
