/*
 * Puts each library screen into a freshly set-up LibraryHostActivity and drives it by view id,
 * through typing, clicks and pager moves. After steps whose effects are queued, idle() runs the
 * main looper. Each test ends by comparing host.reported with the exact callbacks expected, in
 * order. JUnit makes a new instance per test, so every test starts with an empty reported list and
 * no gallery.
 */
package app.galretro.carelycorelibrary

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.provider.MediaStore
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.galretro.carelycorelibrary.activities.subviews.PostAlbumDetailFragment
import app.galretro.carelycorelibrary.activities.subviews.PostAlbumsFragment
import app.galretro.carelycorelibrary.adapters.FamilyCareFeedListAdapter
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFamilyFragment
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoDetailDialogFragment
import app.galretro.carelycorelibrary.fragments.settings.SettingsFragment
import app.galretro.carelycorelibrary.handlers.HandlerBiometricsTurnOnFragment
import app.galretro.carelycorelibrary.handlers.HandlerFingerprintLoginFragment
import app.galretro.carelycorelibrary.handlers.HandlerForgotPassword
import app.galretro.carelycorelibrary.handlers.HandlerSettingsFragment
import app.galretro.carelycorelibrary.handlers.HandlerSignInFragment
import app.galretro.carelycorelibrary.models.Album
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.CareFeedItemCreatorImpl
import app.galretro.carelycorelibrary.models.Gallery
import app.galretro.carelycorelibrary.models.LovedOne
import app.galretro.carelycorelibrary.models.Media
import app.galretro.carelycorelibrary.models.Photo
import app.galretro.carelycorelibrary.models.Reaction
import app.galretro.carelycorelibrary.models.Visit
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager

/** The README's "Library screens" examples: each screen made by its handler in a host that implements its contract. */
@RunWith(RobolectricTestRunner::class)
class LibraryScreensTest {
    /**
     * setup() takes the activity through create, start, resume and visible, so fragments placed by
     * show() inflate at once.
     */
    private val host = Robolectric.buildActivity(LibraryHostActivity::class.java).setup().get()

