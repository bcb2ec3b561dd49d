/*
 * Gives the shared RealmListParceler the Reaction class to use as its element type.
 */
package app.galretro.community.data.realm

object TypeRealmListReactionParceler : RealmListParceler<Reaction>{
  override val clazz: Class<Reaction>
    get() = Reaction::class.java
}
