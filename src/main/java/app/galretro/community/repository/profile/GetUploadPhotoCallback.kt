/*
 * Reports success or failure of a photo upload back to the caller.
 */
package app.galretro.community.repository.profile

interface GetUploadPhotoCallback {
    fun onSuccessResponse()
    fun onErrorResponse()
}
