/*
 * Lets the user edit their profile (name, email, phone, title and photo) through a data-bound
 * layout backed by EditProfileViewModel. That same view model also serves as the image-upload view
 * model, so the UploadImageFragment base class can use it. Text-change handlers bound in the
 * layout push each edit into the view model. Saving is triggered by the save button or the
 * keyboard send action on the title field, and the fragment navigates back once the view model's
 * updated flag becomes true. Leaving early asks for confirmation when the fields differ from the
 * last loaded profile or a photo path has been set. Losing the network shows an offline snackbar.
 */
package app.galretro.community.ui.editprofile

import android.app.AlertDialog
import android.os.Bundle
import android.net.Uri
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.galretro.community.R
import app.galretro.community.databinding.EditProfileFragmentBinding
import app.galretro.community.service.Analytics
import app.galretro.community.ui.base.uploadimage.UploadImageFragment
import app.galretro.community.ui.base.uploadimage.UploadImageViewModel
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.snackbar.Snackbar
import com.hbb20.CountryCodePicker

/**
 * Fragment for editing profile information.
 */
class EditProfileFragment : UploadImageFragment(), TextView.OnEditorActionListener {

    private lateinit var binding: EditProfileFragmentBinding
    private lateinit var viewModel: EditProfileViewModel
    /**
     * Overrides the base class property and is assigned in onActivityCreated, so it must not be
     * read before that runs.
     */
    override lateinit var uploadImageViewModel: UploadImageViewModel

    companion object {
        fun newInstance() = EditProfileFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_profile_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(EditProfileViewModel::class.java)
        // Must come right after the view model is obtained, so the base class's picture handling
        // works on the same instance the layout is bound to.
        uploadImageViewModel = viewModel
        binding.viewmodel = viewModel
        binding.setFragment(this)
        binding.lifecycleOwner = this

        // get the old profile information
        viewModel.getProfileInformation()

        //Go back when profile updated successfully
        viewModel.updated.observe(viewLifecycleOwner, Observer {
            // Only a true value navigates back. A false value leaves the user on the screen. Null
            // is passed as the view because no clicked view exists here.
            if (it!!) {
                goBack(null)
            }
        })


        // move the initial focus to the back button
        requireView().findViewById<ImageButton>(R.id.buttonBack).requestFocus()

        // save when the keyboard action is pressed on the title field
        binding.editTextTitle.setOnEditorActionListener(this)


        // link the phone EditText to the country code picker
        requireView().findViewById<CountryCodePicker>(R.id.countryCodePicker).registerCarrierNumberEditText(requireView().findViewById<EditText>(R.id.editTextPhone));
        // Every validity change from the picker is forwarded, so the view model always holds the
        // current validity of the typed number.
        requireView().findViewById<CountryCodePicker>(R.id.countryCodePicker)
                .setPhoneNumberValidityChangeListener(object : CountryCodePicker.PhoneNumberValidityChangeListener {
                    override fun onValidityChanged(isValid: Boolean) {
                        viewModel.setIsPhoneNumberValid(isValid)
                    }
                });


        // analytics stuff
        this.context?.let { Analytics.getInstance(it).logEvent("view_profile", Bundle()) }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // save the connection state in SharedPrefs
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        if (!isConnected) {
            snackBar = Snackbar.make(requireView().findViewById<CoordinatorLayout>(R.id.editProfileCoordinatorLayout), resources.getString(R.string.offline_message),
                    Snackbar.LENGTH_LONG)
            // The snackbar is created as LENGTH_LONG but switched to indefinite, so it stays
            // visible until a reconnect dismisses it.
            snackBar?.duration = Snackbar.LENGTH_INDEFINITE
            snackBar?.show()
        } else {
            snackBar?.dismiss()
        }
        super.onNetworkConnectionChanged(isConnected)
    }

    fun onBackClicked(view: View) {
        // if anything changed, ask for confirmation
        val profile = viewModel.lastProfile
        // Kotlin's nullable equals treats two nulls as equal, so fields missing on both sides
        // count as unchanged. For example, a loaded name "Ann" with the field now "Anna" opens the
        // dialog, as does a non-empty currentPhotoPath.
        if (!(profile.value?.name.equals(viewModel.name.value) &&
                        profile.value?.email.equals(viewModel.email.value) &&
                        profile.value?.phone.equals(viewModel.phone.value) &&
                        profile.value?.title.equals(viewModel.title.value) &&
                        currentPhotoPath == "")) {
            // Answering no does nothing and keeps the user on the screen with the edits intact.
            AlertDialog.Builder(context!!)
                    .setMessage(R.string.unsaved_changes)
                    .setPositiveButton(resources.getString(android.R.string.yes)) { _, _ -> goBack(view) }
                    .setNegativeButton(resources.getString(android.R.string.no)) { _, _ -> }
                    .create().show()
        } else {
            goBack(view)
        }
    }

    fun onSaveClicked(view: View) {
        // hide keyboard if visible
        Utils().hideSoftKeyboard(view, activity)
        viewModel.saveProfileInformation()
    }

    fun onEmailChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.setEmail(s.toString())
    }

    fun onNameChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.setName(s.toString())
    }

    fun onPhoneChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Both phone forms are refreshed on every keystroke: the full number with plus comes from
        // the picker, and the number without the country code comes straight from the text field.
        viewModel.setFullPhone(requireView().findViewById<CountryCodePicker>(R.id.countryCodePicker)?.fullNumberWithPlus)
        viewModel.setPhoneWithoutCode(requireView().findViewById<EditText>(R.id.editTextPhone)?.text?.toString())
    }

    fun onTitleChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.setTitle(s.toString())
    }

    /**
     * The view can be null when this is reached from the updated observer.
     */
    private fun goBack(view: View?) {
        Utils().hideSoftKeyboard(view, activity)
        activity?.onBackPressed()

    }

    fun onEditPhotoClicked(view: View) {
        super.openPictureDialog(view)
    }

    /**
     * Only shows the picked image in the photo view, passing this fragment as the caller context.
     */
    override fun uploadImage(uri: Uri) {
        requireView().findViewById<SimpleDraweeView>(R.id.draweeViewLovedOnePhoto).setImageURI(uri, this)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // the send button from the keyboard pressed
            viewModel.saveProfileInformation()
        }
        // Returning false reports the action as unconsumed, so the editor's default handling still
        // runs even after a save is triggered.
        return false
    }
}
