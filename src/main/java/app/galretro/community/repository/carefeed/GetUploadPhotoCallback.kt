/*
 * Photo upload outcome; uploadPhoto in the local source calls neither method.
 */
package app.galretro.community.repository.carefeed

interface GetUploadPhotoCallback {
    fun onErrorResponse()
    fun onSuccessResponse()
}
