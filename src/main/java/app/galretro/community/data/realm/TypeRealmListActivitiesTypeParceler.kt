/*
 * Gives the shared RealmListParceler the Activity class to use as its element type.
 */
package app.galretro.community.data.realm

object TypeRealmListActivitiesTypeParceler : RealmListParceler<Activity>{
  override val clazz: Class<Activity>
    get() = Activity::class.java
}
