/*
 * Declares the callbacks a note form uses on its host: reading the loved one, opening the type and
 * share screens, reporting chosen types and draft share users, and getting share-with data.
 */
package app.galretro.community.ui.note

import app.galretro.carelycorelibrary.models.ShareUser
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.model.CareFeed
import app.galretro.community.model.NoteType

interface NoteContract {
    fun getLovedOneId(): String?

    fun goToNoteType()

    fun setSelectedTypes(selectedTypes: List<NoteType>)

    fun getLovedOne(): LovedOne?

    fun goToShareSettingsFragment()

    fun getShareWithSelfLinks(): CareFeed.Embedded.CareFeedItem.ShareWith?

    fun setDraftProvidersUsers(selectedProvidersUsersList: List<String>)

    fun getSelectedUsers(): List<ShareUser>
}
