/*
 * Gives the shared RealmListParceler the ReactionUser class to use as its element type.
 */
package app.galretro.community.data.realm

object TypeRealmListReactionUserParceler : RealmListParceler<ReactionUser>{
  override val clazz: Class<ReactionUser>
    get() = ReactionUser::class.java
}
