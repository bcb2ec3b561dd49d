/*
 * Contract for sending a feedback comment, reporting the outcome through GetFeedbackCallback.
 */
package app.galretro.community.repository.feedback

interface FeedbackDataSource {
    fun post(callback: GetFeedbackCallback, comment: String)
}
