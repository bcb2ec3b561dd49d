/*
 * Callback for a single chat result, or a signal that none is available.
 */
package app.galretro.community.repository.chat

import app.galretro.community.data.realm.Chat

interface GetChatCallback {
    fun onChatReturned(chat: Chat)
    fun onDataNotAvailable()
}
