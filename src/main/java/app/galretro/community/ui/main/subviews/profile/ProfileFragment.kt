/*
 * Loads a Profile through ProfileRepository and copies its fields into ProfileViewModel LiveData,
 * which the data-bound layout reads. getProfileInformation runs in onActivityCreated and again on
 * every onResume. It raises the loading flag and stores the result with setProfile.
 * observeViewModel then copies name, title, email, a formatted or placeholder phone and the photo
 * into the view model, and passes the profile to the parent activity's menu. viewModel is assigned
 * in onActivityCreated before the first fetch, because both getProfileInformation and refreshMenu
 * dereference it. Network changes show or dismiss an offline snackbar.
 */
package app.galretro.community.ui.main.subviews.profile

import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.galretro.community.R
import app.galretro.community.data.realm.Profile
import app.galretro.community.databinding.ProfileFragmentBinding
import app.galretro.community.repository.profile.GetProfileCallback
import app.galretro.community.repository.profile.ProfileRepository
import app.galretro.community.service.Analytics
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.main.BottomNavigationContract
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

import com.google.android.material.snackbar.Snackbar

import java.util.Locale

class ProfileFragment : BaseFragment() {

    private lateinit var binding: ProfileFragmentBinding
    private lateinit var viewModel: ProfileViewModel
    private lateinit var parent: BottomNavigationContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        getProfileInformation()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)

        binding.viewmodel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        getProfileInformation()
        observeViewModel()
        context?.let {
            // Logs the view event with an empty bundle each time the activity is created, not on
            // each resume.
            Analytics.getInstance(it).logEvent("view_profile", Bundle())
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // showSnackBar reads the flag stored here, so the flag must be written before the snackbar
        // is shown.
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        showSnackBar()
        super.onNetworkConnectionChanged(isConnected)
    }

    override fun setParent(parent: AppCompatActivity) {
        // The cast throws ClassCastException if the activity does not implement
        // BottomNavigationContract.
        this.parent = parent as BottomNavigationContract
    }

    fun showSnackBar(){
        if(!SharedPreferencesHelper.getIsOfflineMode(context)) {
            this.snackBar = Snackbar.make(requireView().findViewById<CoordinatorLayout>(R.id.profileContainer), resources.getString(R.string.offline_message), Snackbar.LENGTH_LONG)
            // This overrides the LENGTH_LONG passed to make, so the snackbar stays up until the
            // else branch dismisses it.
            this.snackBar?.duration = Snackbar.LENGTH_INDEFINITE
            this.snackBar?.show()
        } else {
            this.snackBar?.dismiss()
        }
    }

    fun refreshMenu() {
        // parent is set only through setParent, so this check avoids
        // UninitializedPropertyAccessException; nothing happens while the profile value is still
        // null.
        if(this::parent.isInitialized) {
            viewModel.getProfile().value?.let {
                this.parent.refreshMenu(it)
            }
        }
    }

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    private fun observeViewModel() {

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; the
        // initial null profile is ignored.
        viewModel.getProfile().observe(viewLifecycleOwner, object : Observer<Profile?> {
            override fun onChanged(profileReturned: Profile?) {
                if (profileReturned != null) {
                    viewModel.setName(profileReturned.name)
                    viewModel.setTitle(profileReturned.title)
                    viewModel.setEmail(profileReturned.email)
                    // The number is formatted only if it is non-empty and matches Patterns.PHONE;
                    // anything else gets the no_phone_set placeholder.
                    if(profileReturned.phone != null && profileReturned.phone != "" && Patterns.PHONE.matcher(profileReturned.phone).matches()) {
                        // On Lollipop and later the default locale's country guides the
                        // formatting; older versions use the single-argument overload.
                        viewModel.setPhone(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) PhoneNumberUtils.formatNumber(profileReturned.phone, Locale.getDefault().country) else PhoneNumberUtils.formatNumber(profileReturned.phone))
                    } else {
                        viewModel.setPhone(resources.getString(R.string.no_phone_set))
                    }
                    viewModel.setPhoto(profileReturned.photoUrl)
                    refreshMenu()
                }
            }
        })
    }

    private fun getProfileInformation(){
        val activity = this.activity
        // A detached fragment has no activity, so the fetch is skipped and the loading flag is
        // left unchanged.
        if(activity != null) {
            val repo = ProfileRepository.getInstance(activity)
            // Both callbacks clear this flag, whether the fetch succeeds or fails.
            viewModel.setIsLoading(true)
            repo.getProfile(object: GetProfileCallback {
                override fun onProfileReturned(profile: Profile) {
                    viewModel.setIsLoading(false)
                    viewModel.setProfile(profile)
                }

                override fun onDataNotAvailable() {
                    Utils.displayToastMessage(activity, R.string.unknown_error)
                    viewModel.setIsLoading(false)
                }
            })
        }
    }
}
