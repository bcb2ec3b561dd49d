/*
 * Drives the settings screen: it inflates a data-bound layout, hands the view model and this
 * fragment to it, and answers its click handlers. The profile and password choices end the hosting
 * activity with a result code in an extra, for the caller to act on. Sign-out blocks touches until
 * one of the repository's logout callbacks runs the shared logout. When both hardware and SDK
 * allow biometrics, a fingerprint switch is enabled; turning it on runs a biometric prompt,
 * fetches a token and only then writes the login preferences. An offline snackbar is refreshed on
 * resume and on each network change.
 */
package app.galretro.community.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Switch
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.galretro.community.R
import app.galretro.community.databinding.SettingsFragmentBinding
import app.galretro.community.model.BiometricToken
import app.galretro.community.repository.oauth.GetBiometricTokenCallback
import app.galretro.community.repository.oauth.LogoutCallback
import app.galretro.community.repository.oauth.OauthRepository
import app.galretro.community.service.Analytics
import app.galretro.community.ui.BaseFragment
import app.galretro.community.util.BiometricUtil
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import app.galretro.community.util.biometrics.BiometricCallback
import app.galretro.community.util.biometrics.BiometricManager

import com.google.android.material.snackbar.Snackbar

class SettingsFragment : BaseFragment() {

    private lateinit var binding: SettingsFragmentBinding
    /**
     * Assigned in onActivityCreated, so any handler reached before that point finds it
     * uninitialized.
     */
    private lateinit var viewModel: SettingsViewModel

    companion object {
        fun newInstance() = SettingsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.settings_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment. The binding gets this view model, this fragment as the target
        // of its click handlers, and this lifecycle owner, so LiveData changes such as the
        // biometric flag update the layout.
        viewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
        binding.viewmodel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        // Both checks must pass. Otherwise the flag is set to false explicitly, the same value the
        // view model starts with. setBiometics needs the view, which exists here because
        // onCreateView has already returned it.
        if (BiometricUtil.isHardwareSupported(context) && BiometricUtil.isSdkVersionSupported()) {
            setBiometics();
        } else {
            viewModel.setIsBiometricAvailable(false)
        }

        context?.let {
            Analytics.getInstance(it).logEvent("view_settings", Bundle())
        }
    }

    override fun onResume() {
        showSnackBar()
        super.onResume()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // The stored flag takes the connection state as passed in, and showSnackBar reads it
        // straight back, so these two calls must run in this order.
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        showSnackBar()
        super.onNetworkConnectionChanged(isConnected)
    }

    /**
     * Posts its work to the UI thread, so it can be called from any thread. When the stored flag
     * is false, an indefinite offline snackbar is shown. When it is true, any current snackbar is
     * dismissed. Nothing happens while the fragment has no activity.
     */
    fun showSnackBar() {
        activity?.let {
            it.runOnUiThread(object : Runnable {
                override fun run() {
                    if (!SharedPreferencesHelper.getIsOfflineMode(context)) {
                        snackBar = Snackbar.make(
                            requireView().findViewById(R.id.settingsCoordinatorLayout),
                            resources.getString(R.string.offline_message),
                            Snackbar.LENGTH_LONG
                        )
                        // The duration is overridden to indefinite, so the bar stays until the
                        // flag changes and dismiss runs.
                        snackBar?.duration = Snackbar.LENGTH_INDEFINITE
                        snackBar?.show()
                    } else {
                        snackBar?.dismiss()
                    }
                }
            })
        }
    }

    fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    fun onEditProfileClicked(view: View) {
        context?.let {
            Analytics.getInstance(it).logEvent("view_edit_profile", Bundle().apply {
                putString("type", "profile")
            })
        }

        // Puts option code 2 in the result extra and finishes the activity. The caller that
        // started it decides what to open; onChangePasswordClicked uses code 1 under the same key.
        val returnIntent = Intent()
        returnIntent.putExtra("app.galretro.carelycommunity.ui.settings.SettingsFragment::SETTINGS_OPTION", 2)
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    fun onChangePasswordClicked(view: View) {
        val returnIntent = Intent()
        returnIntent.putExtra("app.galretro.carelycommunity.ui.settings.SettingsFragment::SETTINGS_OPTION", 1)
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    fun onUseFingerprintClicked(view: View) {
    }

    fun onSignOutClicked(view: View) {
        activity?.let {
            // Passing FLAG_NOT_TOUCHABLE as both value and mask turns that bit on, blocking input
            // while logout is in flight. logout() clears it.
            it.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

            // Success, failure and missing data all lead to the same local logout, so the user is
            // signed out here whatever the repository reports.
            OauthRepository.getInstance(it).logout(it, object : LogoutCallback {
                override fun onLogoutSuccessful() {
                    logout()
                }

                override fun onLogoutUnsuccessful() {
                    logout()
                }

                override fun onDataNotAvailable() {
                    logout()
                }
            })
        }
    }

    /**
     * Skipped entirely if the fragment has lost its activity by the time a callback fires; in that
     * case the touch flag is not cleared here.
     */
    private fun logout() {
        activity?.let {
            Utils.logout(it, "profile")
            it.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    private fun setBiometics() {
        // Marks biometrics as available so the layout can show the switch, then seeds the switch
        // from the stored fingerprint-login preference.
        viewModel.setIsBiometricAvailable(true)
        val s: Switch = requireView().findViewById(R.id.switcFingerprint)
        s.isChecked = SharedPreferencesHelper.getUseFingerprintLogin(context)
        requireView().findViewById<Switch>(R.id.switcFingerprint).setOnClickListener(object :
            View.OnClickListener {
            // By the time onClick runs, the switch has already toggled, so isChecked is the state
            // the user asked for. Turning it on writes no preferences until a token arrives, and
            // each failure path unchecks the switch again.
            override fun onClick(view: View) {
                val s: Switch = requireView().findViewById(R.id.switcFingerprint)
                if (s.isChecked) {
                    context?.let {
                        // Checked on each click rather than once at setup.
                        if (BiometricUtil.isFingerprintAvailable(it)) {
                            Analytics.getInstance(it).logEvent("select_biometric", Bundle().apply {
                                putString("type", "finger_print")
                            })

                            // The prompt is shown with the stored email and the prompt description
                            // string.
                            val biometricManager =
                                BiometricManager(it)
                            biometricManager.displayBiometricDialog(
                                object :
                                    BiometricCallback {
                                    override fun onAuthenticationCancelled() {
                                        val s: Switch =
                                            requireView().findViewById(R.id.switcFingerprint)
                                        s.isChecked = false
                                    }

                                    override fun onAuthenticationError(
                                        errorCode: Int,
                                        errString: CharSequence
                                    ) {
                                        val s: Switch =
                                            requireView().findViewById(R.id.switcFingerprint)
                                        s.isChecked = false
                                    }

                                    // Any failed attempt reported here unchecks the switch, the
                                    // same as a cancel or an error.
                                    override fun onAuthenticationFailed() {
                                        val s: Switch =
                                            requireView().findViewById(R.id.switcFingerprint)
                                        s.isChecked = false
                                    }

                                    // Help messages leave the switch as it is.
                                    override fun onAuthenticationHelp(
                                        helpCode: Int,
                                        helpString: CharSequence
                                    ) {
                                    }

                                    override fun onAuthenticationSuccessful() {
                                        // Once the prompt succeeds, a token is requested. The
                                        // switch is confirmed and the preferences are written only
                                        // in onSuccess.
                                        OauthRepository(it).getBiometircToken(object :
                                            GetBiometricTokenCallback {
                                            override fun onSuccess(biometricTokenResponse: BiometricToken) {
                                                val s: Switch =
                                                    requireView().findViewById(R.id.switcFingerprint)
                                                s.isChecked = true
                                                // Stores the token, turns fingerprint login on and
                                                // clears the do-not-show flag, the reverse of what
                                                // the off branch writes.
                                                SharedPreferencesHelper.setBiometricToken(
                                                    context,
                                                    biometricTokenResponse.biometricToken
                                                )
                                                SharedPreferencesHelper.setUseFingerprintLogin(
                                                    context,
                                                    true
                                                )
                                                SharedPreferencesHelper.setDoNotShowMeFingerprintAuth(
                                                    context,
                                                    false
                                                )
                                            }

                                            // A failed token request reverts the switch and shows
                                            // a generic error toast, leaving the preferences
                                            // unchanged.
                                            override fun onError() {
                                                val s: Switch =
                                                    requireView().findViewById(R.id.switcFingerprint)
                                                s.isChecked = false
                                                Utils().showMessage(
                                                    resources.getString(R.string.error_message),
                                                    Toast.LENGTH_LONG,
                                                    context
                                                )
                                            }
                                        })
                                    }
                                },
                                SharedPreferencesHelper.getEmail(context),
                                resources.getString(R.string.prompt_description)
                            )

                        } else {
                            // With fingerprint unavailable, the user gets a message and the switch
                            // goes back off without touching preferences.
                            Utils().showMessage(
                                resources.getString(R.string.no_fingerprint_detected),
                                Toast.LENGTH_LONG,
                                it
                            )
                            val s: Switch = requireView().findViewById(R.id.switcFingerprint)
                            s.isChecked = false
                        }
                    }
                } else {
                    // Turning the switch off disables fingerprint login and sets the do-not-show
                    // flag. The stored token is left as it is.
                    SharedPreferencesHelper.setUseFingerprintLogin(context, false)
                    SharedPreferencesHelper.setDoNotShowMeFingerprintAuth(context, true)
                }
            }

        })
    }
}
