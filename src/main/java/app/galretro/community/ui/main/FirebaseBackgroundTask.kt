/*
 * Runs doInBackground(url) on a new Thread, then posts onPostExecute to the activity's UI thread
 * once it returns.
 */
package app.galretro.community.ui.main

import android.app.Activity

abstract class FirebaseBackgroundTask(activity: Activity, getURLToken: String) {
    protected val currentActivity: Activity = activity
    protected val url: String = getURLToken

    private fun startBackground() {
        val background = Thread(Runnable {
            this@FirebaseBackgroundTask.doInBackground(url)
            // This runs after doInBackground returns, not after any asynchronous work it started.
            currentActivity.runOnUiThread(Runnable { this@FirebaseBackgroundTask.onPostExecute() })
        })
        background.start()
    }

    fun execute() {
        this@FirebaseBackgroundTask.startBackground()
    }

    abstract fun doInBackground(getURLToken: String)
    abstract fun onPostExecute()
}
