/*
 * Gives the shared RealmListParceler the Contact class to use as its element type.
 */
package app.galretro.community.data.realm

object TypeRealmListContactsParceler : RealmListParceler<Contact>{
  override val clazz: Class<Contact>
    get() = Contact::class.java
}
