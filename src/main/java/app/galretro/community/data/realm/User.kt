/*
 * Stores a user's profile as a Realm object keyed by href, with the Firebase token as the only
 * nullable field and every other field a non-null string.
 */
package app.galretro.community.data.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class User : RealmObject {

  @PrimaryKey
  var href: String = ""
  var id: String = ""
  var name: String = ""
  var photo: String = ""
  var email: String = ""
  var providersHref: String = ""
  var getFirebaseToken: String? = null

  /**
   * Realm needs a no-argument constructor, so this one passes an empty string for every field and
   * null for the token.
   */
  constructor() : this("", "", "", "", "", "", "")

  constructor(
      href: String,
      id: String,
      name: String,
      photo: String,
      email: String,
      providersHref: String,
      getFirebaseToken: String?
  ) {
    this.href = href
    this.id = id
    this.name = name
    this.photo = photo
    this.email = email
    this.providersHref = providersHref
    this.getFirebaseToken = getFirebaseToken
  }

}
