/*
 * Lets a user sign in either through a biometric prompt or with email and password.
 * onActivityCreated binds the view model, reads the email argument and opens the biometric prompt
 * right away. A successful biometric check calls loginWithBiometrics with the stored token, and
 * the sign-in button or keyboard action calls login with the typed credentials. Both requests
 * report to the callbacks built by getLoginCallback, and the isNormalLogin flag set before each
 * request decides which success branch runs. The password branch fetches and saves a biometric
 * token before navigating, and setParent must be called before any callback navigates.
 */
package app.galretro.community.ui.login.subviews.fingerprintlogin

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.galretro.community.R
import app.galretro.community.databinding.FingerprintLoginFragmentBinding
import app.galretro.community.model.BiometricToken
import app.galretro.community.repository.oauth.GetBiometricTokenCallback
import app.galretro.community.repository.oauth.LoginCallback
import app.galretro.community.repository.oauth.OauthRepository
import app.galretro.community.service.Analytics
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.login.LoginContract
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import app.galretro.community.util.biometrics.BiometricCallback
import app.galretro.community.util.biometrics.BiometricManager

import com.google.android.material.textfield.TextInputLayout

class FingerprintLoginFragment : BaseFragment() {

    companion object {
        /**
         * The email is stored under the same key that onActivityCreated reads back, so the two
         * strings must stay identical.
         */
        fun newInstance(email: String): FingerprintLoginFragment {
            val bundle = Bundle()
            bundle.putString("app.galretro.carelycommunity.ui.login.subviews.forgotpassword::EMAIL", email)
            val fragment = FingerprintLoginFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FingerprintLoginFragmentBinding
    private lateinit var viewModel: FingerprintLoginViewModel
    /**
     * Stays null if no context exists in onActivityCreated, and every call made through it then
     * does nothing because of the safe calls.
     */
    private var repository: OauthRepository? = null

    /**
     * Assigned only in setParent; being lateinit, any navigation before setParent throws.
     */
    private lateinit var parent: LoginContract

    /**
     * Set to true by onSignInClicked and to false by a biometric success, then read later by the
     * shared login callback, so it must be set before each request starts.
     */
    var isNormalLogin: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fingerprint_login_fragment, container, false
        )
        return binding.root
    }

