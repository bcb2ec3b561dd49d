/*
 * Parcels nullable RealmList<ChatMember> values through RealmListParceler, with ChatMember
 * elements.
 */
package app.galretro.community.data.realm

object RealmListChatMembersParceler : RealmListParceler<ChatMember> {

    override val clazz = ChatMember::class.java

}
