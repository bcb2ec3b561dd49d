/*
 * Gives the shared RealmListParceler the Mood class to use as its element type.
 */
package app.galretro.community.data.realm

object TypeRealmListMoodsTypeParceler : RealmListParceler<Mood>{
  override val clazz: Class<Mood>
    get() = Mood::class.java
}
