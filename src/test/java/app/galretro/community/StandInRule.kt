package app.galretro.community

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.galretro.standin.StandInServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Modifier
import java.net.ServerSocket

/**
 * Runs the stand-in backend (stubs/) on loopback for one test and points the app at it through
 * the base URL setting. The app keeps its Retrofit clients for the whole run, so every test
 * uses the same port.
 */
class StandInRule : ExternalResource() {

    companion object {
        private const val BASE_URL_SETTING = "galretro_api_base_url"

        val port: Int by lazy { ServerSocket(0).use { it.localPort } }

        /** The running test's rule, for the screens that LauncherFlow starts. */
        var current: StandInRule? = null
    }

    lateinit var server: StandInServer

    override fun before() {
        freshStart()
        server = StandInServer(port).start()
        current = this
        System.setProperty(BASE_URL_SETTING, server.baseUrl)
        // The device's part: online at the start, as the system's last (sticky) connectivity
        // broadcast tells each receiver the app registers.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * As on a fresh start of the app (one process per start): what an earlier test left in static
     * fields is dropped (repositories and data sources with that test's context, the screens'
     * current fragments, the connectivity listener, caches), so the app makes them again.
     */
    private fun freshStart() {
        val classes = File("target/classes")
        classes.resolve("app/galretro").walk().filter { it.name.endsWith(".class") }.forEach { file ->
            Class.forName(file.relativeTo(classes).path.removeSuffix(".class").replace('/', '.')).declaredFields
                .filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
                .filter { it.type.name.startsWith("app.galretro.") || Fragment::class.java.isAssignableFrom(it.type) }
                .forEach { it.isAccessible = true; it.set(null, null) }
        }
        FirebaseAuth.getInstance().signOut()
        // The Realm stand-in keeps its stores in memory for the whole process.
        (Class.forName("io.realm.RealmStore").getDeclaredField("STORES").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The realtime database stand-in keeps one tree and its listeners per process.
        FirebaseDatabase.getInstance().let { database ->
            FirebaseDatabase::class.java.getDeclaredField("root").apply { isAccessible = true }.set(database, HashMap<String, Any?>())
            (FirebaseDatabase::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(database) as MutableList<*>).clear()
        }
        // The camera's file provider keeps the first test's cache folder as its root.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The view-model factory keeps the first application it was given (an earlier test's).
        ViewModelProvider.AndroidViewModelFactory::class.java.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) && it.type == ViewModelProvider.AndroidViewModelFactory::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
    }

    /**
     * As when the app's process ends: what it still has in flight is answered and its callbacks
     * run here, not in the next test's app on the same port (where an unknown token logs it out).
     */
    override fun after() {
        settle()
        server.stop()
        current = null
    }

    /**
     * Waits, as a user waits for a screen to load, until the app is quiet: no call being answered
     * and nothing due on the main looper for 200 ms (at most 10 s).
     */
    fun settle() {
        var quietSince = System.currentTimeMillis()
        val deadline = quietSince + 10_000
        while (System.currentTimeMillis() - quietSince < 200 && System.currentTimeMillis() < deadline) {
            if (server.busy || !shadowOf(Looper.getMainLooper()).isIdle) {
                shadowOf(Looper.getMainLooper()).idle()
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(20)
        }
    }

    /**
     * Runs the main looper (where the app's callbacks land) until check gives a value, or
     * fails after timeoutMillis with the last toast and what describe tells of the screen.
     */
    fun <T> await(timeoutMillis: Long = 30_000, describe: () -> String = { "" }, check: () -> T?): T {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for the app; last toast: ${ShadowToast.getTextOfLatestToast()}; ${describe()}")
    }
}
