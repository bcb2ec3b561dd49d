/*
 * Read-only, all-nullable description of who created a feed item; the implementation in
 * CareFeedItemCreatorImpl derives initials and firstName from name.
 */
package app.galretro.carelycorelibrary.models

interface CareFeedItemCreator {

    val href: String?

    val birthday: String?

    val email: String?

    val gender: String?

    val phoneNumber: String?

    val relationship: String?

    val entityName: String?

    val name: String?

    val profilePhoto: String?

    val providerLogo: String?

    val photo: String?

    val providerLink: String?

    val initials: String?

    val firstName: String?

    val zipcode: String?

}
