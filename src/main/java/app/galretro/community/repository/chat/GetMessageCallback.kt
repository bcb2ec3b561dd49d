/*
 * Callback for a single chat message result, or an error outcome.
 */
package app.galretro.community.repository.chat

import app.galretro.community.data.realm.Message

interface GetMessageCallback {
    fun onSuccessResponse(message: Message)
    fun onErrorResponse()
}
