/*
 * Delete outcome; deleteLocalCareFeedItem calls one method, deleteCareFeedItem calls neither.
 */
package app.galretro.community.repository.carefeed

interface GetDeleteCareFeedItemResponse {

    fun onErrorResponse()

    fun onSuccessResponse()

}
