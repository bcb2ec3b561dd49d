/*
 * Gives the shared RealmListParceler the Concern class to use as its element type.
 */
package app.galretro.community.data.realm

object TypeRealmListConcernsTypeParceler : RealmListParceler<Concern>{
  override val clazz: Class<Concern>
    get() = Concern::class.java
}
