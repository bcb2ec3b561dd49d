/*
 * Offers to turn on fingerprint sign-in during login, with the layout's buttons bound to the click
 * handlers below through data binding. setParent must run before any handler, because leaving the
 * screen goes through the host's goToBottomNavigationActivity. Turning on shows a biometric
 * prompt, then on success fetches a token from OauthRepository and stores it with the
 * fingerprint-login flag in shared preferences before leaving. The two decline buttons leave at
 * once, one of them also saving a do-not-show flag.
 */
package app.galretro.community.ui.login.subviews.biometricsturnon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.galretro.community.R
import app.galretro.community.databinding.BiometricsTurnOnFragmentBinding
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.login.LoginContract
import app.galretro.community.util.BiometricUtil
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import app.galretro.community.util.biometrics.BiometricCallback
import app.galretro.community.util.biometrics.BiometricManager
import app.galretro.community.model.BiometricToken
import app.galretro.community.repository.oauth.GetBiometricTokenCallback
import app.galretro.community.repository.oauth.OauthRepository

class BiometricsTurnOnFragment : BaseFragment() {

    companion object {
        fun newInstance() = BiometricsTurnOnFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Reading this before setParent throws UninitializedPropertyAccessException.
     */
    private lateinit var parent: LoginContract
    private lateinit var viewModel: BiometricsTurnOnViewModel
    private lateinit var binding: BiometricsTurnOnFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.biometrics_turn_on_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(BiometricsTurnOnViewModel::class.java)
        binding.viewmodel = viewModel
        // Exposing the fragment lets the layout call the onXClicked handlers directly.
        binding.fragment = this
        // Needed so LiveData used in binding expressions refreshes with this fragment's lifecycle.
        binding.lifecycleOwner = this

        Utils().hideSoftKeyboard(view, activity)
    }

    override fun setParent(
        parent: AppCompatActivity
    ) {
        // Throws ClassCastException if the host activity does not implement LoginContract.
        this.parent = parent as LoginContract
    }

    fun onTurnOnTouchIdClicked(view: View) {
        // When no fingerprint is available, the user stays on this screen with a message instead.
        if (BiometricUtil.isFingerprintAvailable(context)) {
            // view!! throws if the view has already been destroyed; checkFingerPrint is handed
            // over as the function to run.
            BiometricUtil.grantPermission(
                activity,
                resources,
                context,
                this.view!!.findViewById<Button>(R.id.buttonDoNotShowMeAgain),
                ::checkFingerPrint
            )
        } else {
            Utils().showMessage(resources.getString(R.string.no_fingerprint_detected), 1, context)
        }
    }

    fun onWillDoItLaterClicked(view: View) {
        parent.goToBottomNavigationActivity()
    }

    fun onDoNotShowMeAgainClicked(view: View) {
        // Persisted, so the choice outlives this screen.
        SharedPreferencesHelper.setDoNotShowMeFingerprintAuth(context, true)
        parent.goToBottomNavigationActivity()
    }

    private fun checkFingerPrint() {
        // If the fragment is detached, context is null and nothing is shown.
        context?.let {
            val biometricManager = BiometricManager(it)
            biometricManager.displayBiometricDialog(
                callback = object : BiometricCallback {
                    override fun onAuthenticationSuccessful() {
                        OauthRepository(it).getBiometircToken(object : GetBiometricTokenCallback {
                            override fun onSuccess(response: BiometricToken) {
                                // Token is stored before the flag that turns fingerprint login on.
                                SharedPreferencesHelper.setBiometricToken(it, response.biometricToken)
                                SharedPreferencesHelper.setUseFingerprintLogin(it, true)
                                // The isAdded check keeps a late network reply from navigating
                                // after the fragment has been detached.
                                if (isAdded) parent.goToBottomNavigationActivity()
                            }

                            override fun onError() {
                                // resources needs an attached fragment, hence the same guard.
                                if (isAdded) Utils().showMessage(resources.getString(R.string.error_message), 1, context)
                            }
                        })
                    }

                    // Errors, hints, failed matches and cancels are ignored, leaving the user on
                    // this screen.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    }

                    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
                    }

                    override fun onAuthenticationFailed() {
                    }

                    override fun onAuthenticationCancelled() {
                    }

                },
                title = SharedPreferencesHelper.getEmail(context),
                subtitle = resources.getString(R.string.prompt_description)
            )
        }
    }
}
