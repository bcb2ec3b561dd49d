package app.galretro.community.data.realm

/**
 * Parcels a nullable RealmList of Photo using Photo's class loader.
 */
object RealmListPhotosParceler : RealmListParceler<Photo> {

    override fun getClazz() = Photo::class.java

}
