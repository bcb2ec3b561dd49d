/*
 * Holds no state or logic for the note type screen.
 */
package app.galretro.community.ui.note.subviews.notetype

import androidx.lifecycle.ViewModel

class NoteTypeViewModel : ViewModel() {

}
