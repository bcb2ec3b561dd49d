/*
 * Plain holder for one sub-entry; only comment is required, and every other property defaults to
 * null.
 */
package app.galretro.carelycorelibrary.models

import java.util.Date

/**
 * The last three properties are var, so they can be set after construction.
 */
class SubItem(val href: String? = null,
              val comment: String,
              val dateAdded: Date? = null,
              val read: Boolean? = null,
              val subType: String? = null,
              val type: String? = null,
              val isEditing: Boolean? = null,
              val updateDeleteHref: String? = null,
              var creator: CareFeedItemCreator? = null,
              var careFeedItemUrl: String? = null,
              var creatorInfoHref: String? = null)
