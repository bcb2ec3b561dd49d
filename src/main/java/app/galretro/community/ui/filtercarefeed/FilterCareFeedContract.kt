/*
 * Lets the host store a filter selection and return to the feed.
 */
package app.galretro.community.ui.filtercarefeed

import app.galretro.community.model.NoteType

interface FilterCareFeedContract {

  fun setSelectedTypes(selectedTypes: List<NoteType>?)

  fun backToCareFeed()

}
