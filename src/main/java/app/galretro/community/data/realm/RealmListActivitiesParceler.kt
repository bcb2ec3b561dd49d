/*
 * Parcels nullable RealmList<Activity> values through RealmListParceler, with Activity as
 * elements.
 */
package app.galretro.community.data.realm

object RealmListActivitiesParceler : RealmListParceler<Activity> {

    override val clazz = Activity::class.java

}