    /**
     * Runs everything queued on the main looper so far. Checks on effects that are posted rather
     * than immediate must come after it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun signInPassesTheEmailAndPasswordTypedAndChecksAnEmptyPassword() {
        host.show(HandlerSignInFragment().getSignInFragment(""))
        assertEquals(host.getString(R.string.core_sign_up_link), host.findViewById<TextView>(R.id.signUpTextView).text.toString())
        val signIn = host.findViewById<Button>(R.id.signInButton)
        host.findViewById<EditText>(R.id.editTextEmail).setText("ann@example.com")
        idle()
        // With only the email filled in, sign-in stays disabled; this is the empty-password case.
        assertFalse(signIn.isEnabled)
        host.findViewById<EditText>(R.id.editTextPassword).setText("secret123")
        idle()
        // Once both fields hold text, the button is enabled.
        assertTrue(signIn.isEnabled)
        signIn.performClick()
        // Exactly one entry, carrying the typed values. The sign-up link was only read, never
        // clicked.
        assertEquals(listOf("login ann@example.com secret123"), host.reported)
    }

    @Test
    fun forgotPasswordPassesTheEmailAndTheConfirmationShowsIt() {
        host.show(HandlerForgotPassword().getForgotPassword(""))
        host.findViewById<EditText>(R.id.editTextEmail).setText("ann@example.com")
        idle()
        // Sending reports forgotPassword. The host then replaces the screen with the confirmation,
        // which must mention the email.
        host.findViewById<Button>(R.id.sendButton).performClick()
        idle()
        assertTrue(host.findViewById<TextView>(R.id.textViewDescription).text.contains("ann@example.com"))
        host.findViewById<Button>(R.id.signInButton).performClick()
        // The confirmation's sign-in button adds goToSignIn after the first entry.
        assertEquals(listOf("forgotPassword ann@example.com", "goToSignIn"), host.reported)
    }

    @Test
    fun biometricsChoicesAreReported() {
        host.show(HandlerBiometricsTurnOnFragment().getBiometricsTurnOnFragment())
        host.findViewById<Button>(R.id.buttonTouchId).performClick()
        host.findViewById<Button>(R.id.buttonDoItLater).performClick()
        host.findViewById<Button>(R.id.buttonDoNotShowMeAgain).performClick()
        // Three clicks give three entries in the same order.
        assertEquals(listOf("turnOnTouchId", "later", "doNotShowAgain"), host.reported)
    }

    @Test
    fun fingerprintLoginOpensThePromptAndItsEmailStepPassesTheSignIn() {
        // One handler makes both screens: the welcome screen and its email step.
        val handler = HandlerFingerprintLoginFragment()
        host.show(handler.getFingerPrintLoginFragment("Ann", "ann@example.com"))
        // The greeting is built from the name passed to the handler.
        assertEquals("Welcome back, Ann", host.findViewById<TextView>(R.id.welcomebackTextView).text.toString())
        host.findViewById<Button>(R.id.buttonFingerprint).performClick()
        host.show(handler.getFingerPrintLoginEmailFragment())
        host.findViewById<EditText>(R.id.editTextEmail).setText("ann@example.com")
        host.findViewById<EditText>(R.id.editTextPassword).setText("secret123")
        idle()
        host.findViewById<Button>(R.id.signInButton).performClick()
        // Three entries come from two clicks, so fingerprintWithEmail comes from the prompt click
        // or from showing the email step. The fingerprint login logs the email only.
        assertEquals(listOf("fingerprintPrompt", "fingerprintWithEmail", "fingerprintLogin ann@example.com"), host.reported)
    }

    @Test
    fun settingsChoicesAreReportedAndTheFingerprintRowFollowsTheHost() {
        // Fingerprint hardware is reported present in both the package manager and the fingerprint
        // service shadows.
        shadowOf(host.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowFingerprintManager>(host.getSystemService(FingerprintManager::class.java)).setIsHardwareDetected(true)
        val settings = HandlerSettingsFragment().getSettingsFragment() as SettingsFragment
        host.show(settings)
        val fingerprintRow = host.findViewById<View>(R.id.fingerprintContainer)
        // Hardware alone does not show the row; it stays hidden until the host says biometrics are
        // available.
        assertEquals(View.GONE, fingerprintRow.visibility)
        settings.setIsBiometricAvailable(true)
        idle()
        // setIsBiometricAvailable(true) makes the row visible once the looper has run.
        assertEquals(View.VISIBLE, fingerprintRow.visibility)
        host.findViewById<View>(R.id.editProfileTextView).performClick()
        host.findViewById<View>(R.id.changePasswordTextView).performClick()
        assertEquals(host.getString(R.string.sign_out), host.findViewById<TextView>(R.id.signOutTextView).text.toString())
        host.findViewById<View>(R.id.signOutTextView).performClick()
        // setBiometrics is expected before any click, so it arises from showing the fragment or
        // from setIsBiometricAvailable.
        assertEquals(listOf("setBiometrics", "editProfile", "changePassword", "signOut"), host.reported)
    }

    @Test
    fun tabbedProfileShowsProfileMedicalInfoAndPhotosAndAPhotoOpensInItsDialog() {
        // Fresco must be initialized before any SimpleDraweeView in the gallery or the photo
        // dialog inflates.
        Fresco.initialize(host)
        // This gallery is what the host hands back to getPhotoGallery: two photos whose URLs keep
        // a {size} placeholder.
        host.gallery = Gallery("gallery", "", false, listOf(Photo(url = "https://example.com/{size}/a.jpg"), Photo(url = "https://example.com/{size}/b.jpg")))
        // photoGalleryUrl "gallery" is what makes the logged entry read "gallery gallery".
        val lovedOne = LovedOne("lovedOne", "1", "Ann", "Lee", "555-0100", null, "90210",
            addProviderChatUrl = null, getMedicationsUrl = "medications", photoGalleryUrl = "gallery")
        host.show(LovedOneProfileFamilyFragment.newInstance(lovedOne))
        idle()
        assertEquals("555-0100", host.findViewById<TextView>(R.id.phoneValueTextView).text.toString())
        assertEquals("90210", host.findViewById<TextView>(R.id.zipValue).text.toString())
        val tabs = host.findViewById<TabLayout>(R.id.tabs)
        // Three tabs: profile, medical info and photos.
        assertEquals(3, tabs.tabCount)
        // Page 1 is checked only by finding a "Medications" text anywhere in the window, through
        // textsIn.
        host.findViewById<ViewPager>(R.id.familyViewPager).currentItem = 1
        idle()
        assertTrue(textsIn(host.window.decorView).contains("Medications"))
        host.findViewById<ViewPager>(R.id.familyViewPager).currentItem = 2
        idle()
        // Scoped to galleryContainer, so recyclerView resolves to the photo grid.
        val photos = host.findViewById<View>(R.id.galleryContainer).findViewById<RecyclerView>(R.id.recyclerView)
        // Two items, matching the two photos set on host.gallery, so the host's answer reached the
        // grid.
        assertEquals(2, photos.adapter!!.itemCount)
        photos.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.draweeViewPhoto).performClick()
        idle()
        // The dialog sits two child levels down, under the profile fragment's page fragment.
        // single() fails if none or more than one is found.
        val dialog = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PhotoDetailDialogFragment>().single()
        // Opening the first photo shows "1 of 2": the counter is one-based, out of the gallery
        // size.
        assertEquals("1 of 2", dialog.requireView().findViewById<TextView>(R.id.photoCounter).text.toString())
        assertTrue(host.reported.contains("gallery gallery"))
    }

    @Test
    fun photoAlbumsListTheDevicePicturesAndReportThePhotosPickedAndTheAlbumOpened() {
        // Registers the provider under the media store authority, so the library's image queries
        // get its two rows.
        Robolectric.setupContentProvider(DeviceImagesProvider::class.java, MediaStore.AUTHORITY)
        // Without this permission, the media store is not read.
        shadowOf(host.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val allPhotos = PostAlbumDetailFragment.newInstance(null, true, emptyList())
        // setParent gives the fragment its contract. The albums it builds and the photos picked
        // are reported through the host.
        allPhotos.setParent(host)
        host.show(allPhotos)
        val media = host.findViewById<RecyclerView>(R.id.mediaRecyclerView)
        // The adapter arrives asynchronously. This polls up to 200 times, 10 ms apart (about 2 s),
        // idling the looper between tries.
        repeat(200) { if (media.adapter == null) { Thread.sleep(10); idle() } }
        // Two items, one for each provider row.
        assertEquals(2, media.adapter!!.itemCount)
        // Tapping position 1 picks the second row, logged as selected b.jpg.
        media.layoutManager!!.findViewByPosition(1)!!.performClick()
        // The albums screen gets one Camera album holding a single media. Tapping its row logs
        // album Camera.
        host.show(PostAlbumsFragment.newInstance(listOf(Album("camera", "Camera", 1L, mutableListOf(Media(1L, name = "a.jpg"))))))
        idle()
        host.findViewById<RecyclerView>(R.id.albumsRecyclerView).layoutManager!!.findViewByPosition(0)!!.performClick()
        // "Camera 2" in the first entry comes from the provider's rows grouped by bucket, next to
        // an All photos album of the same two.
        assertEquals(listOf("albums All photos 2, Camera 2", "selected b.jpg", "album Camera"), host.reported)
    }

    @Test
    fun familyCareFeedRowsShowTheItemsAndReportTapsAndReactions() {
        Fresco.initialize(host)
        // The creator carries only a link and a display name; the row shows that name.
        val ann = CareFeedItemCreatorImpl("users/1", null, null, null, null, null, null, null, "Ann Lee", null, null, null, null)
        // One item each of the Generic/New Member, Comment and Visit kinds, which bind to
        // different row layouts.
        val items = listOf(
            CareFeedItem(comment = "Ann joined the care circle", type = "Generic", subType = "New Member", creator = ann),
            CareFeedItem(comment = "Lunch in the garden", type = "Comment", subType = "", creator = ann,
                reactionsList = listOf(Reaction("reactions/like", 1, "like")), reactionsHref = "items/2/reactions"),
            CareFeedItem(type = "Visit", creator = ann, visit = Visit(comment = "Bring the photo album", activities = emptyList())))
        // Only three callbacks log anything: the reaction, the detail request and the reactions
        // list. The other lambdas do nothing.
        val adapter = FamilyCareFeedListAdapter(items, host.resources, host, host,
            { reaction, url, index, _, _ -> host.reported += "react $reaction $url $index" }, { _, _ -> },
            { index, postType, toComment -> host.reported += "detail $index $postType $toComment" },
            { _, _ -> }, { _, _ -> }, { host.reported += "reactions ${it.comment}" }, {}, null, "lovedOne")
        val rows = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(rows)
        // The list is measured and laid out by hand at 1000 by 8000 px, so all three rows bind and
        // findViewByPosition finds them without waiting for a frame.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 8000)
        val row = { position: Int -> rows.layoutManager!!.findViewByPosition(position)!! }
        assertEquals("Ann joined the care circle", row(0).findViewById<TextView>(R.id.textViewDescriptionJoin).text.toString())
        assertEquals("Ann Lee", row(1).findViewById<TextView>(R.id.textViewName).text.toString())
        assertEquals("Lunch in the garden", row(1).findViewById<TextView>(R.id.textViewDescription).text.toString())
        assertEquals("Bring the photo album", row(2).findViewById<TextView>(R.id.textViewDescriptionPV).text.toString())

        // Tapping the comment area asks for detail of index 1 with post type 3 and toComment
        // false.
        row(1).findViewById<View>(R.id.commentLayout).performClick()
        // Opens the reaction choices; this click logs nothing.
        row(1).findViewById<Button>(R.id.buttonReactions).performClick()
        // Choosing love logs the reaction with the item's reactionsHref and its index, 1.
        row(1).findViewById<TextView>(R.id.reactionLove).performClick()
        // Tapping the reactions count hands over the whole item, logged by its comment.
        row(1).findViewById<TextView>(R.id.textViewReactions).performClick()
        // The visit row's comment button asks for detail of index 2 with type 4 and toComment
        // true.
        row(2).findViewById<Button>(R.id.buttonCommentPV).performClick()
        assertEquals(listOf("detail 1 3 false", "react love items/2/reactions 1", "reactions Lunch in the garden", "detail 2 4 true"), host.reported)
    }

    /**
     * Collects the text of every TextView under the view, depth first, so a text can be searched
     * for wherever it sits in the window.
     */
    private fun textsIn(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }
}
