/*
 * Immutable record with a required reaction string and nullable entity name, name, profile photo
 * and provider logo strings, none of which have defaults.
 */
package app.galretro.community.model

data class CareFeedItemReactions(val reaction: String, val entityName: String?,
                                 val name : String?, val profilePhoto : String?,
                                 val providerLogo : String?)
