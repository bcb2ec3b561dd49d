/*
 * Holds one entry of a care feed together with the data attached to it, such as the creator,
 * reactions, photos, visit details and filters. Mutable fields like reactions, currentUser and
 * localPhotoUri can be set after the item is built; the other constructor values are fixed once
 * built.
 */
package app.galretro.carelycorelibrary.models

import java.util.Date

/**
 * Every constructor value is nullable and defaults to null, so an item can be built from whatever
 * subset of fields is available.
 */
class CareFeedItem (val href: String? = null,
                    val comment: String? = null,
                    val dateAdded: Date? = null,
                    val read: Boolean? = null,
                    val subType: String? = null,
                    val type: String? = null,
                    var reactionsList: List<Reaction>? = null,
                    var reactions: Reactions? = null,
                    val creator: CareFeedItemCreator? = null,
                    val reactionsHref: String? = null,
                    val photos: List<String>? = null,
                    val visit: Visit? = null,
                    val visitReport: VisitReport? = null,
                    val lovedOne: LovedOne? = null,
                    val previewSubitems: List<SubItem>? = null,
                    val careFeedUrl: String? = null,
                    val noteTypes: List<NoteType>? = null,
                    val filters: Filters? = null,
                    val provider: Provider? = null,
                    var currentUser: CurrentUser? = null,
                    var addUrl: String? = null,
                    var localPhotoUri: String? = null,
                    var creatorInfoHref: String? = null,
                    var checkInItem: CheckInItem? = null) {
    // A post kept on the device: isLocalDraft while it waits to be sent, isError once sending failed.
    var isError: Boolean = false
    var isLocalDraft: Boolean = false
}
