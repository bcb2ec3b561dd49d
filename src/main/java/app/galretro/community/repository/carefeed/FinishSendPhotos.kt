/*
 * Listener with a finish notice and an error notice, neither carrying data.
 */
package app.galretro.community.repository.carefeed

interface FinishSendPhotos {
    fun onFinishProcess()
    fun onErrorResponse()
}
