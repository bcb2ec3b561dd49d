/*
 * Parcels nullable RealmList<Mood> values through RealmListParceler, with Mood as elements.
 */
package app.galretro.community.data.realm

object RealmListMoodsParceler : RealmListParceler<Mood> {

    override val clazz = Mood::class.java

}
