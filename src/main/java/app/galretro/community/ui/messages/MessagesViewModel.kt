package app.galretro.community.ui.messages

import androidx.lifecycle.ViewModel

/**
 * The messages tab's view model. MessagesFragment keeps its list state itself and asks nothing of it.
 */
class MessagesViewModel : ViewModel()
