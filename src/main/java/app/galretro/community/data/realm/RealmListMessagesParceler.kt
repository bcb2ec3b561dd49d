package app.galretro.community.data.realm

/**
 * Parcels a nullable RealmList of Message using Message's class loader.
 */
object RealmListMessagesParceler : RealmListParceler<Message> {

    override fun getClazz() = Message::class.java

}
