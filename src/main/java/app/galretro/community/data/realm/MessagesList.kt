/*
 * A Realm record of a chat list keyed by href, holding its chats, an Int timestamp and an optional
 * addChat link.
 */
package app.galretro.community.data.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MessagesList(
    @PrimaryKey var href: String,
    var chats: RealmList<Chat>,
    var timestamp: Int,
    var addChat: String? = null
) : RealmObject() {
    constructor() : this("", RealmList(), 0, null)
}
