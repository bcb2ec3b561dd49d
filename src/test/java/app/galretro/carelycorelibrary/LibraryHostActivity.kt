/*
 * Implements every contract the library's screens call back into. Each callback is recorded as a
 * short string in reported, in call order, so a test can compare the whole sequence at once.
 * show() swaps in a fragment synchronously. forgotPassword also moves on to the confirmation
 * screen. getPhotoGallery answers only when gallery has been set first.
 */
package app.galretro.carelycorelibrary

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.galretro.carelycorelibrary.activities.subviews.PostAlbumsContract
import app.galretro.carelycorelibrary.fragments.settings.SettingsContract
import app.galretro.carelycorelibrary.fragments.signin.FingerPrintContract
import app.galretro.carelycorelibrary.fragments.signin.SignInContract
import app.galretro.carelycorelibrary.handlers.HandlerForgotPasswordConfirmation
import app.galretro.carelycorelibrary.interfaces.ILovedOneProfile
import app.galretro.carelycorelibrary.models.Album
import app.galretro.carelycorelibrary.models.Gallery
import app.galretro.carelycorelibrary.models.Media

/** An app hosting the library's screens: it shows a handler's fragment and keeps what the screen reports. */
class LibraryHostActivity : AppCompatActivity(), SignInContract, FingerPrintContract, SettingsContract, ILovedOneProfile, PostAlbumsContract {
    /**
     * The entries are kept in call order. Callers compare the whole list, so any extra or missing
     * entry makes the comparison differ.
     */
    val reported = mutableListOf<String>()
    /**
     * While this is null, gallery requests are logged but their callback never runs.
     */
    var gallery: Gallery? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Material theme is set before super.onCreate, so the library's Material views inflate
        // under a Material theme.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    fun show(fragment: Fragment) {
        // commitNow runs the replacement at once, so the fragment's views can be found by id as
        // soon as show returns. The fragment fills the window's content area.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    }

    override fun goToSignInFragment() { reported += "goToSignIn" }
    override fun login(email: String, password: String) { reported += "login $email $password" }
    override fun onSignUpClicked() { reported += "signUp" }
    override fun goToForgotPasswordFragment(email: String) { reported += "goToForgotPassword $email" }
    /**
     * This is the one callback that also navigates: after logging, it shows the confirmation
     * screen for the same email.
     */
    override fun forgotPassword(email: String) {
        reported += "forgotPassword $email"
        show(HandlerForgotPasswordConfirmation().getForgotPasswordConfirmation(email))
    }
    /**
     * Device registration is neither logged nor answered; callback never runs.
     */
    override fun registerDevice(uuid: String, token: String, callback: (String) -> Unit) {}

    override fun loginFingerPrintContract(email: String, password: String) { reported += "fingerprintLogin $email" }
    override fun goToFingerprintLoginWithEmail() { reported += "fingerprintWithEmail" }
    override fun openFingerprintPrompt() { reported += "fingerprintPrompt" }
    override fun onTurnOnTouchIdClicked(view: View?) { reported += "turnOnTouchId" }
    override fun onWillDoItLaterClicked() { reported += "later" }
    override fun onDoNotShowMeAgainClicked() { reported += "doNotShowAgain" }

    override fun onSignOut() { reported += "signOut" }
    override fun onEditProfile() { reported += "editProfile" }
    override fun onChangePassword() { reported += "changePassword" }
    override fun onSetBiometrics() { reported += "setBiometrics" }
    /**
     * Analytics is accepted but not recorded.
     */
    override fun onAnalytics() {}

    /**
     * Logs the gallery URL first, then passes the preset gallery to callback synchronously, if
     * there is one.
     */
    override fun getPhotoGallery(photoGalleryUrl: String, nextUrl: String?, moreItems: Boolean, callback: (Gallery) -> Unit) {
        reported += "gallery $photoGalleryUrl"
        gallery?.let(callback)
    }
    override fun openIntegrations(integrationManagement: String?) {}

    /**
     * Each album is logged as its name and media count, joined by commas, for example "Camera 2".
     */
    override fun setAlbums(albums: List<Album>) { reported += "albums " + albums.joinToString { "${it.name} ${it.mediaList.size}" } }
    override fun setCurrentAlbum(album: Album) {}
    /**
     * A Media with no name is logged as empty text.
     */
    override fun setPhotosSelected(photosSelected: List<Media>) { reported += "selected " + photosSelected.joinToString { it.name.orEmpty() } }
    override fun goToAlbumDetailView(album: Album) { reported += "album ${album.name}" }
}
