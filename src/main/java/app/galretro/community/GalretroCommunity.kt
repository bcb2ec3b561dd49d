/*
 * Sets up the application process by preparing Fresco image loading, the default Realm database
 * and the Firebase instance ID token. onCreate initializes Fresco, then opens Realm at schema
 * version 5 with a migration, then requests the token. A non-null token is saved in shared
 * preferences and is also passed to the profile repository for device registration when an access
 * token is stored.
 */
package app.galretro.community

import android.content.Context
import android.util.Log

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import app.galretro.community.data.migration.SchemaMigration
import app.galretro.community.repository.profile.ProfileRepository
import app.galretro.community.repository.profile.RegisterDeviceCallback
import app.galretro.community.util.SharedPreferencesHelper

import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmMigrationNeededException

open class GalretroCommunity : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        Fresco.initialize(this)

        initRealm()
        initFirebaseMessaging()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed here, before onCreate runs, so that classes from secondary dex
        // files can be loaded by the setup code.
        MultiDex.install(this)
    }

    private fun initRealm() {
        Realm.init(this)
        val config = RealmConfiguration.Builder()
                .schemaVersion(5)
                .migration(SchemaMigration())
                .build()

        Realm.setDefaultConfiguration(config)

        /* Check migration and reset if needed */
        try {
            // Opening and closing an instance once forces the schema check now; if a migration is
            // still reported as needed, the database file is deleted and all of its local data is
            // lost.
            val realm = Realm.getInstance(config)
            realm.close()
        } catch (e: RealmMigrationNeededException) {
            Realm.deleteRealm(config)
        }
    }

    private fun initFirebaseMessaging() {

        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(OnCompleteListener { task ->

                    if (!task.isSuccessful) {
                        // A failed lookup is only logged, and nothing is stored or registered.
                        Log.w(TAG, "getInstanceId failed", task.exception)
                        return@OnCompleteListener
                    }

                    // Get new Instance ID token
                    val token = task.result?.token
                    if (token != null) {

                        SharedPreferencesHelper.setFCMToken(this, token)

                        // The device is registered only when an access token is stored; otherwise
                        // the token is simply kept in preferences.
                        if (SharedPreferencesHelper.getAccessToken(this) != "") {
                            Log.d(TAG, "Token received")
                            ProfileRepository(this).registerDevice(token, object : RegisterDeviceCallback {
                                override fun onRegisterDeviceSuccess() {
                                }

                                override fun onDataNotAvailable() {
                                }

                            })
                        }
                    }
                })
    }

    companion object {
        private val TAG = GalretroCommunity::class.java.simpleName
    }
}
