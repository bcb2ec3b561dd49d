/*
 * Parcels nullable RealmList<Option> values through RealmListParceler, with Option as elements.
 */
package app.galretro.community.data.realm

object RealmListOptionParceler : RealmListParceler<Option> {

    override val clazz = Option::class.java

}
