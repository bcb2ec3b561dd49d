/*
 * Parcels nullable RealmList<Message> values through RealmListParceler, with Message as elements.
 */
package app.galretro.community.data.realm

object RealmListMessagesParceler : RealmListParceler<Message> {

    override val clazz = Message::class.java

}
