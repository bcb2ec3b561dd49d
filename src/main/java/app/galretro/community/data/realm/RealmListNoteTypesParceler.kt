/*
 * Parcels nullable RealmList<NoteType> values through RealmListParceler, with NoteType as
 * elements.
 */
package app.galretro.community.data.realm

object RealmListNoteTypesParceler : RealmListParceler<NoteType> {

    override val clazz = NoteType::class.java

}
