/*
 * Sub-item delete outcome; deleteCareFeedSubItem in the local source calls neither method.
 */
package app.galretro.community.repository.carefeed

interface GetDeleteSubItemResponse {

    fun onErrorResponse()

    fun onSuccessResponse()

}
