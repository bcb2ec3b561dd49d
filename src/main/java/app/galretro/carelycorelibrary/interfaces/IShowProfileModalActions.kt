/*
 * Contract for opening a profile modal about a care feed item's creator. Most link and id
 * arguments are nullable, and provider defaults to null.
 */
package app.galretro.carelycorelibrary.interfaces

import app.galretro.carelycorelibrary.models.CareFeedItemCreator
import app.galretro.carelycorelibrary.models.Provider

interface IShowProfileModalActions {

    fun showProfileModal(item: CareFeedItemCreator, isProviderCreator: Boolean, createChatUrl: String?, creatorInfoHref: String?, lovedOneId: String?, provider: Provider? = null)

}
