/*
 * Parcels nullable RealmList<ChatThumbnailMember> values through RealmListParceler using
 * ChatThumbnailMember elements.
 */
package app.galretro.community.data.realm

object RealmListChatThumbnailMembersParceler : RealmListParceler<ChatThumbnailMember> {

    override val clazz = ChatThumbnailMember::class.java

}
