/*
 * Callback reporting only whether an upload succeeded or failed, with no payload.
 */
package app.galretro.community.repository.chat

interface GetUploadCallback {
    fun onSuccessResponse()
    fun onErrorResponse()
}
