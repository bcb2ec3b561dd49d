/*
 * Notified when a feedback post succeeds or fails for any reason.
 */
package app.galretro.community.repository.feedback

interface GetFeedbackCallback {
    fun onSuccessResponse();
    fun onErrorResponse();
}
