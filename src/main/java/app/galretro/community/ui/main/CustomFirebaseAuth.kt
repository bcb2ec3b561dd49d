/*
 * Signs the user into Firebase Authentication with a custom token, on the background thread
 * started by FirebaseBackgroundTask.execute. doInBackground first gets the auth instance, then
 * uses the token stored in SharedPreferencesHelper or else fetches one from the given URL through
 * UserRepository. Nothing is attempted while the stored session flag is set. Each attempt's
 * outcome is written back to that flag. onPostExecute does nothing.
 */
package app.galretro.community.ui.main

import android.app.Activity
import android.util.Log
import app.galretro.community.repository.user.GetUserTokenCallback
import app.galretro.community.repository.user.UserRepository
import app.galretro.community.util.SharedPreferencesHelper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class CustomFirebaseAuth(activity: Activity, getURLToken: String) :
    FirebaseBackgroundTask(activity, getURLToken) {
    /**
     * Set in doInBackground before getCustomToken runs, so it is ready before any sign-in.
     */
    private lateinit var auth: FirebaseAuth

    override fun doInBackground(getURLToken: String) {
        auth = Firebase.auth
        getCustomToken(getURLToken)
    }

    override fun onPostExecute() {
    }

    private fun getCustomToken(url: String) {
        if (!SharedPreferencesHelper.getFirebaseSessionActive(currentActivity)) {
            val firebaseToken = SharedPreferencesHelper.getFirebaseToken(currentActivity)
            // A null or empty stored token leads to a network fetch.
            if (firebaseToken.isNullOrEmpty()) {
                UserRepository.getInstance(currentActivity).getUserToken(
                    object : GetUserTokenCallback {
                        override fun onTokenReturned(token: String) {
                            getCustomTokenCallback(token)
                        }

                        // With no token there is no sign-in attempt, and the session flag stays as
                        // it was.
                        override fun onDataNotAvailable() {
                        }
                    }, url)
            } else {
                getCustomTokenCallback(firebaseToken)
            }
        }
    }

    private fun getCustomTokenCallback(customToken: String?) {
        // The flag is checked again because this can run later, when the fetched token arrives.
        if (!SharedPreferencesHelper.getFirebaseSessionActive(currentActivity) && customToken != null) {
            // The listener is tied to the activity, so Firebase drops it when that activity stops.
            auth.signInWithCustomToken(customToken)
                .addOnCompleteListener(currentActivity) { task ->
                    if (task.isSuccessful) {
                        SharedPreferencesHelper.setFirebaseSessionActive(currentActivity, true)
                        Log.d(TAG, "signInWithCustomToken:success")
                    } else {
                        SharedPreferencesHelper.setFirebaseSessionActive(currentActivity, false)
                        Log.w(TAG, "signInWithCustomToken:failure", task.exception)
                    }
                }
        }
    }

    companion object {
        private const val TAG = "CustomFirebaseAuth"
    }
}
