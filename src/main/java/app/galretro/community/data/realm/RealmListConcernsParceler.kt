/*
 * Parcels nullable RealmList<Concern> values through RealmListParceler, with Concern as elements.
 */
package app.galretro.community.data.realm

object RealmListConcernsParceler : RealmListParceler<Concern> {

    override val clazz = Concern::class.java

}
