/*
 * Parcels nullable RealmList<Photo> values through RealmListParceler, with Photo as elements.
 */
package app.galretro.community.data.realm

object RealmListPhotosParceler : RealmListParceler<Photo> {

    override val clazz = Photo::class.java

}
