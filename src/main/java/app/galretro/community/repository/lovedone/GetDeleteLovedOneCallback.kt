/*
 * Callback that reports whether a draft delete succeeded or failed.
 */
package app.galretro.community.repository.lovedone

interface GetDeleteLovedOneCallback{
    fun onSuccessResponse()
    fun onErrorResponse()
}
