/*
 * Parcels nullable RealmList<SubItem> values through RealmListParceler, with SubItem as elements.
 */
package app.galretro.community.data.realm

object RealmListSubItemsParceler : RealmListParceler<SubItem> {

    override val clazz = SubItem::class.java

}
