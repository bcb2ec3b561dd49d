/*
 * Gives the shared RealmListParceler the Draft class to use as its element type.
 */
package app.galretro.community.data.realm

object TypeRealmListDraftParceler : RealmListParceler<Draft>{
  override val clazz: Class<Draft>
    get() = Draft::class.java
}