    override fun setParent(parent: AppCompatActivity) {
        // The cast throws if the hosting activity does not implement LoginContract.
        this.parent = parent as LoginContract
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(FingerprintLoginViewModel::class.java)
        binding.viewmodel = viewModel
        binding.fragment = this
        // Lets the layout observe the view model's LiveData and update the views.
        binding.lifecycleOwner = this

        context?.let { repository = OauthRepository.getInstance(it) }

        val email = arguments?.getString("app.galretro.carelycommunity.ui.login.subviews.forgotpassword::EMAIL", "")
        // True only for a non-empty argument: a missing argument gives null, so null == false is
        // false, and an empty email makes isEmpty() true, which also gives false.
        val defaultEmail = email?.isEmpty() == false

        viewModel.initData(email, defaultEmail)

        requireView().findViewById<EditText>(R.id.editTextPassword).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The Next key on the password field submits only when the view model marks the
                // input valid, and returning true consumes the action either way.
                return when (actionId) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        if (viewModel.isInformationValid.value!!) {
                            onSignInClicked(requireView())
                        }
                        true
                    }
                    else -> false
                }
            }
        })

        Utils().hideSoftKeyboard(requireView().findViewById(R.id.editTextEmail), activity)
        // The prompt opens each time onActivityCreated runs, before the user touches the password
        // form.
        openFingerprintPrompt()
        activity?.let {
            Analytics.getInstance(it).logEvent("view_biometric_login", Bundle().apply {
                putString("type", "finger_print")
            })
        }
    }

    fun onSignInClicked(view: View) {
        Utils().hideSoftKeyboard(view, activity)
        context?.let {
            viewModel.setIsLoading(true)
            isNormalLogin = true
            // The loading flag is cleared only by the failure callbacks, so on success the spinner
            // stays until navigation.
            repository?.login(it, viewModel.email.value!!, viewModel.password.value!!, getLoginCallback())
        }
    }

    fun onClickOpenFingerprintPrompt(view: View) {
        openFingerprintPrompt()
    }

    fun onForgotPasswordClicked(view: View) {
        Utils().hideSoftKeyboard(view, activity)
        // Skips the action while a login is loading. Otherwise it sets and clears the flag around
        // the synchronous navigation.
        if (!viewModel.isLoading.value!!) {
            viewModel.setIsLoading(true)
            // An invalid email is not forwarded, so the forgot-password screen gets no prefilled
            // email.
            val emailToSend = if (Utils().isEmailValid(viewModel.email.value!!)) viewModel.email.value!! else ""
            parent.goToForgotPasswordFragment(emailToSend)
            viewModel.setIsLoading(false)
        }
    }

    /**
     * Both change handlers recheck both fields, so the button state always reflects the latest
     * value of either field.
     */
    fun onEmailChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.setEmail(s.toString())
        //Last check to enable/disable SignInButton
        if (Utils().isEmailValid(viewModel.email.value!!) && Utils().isPasswordValid(viewModel.password.value!!)) viewModel.setInformationValid(true) else viewModel.setInformationValid(false)
    }

    fun onPasswordChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.setPassword(s.toString())
        //Last check to enable/disable SignInButton
        if (Utils().isEmailValid(viewModel.email.value!!) && Utils().isPasswordValid(viewModel.password.value!!)) viewModel.setInformationValid(true) else viewModel.setInformationValid(false)
    }

    internal fun getLoginCallback(): LoginCallback {
        return object : LoginCallback {
            override fun onLoginSuccessful() {
                // A password login must first obtain and save a biometric token. A biometric login
                // has already used one and navigates at once.
                if(isNormalLogin) {
                    //normal login
                    context?.let {
                        OauthRepository(it).getBiometircToken(
                            object : GetBiometricTokenCallback {
                                override fun onSuccess(response: BiometricToken) {
                                    // Saving the token and enabling fingerprint login lets the
                                    // next visit to this screen log in through the prompt.
                                    SharedPreferencesHelper.setBiometricToken(it,response.biometricToken)
                                    SharedPreferencesHelper.setUseFingerprintLogin(it,true)
                                    parent.goToBottomNavigationActivity()
                                }

                                override fun onError() {
                                    // Here the password login has already succeeded, but the
                                    // screen does not navigate. It only stops loading and shows a
                                    // message.
                                    viewModel.setIsLoading(false)
                                    Utils().showMessage(resources.getString(R.string.error_message), 1, context)
                                }
                            }
                        )
                    }
                } else {
                    //biometric login
                    parent.goToBottomNavigationActivity()
                }
            }

            override fun onLoginUnsuccessful() {
                viewModel.setIsLoading(false)
                // The message is anchored to the sign-in button and is skipped if the view no
                // longer exists.
                view?.findViewById<Button>(R.id.buttonSignIn)?.let { button -> Utils().showMessage(resources.getString(R.string.invalid_credentials), 0, context, button) }
                activity?.let {
                    Analytics.getInstance(it).logEvent(
                        "password_login_fail", Bundle().apply {
                            // The failure event records the email currently held in the view
                            // model.
                            putString("email", viewModel.email.value)
                        }
                    )
                }
            }

            /**
             * Unlike onLoginUnsuccessful, this shows a generic error and logs no analytics event.
             */
            override fun onDataNotAvailable() {
                viewModel.setIsLoading(false)
                view?.findViewById<Button>(R.id.buttonSignIn)?.let { button -> Utils().showMessage(resources.getString(R.string.unknown_error), 0, context, button) }
            }
        }
    }

    /**
     * The prompt is given the email saved in preferences, not the one typed into the field.
     */
    private fun openFingerprintPrompt(){
        context?.let {
            val biometricManager = BiometricManager(it)
            biometricManager.displayBiometricDialog(
                object : BiometricCallback {
                    // A single failed match only logs an event and leaves the prompt to handle
                    // retries.
                    override fun onAuthenticationFailed() {
                        activity?.let {
                            Analytics.getInstance(it).logEvent(
                                "biometric_login_fail", Bundle().apply {
                                    putString("email", viewModel.email.value)
                                }
                            )
                        }
                    }

                    override fun onAuthenticationCancelled() {
                        // On cancel the keyboard is shown at the password field so the user can
                        // fall back to typing.
                        Utils().showSoftKeyboard(requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout),activity)
                    }

                    override fun onAuthenticationSuccessful() {
                        viewModel.setIsLoading(true)
                        isNormalLogin = false
                        // A missing stored token is replaced by an empty string and the request is
                        // still sent, so its outcome arrives through the shared callbacks with
                        // isNormalLogin false.
                        val biometricToken = SharedPreferencesHelper.getBiometricToken(it) ?: ""
                        repository?.loginWithBiometrics(it,biometricToken, getLoginCallback())
                    }

                    // Help messages from the sensor are ignored.
                    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
                    }

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        //Error state lets user go to normal password login
                        parent.goToLoginFragment()
                    }

                }, SharedPreferencesHelper.getEmail(context), ""
            )
        }
    }
}
