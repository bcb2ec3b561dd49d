/*
 * Gives the shared RealmListParceler the Caregiver class to use as its element type.
 */
package app.galretro.community.data.realm

object TypeRealmListCaregiversParceler : RealmListParceler<Caregiver>{
  override val clazz: Class<Caregiver>
    get() = Caregiver::class.java
}
