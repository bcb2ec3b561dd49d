/*
 * Mutable provider record in which only name and href are required, selected starts false, and
 * everything else, permissions included, may be null.
 */
package app.galretro.carelycorelibrary.models

open class Provider (
    var name: String,
    var href: String,
    var selected: Boolean = false,
    var photoURL: String? = null,
    var about: String? = null,
    var phoneNumber: String? = null,
    var website: String? = null,
    var id: String? = null,
    var providerPage: String? = null,
    var providerPermission: ProviderPermission? = null
)
