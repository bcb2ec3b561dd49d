package app.galretro.community.data.realm

/**
 * Parcels a nullable RealmList of Option using Option's class loader.
 */
object RealmListOptionParceler : RealmListParceler<Option> {

    override fun getClazz() = Option::class.java

}
