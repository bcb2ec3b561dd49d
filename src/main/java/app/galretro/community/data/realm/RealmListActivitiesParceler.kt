package app.galretro.community.data.realm

/**
 * Parcels a nullable RealmList of Activity using Activity's class loader.
 */
object RealmListActivitiesParceler : RealmListParceler<Activity> {

    override fun getClazz() = Activity::class.java

}
