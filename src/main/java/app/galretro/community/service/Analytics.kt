/*
 * Caches one FirebaseAnalytics instance in a private companion holder; the first getInstance call
 * creates it from the given context and later calls return it.
 */
package app.galretro.community.service

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

class Analytics (context: Context){
    companion object {
        private object SingletonHelper { var instance: FirebaseAnalytics? = null }
        fun getInstance(context: Context): FirebaseAnalytics {
            if(SingletonHelper.instance == null){
                return FirebaseAnalytics.getInstance(context).apply {
                    SingletonHelper.instance = this
                }
            }
            return SingletonHelper.instance!!
        }
    }
}
