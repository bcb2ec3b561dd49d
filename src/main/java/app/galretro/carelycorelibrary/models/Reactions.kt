/*
 * Bundles an optional link, CurrentUser value and list of Reaction entries.
 */
package app.galretro.carelycorelibrary.models

open class Reactions (
        val href: String? = null,
        val currentUser: CurrentUser? = null,
        val types: List<Reaction>? = null
)
