/*
 * Entry point for feedback that forwards each post unchanged to the shared
 * FeedbackRemoteDataSource, which alone invokes the caller's callback. getInstance keeps one
 * repository, built from the first context it is given.
 */
package app.galretro.community.repository.feedback

import android.content.Context

class FeedbackRepository(context: Context) : FeedbackDataSource {

    private var remoteDataSource: FeedbackRemoteDataSource? = null

    init {
        remoteDataSource = FeedbackRemoteDataSource.getInstance(context)
    }

    companion object {
        private lateinit var INSTANCE: FeedbackRepository
        fun getInstance(context: Context): FeedbackRepository {
            if (!Companion::INSTANCE.isInitialized) {
                INSTANCE = FeedbackRepository(context)
            }
            return INSTANCE
        }
    }

    override fun post(callback: GetFeedbackCallback, comment: String) {
        remoteDataSource?.post(callback, comment)
    }
}
