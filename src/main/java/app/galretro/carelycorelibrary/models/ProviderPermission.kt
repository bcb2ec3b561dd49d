/*
 * Immutable set of optional permission string values for a provider, each null unless given.
 */
package app.galretro.carelycorelibrary.models

class ProviderPermission(
    val integrationLink:String? = null,
    val createChat:String? = null,
    val createChaMessage:String? = null,
    val createResidentCareFeedItem:String? = null,
    val createResidentTeamNotes:String? = null
)
