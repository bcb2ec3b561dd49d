package app.galretro.community

import android.app.Activity

abstract class BackgroundTask(private val currentActivity: Activity) {

    private fun startBackground() {

        // Each execute() starts a fresh thread; onPostExecute runs on the activity's UI thread
        // only after doInBackground returns.
        Thread(Runnable {
            doInBackground()

            /*
                Posts the specified Runnable to the UI thread's Message Queue.
                The runnable is run on the user interface thread.
                Any results need to submit on to the UI thread via this method.
             */
            currentActivity.runOnUiThread {
                onPostExecute()
            }
        }).start()
    }

    fun execute() {
        startBackground()
    }

    abstract fun doInBackground()
    abstract fun onPostExecute()
}
