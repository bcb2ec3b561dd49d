/*
 * Shows the settings screen through data binding and passes its button clicks to the host
 * activity, which must implement SettingsContract. Once the activity exists, the fragment takes
 * that activity as its parent and creates a view model scoped to the fragment. It then either asks
 * the parent to handle biometrics setup or marks biometrics as unavailable in the view model. The
 * parent can later report the result through setIsBiometricAvailable.
 */
package app.galretro.carelycorelibrary.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.databinding.SettingsCoreFragmentBinding
import app.galretro.carelycorelibrary.utils.BaseFragment
import app.galretro.carelycorelibrary.utils.BiometricUtil

class SettingsFragment : BaseFragment(){

    private lateinit var binding : SettingsCoreFragmentBinding
    private lateinit var parent: SettingsContract

    private lateinit var settingsViewModel:SettingsViewModel

    companion object {

        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout binds viewModel and fragment, so click handlers such as onSignOutClicked are
        // wired from the layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.settings_core_fragment, container, false)
        return binding.root
    }

    /**
     * On Activity Created event
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host activity must be an AppCompatActivity that also implements SettingsContract;
        // otherwise the cast in setParent throws ClassCastException.
        activity?.let {
            setParent(it as AppCompatActivity)

            settingsViewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)

            binding.viewModel = settingsViewModel
            binding.fragment = this
            // Without a lifecycle owner, the bound LiveData would not refresh the layout when
            // isBiometricAvailable changes.
            binding.lifecycleOwner = this
        }

        // Both the hardware check and the SDK check must pass before the parent is asked to handle
        // biometrics; otherwise the flag is set to false directly.
        if (BiometricUtil.isHardwareSupported(context) && BiometricUtil.isSdkVersionSupported()) {
            parent.onSetBiometrics()
        } else
            settingsViewModel.setIsBiometricAvailable(false)
    }

    /**
     * Set Parent Activity
     */
    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as SettingsContract
    }

    /**
     * Back Click event
     */
    fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    fun onSignOutClicked(view: View) {
        parent.onSignOut()
    }

    fun onEditProfileClicked(view: View) {
        parent.onEditProfile()
    }

    fun onChangePasswordClicked(view: View) {
        parent.onChangePassword()
    }

    fun onUseFingerprintClicked(view: View) {

    }

    val switchFingerPrint: Switch?
        get() {
            return view?.findViewById(R.id.switcFingerprint) as Switch?
        }

    fun setIsBiometricAvailable(isAvailable: Boolean) {
        // The view model exists only once the fragment has been attached to its activity
        if (this::settingsViewModel.isInitialized) {
            settingsViewModel.setIsBiometricAvailable(isAvailable)
        }
    }
}
