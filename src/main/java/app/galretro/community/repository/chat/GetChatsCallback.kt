/*
 * Callback that receives a chat list as a MessagesList, or reports no data.
 */
package app.galretro.community.repository.chat

import app.galretro.community.data.realm.MessagesList

interface GetChatsCallback {
    fun onChatsReturned(messages: MessagesList)
    fun onDataNotAvailable()
}
