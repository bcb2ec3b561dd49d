/*
 * Covers what GalretroCommunity does at start, where Robolectric creates it as the application for
 * each test. One test checks that Fresco and the version-5 default Realm are set up, and that the
 * instance-id token fetch fails on its logged branch without saving a token. Another saves
 * entry-point links twice through EntryPointLocalDataSource and reads them back. The last writes a
 * version-4 store, reruns onCreate and inspects the migrated schema.
 */
package app.galretro.community

import android.os.Looper
import app.galretro.community.repository.entrypoint.EntryPointLocalDataSource
import app.galretro.community.repository.entrypoint.GetEntryPointLinksCallback
import app.galretro.community.util.SharedPreferencesHelper
import com.facebook.drawee.backends.pipeline.Fresco
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The application start (GalretroCommunity) and the local store it opens, used through the app's own code. */
@RunWith(RobolectricTestRunner::class)
class GalretroCommunityTest {

    @Test
    fun startInitialisesFrescoAndRealmAndTheTokenFetchFailsOnItsOwnBranch() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is GalretroCommunity)
        assertTrue(Fresco.hasBeenInitialized())
        assertEquals(5L, Realm.getDefaultConfiguration()!!.schemaVersion)

        // no instance id service here: the task fails, and its listener logs and saves no token
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, sleeping 20 ms and idling the main looper on each pass so
        // the failed task's listener can run and log.
        while (!tokenFetchFailed() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(tokenFetchFailed())
        // The token stays the empty string, since the failure branch saves nothing.
        assertEquals("", SharedPreferencesHelper.getFCMToken(app))
    }

    @Test
    fun entryPointLinksAreStoredByKeyAndASecondSaveReplacesTheValue() {
        // The default store is deleted first so that data from earlier runs cannot leak in. The
        // second save replaces s:app_init and leaves s:login in place.
        Realm.deleteRealm(Realm.getDefaultConfiguration()!!)
        val dataSource = EntryPointLocalDataSource.getInstance()
        dataSource.saveEntryPointLinks(hashMapOf("s:app_init" to "http://localhost/init", "s:login" to "http://localhost/login"))
        dataSource.saveEntryPointLinks(hashMapOf("s:app_init" to "http://localhost/init2"))

        var links: Map<String, String>? = null
        // links is read right after this call, so the check relies on the callback running before
        // getEntryPointLinks returns.
        dataSource.getEntryPointLinks(object : GetEntryPointLinksCallback {
            override fun onEntryPointLinksReturned(entrypointLinks: HashMap<String, String>) { links = entrypointLinks }
            override fun onDataNotAvailable() {}
        })
        assertEquals(mapOf("s:app_init" to "http://localhost/init2", "s:login" to "http://localhost/login"), links)
    }

    @Test
    fun anOlderStoreIsMigratedWhenTheAppStarts() {
        // No file name is set, so this configuration uses Realm's default file, the same one the
        // app's version-5 default configuration opens and migrates in onCreate.
        val version4 = RealmConfiguration.Builder().schemaVersion(4).build()
        Realm.deleteRealm(version4)
        DynamicRealm.getInstance(version4).schema.apply {
            create("Caregiver").addField("href", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .addField("firstName", String::class.java).addField("lastName", String::class.java)
            create("LovedOne").addField("href", String::class.java, FieldAttribute.PRIMARY_KEY)
        }

        (RuntimeEnvironment.getApplication() as GalretroCommunity).onCreate()

        // After migration Caregiver has lost firstName, while a Draft class with shareWith and
        // LovedOne.draft have been added.
        val schema = DynamicRealm.getInstance(Realm.getDefaultConfiguration()!!).schema
        assertFalse(schema.get("Caregiver")!!.hasField("firstName"))
        assertTrue(schema.get("Draft")!!.hasField("shareWith"))
        assertTrue(schema.get("LovedOne")!!.hasField("draft"))
    }

    private fun tokenFetchFailed() =
            ShadowLog.getLogsForTag("GalretroCommunity").any { it.msg == "getInstanceId failed" }
}
