package app.galretro.community

import com.google.firebase.FirebaseApp

/**
 * Robolectric boots this in place of the manifest's GalretroCommunity (its Test<name> rule). On a device,
 * FirebaseInitProvider (declared in the manifest) initialises the default FirebaseApp from the google-services
 * strings before Application.onCreate; Robolectric starts no content providers, so this takes that step first.
 */
class TestGalretroCommunity : GalretroCommunity() {

    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
