package app.galretro.community

import android.os.Looper
import app.galretro.community.data.realm.Caregiver
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.LovedOnes
import app.galretro.community.repository.lovedone.GetLovedOnesCallback
import app.galretro.community.repository.lovedone.LovedOneLocalDataSource
import app.galretro.community.util.SharedPreferencesHelper
import com.facebook.drawee.backends.pipeline.Fresco
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.RealmResults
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

        // no instance id service here: the task fails and its listener logs and saves nothing
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowLog.getLogsForTag("GalretroCommunity").none { it.msg == "getInstanceId failed" }
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(ShadowLog.getLogsForTag("GalretroCommunity").any { it.msg == "getInstanceId failed" })
        assertEquals("", SharedPreferencesHelper.getFCMToken(app))
    }

    @Test
    fun aSavedLovedOneIsReadBackAndASecondSaveWithTheSameHrefReplacesIt() {
        Realm.deleteRealm(Realm.getDefaultConfiguration()!!)
        val dataSource = LovedOneLocalDataSource.getInstance()
        val href = "http://localhost/loved_ones/1"
        dataSource.save(lovedOne(href, "Ada", "http://localhost/caregivers/1"), PROVIDER)
        dataSource.save(lovedOne(href, "Grace", "http://localhost/caregivers/2"), PROVIDER)

        var found: RealmResults<LovedOne>? = null
        dataSource.getAllLovedOnesForProvider(object : GetLovedOnesCallback {
            override fun onLovedOnesReturned(lovedOnes: LovedOnes) {}
            override fun onLocalLovedOnesReturned(lovedOnes: RealmResults<LovedOne>) { found = lovedOnes }
            override fun onDataNotAvailable() {}
        }, PROVIDER, null, "firstName", "ASC", 10, PROVIDER, null, null)

        assertEquals(listOf("Grace"), found!!.map { it.firstName })
        // the loved one holds the second save's caregiver only, and the first one's row is deleted
        assertEquals(listOf("http://localhost/caregivers/2"), found!![0].caregivers!!.map { it.href })
        assertEquals(1, Realm.getDefaultInstance().where(Caregiver::class.java).findAll().size)
    }

    @Test
    fun anOlderStoreIsMigratedWhenTheAppStarts() {
        val version4 = RealmConfiguration.Builder().schemaVersion(4).build()
        Realm.deleteRealm(version4)
        DynamicRealm.getInstance(version4).schema.apply {
            create("Caregiver").addField("href", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .addField("firstName", String::class.java).addField("lastName", String::class.java)
            create("LovedOne").addField("href", String::class.java, FieldAttribute.PRIMARY_KEY)
        }

        (RuntimeEnvironment.getApplication() as GalretroCommunity).onCreate()

        val schema = DynamicRealm.getInstance(Realm.getDefaultConfiguration()!!).schema
        assertFalse(schema.get("Caregiver")!!.hasField("firstName"))
        assertTrue(schema.get("Draft")!!.hasField("shareWith"))
        assertTrue(schema.get("LovedOne")!!.hasField("draft"))
    }

    private fun lovedOne(href: String, firstName: String, caregiverHref: String) = LovedOne().apply {
        this.href = href
        this.firstName = firstName
        providerUrl = PROVIDER
        caregivers = RealmList<Caregiver>().apply { add(Caregiver(href = caregiverHref)) }
    }

    companion object {
        const val PROVIDER = "http://localhost/providers/1"
    }
}
