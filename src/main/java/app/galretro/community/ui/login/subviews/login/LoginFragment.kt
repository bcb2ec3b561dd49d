/*
 * Drives the email and password sign-in screen. Handlers called from the layout write into
 * LoginViewModel and read its LiveData for validity and loading state. Setup picks a prefill email
 * from the arguments or saved preferences, focuses a field and logs a view event. Sign-in hands
 * the credentials to OauthRepository with a LoginCallback, which shows error messages or asks the
 * host LoginContract to open biometrics setup or the bottom navigation activity. setParent must
 * run before any navigation, and if no context existed at setup, repository stays null and sign-in
 * sends nothing.
 */
package app.galretro.community.ui.login.subviews.login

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
import app.galretro.community.databinding.LoginFragmentBinding
import app.galretro.community.repository.oauth.LoginCallback
import app.galretro.community.repository.oauth.OauthRepository
import app.galretro.community.service.Analytics
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.login.LoginContract
import app.galretro.community.util.BiometricUtil
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

class LoginFragment : BaseFragment() {

    companion object {
        fun newInstance(email: String?) = LoginFragment().apply {
            this.arguments = Bundle().apply {
                // onActivityCreated reads the email back with this same key string, so both places
                // must change together.
                this.putString("app.galretro.carelycommunity.ui.login.subviews.forgotpassword::EMAIL", email)
            }
        }
    }

    private lateinit var viewModel: LoginViewModel
    private lateinit var parent: LoginContract
    private lateinit var binding: LoginFragmentBinding
    /**
     * Stays null if no context was attached in onActivityCreated; onSignInClicked then reaches no
     * login call.
     */
    private var repository: OauthRepository? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)

        binding.viewmodel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        val context = context
        if (context != null) {
            repository = OauthRepository.getInstance(context)
        }

        requireView().findViewById<EditText>(R.id.editTextPassword)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // The password field's "next" action acts as submit when the inputs are valid.
                    // Returning true consumes the action even when they are invalid, so focus
                    // stays put.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        // The `!!` is safe only because LoginViewModel initialises this value to
                        // false.
                        if (viewModel.isInformationValid.value!!) {
                            onSignInClicked(this@LoginFragment.view!!)
                        }
                        return true
                    }
                    return false
                }
            })

        val arguments = this.arguments
        val emailArg: String
        // Bundle.getString returns the default "" both for a missing key and for a stored null. So
        // newInstance(null) lands here and falls back to the email saved in preferences. When
        // arguments itself is null, the else branch yields "" without checking preferences.
        if (arguments != null
            && arguments.getString("app.galretro.carelycommunity.ui.login.subviews.forgotpassword::EMAIL", "")
                ?.isEmpty() == true
        ) {
            emailArg = SharedPreferencesHelper.getEmail(context) ?: ""
        } else {
            emailArg = arguments?.getString("app.galretro.carelycommunity.ui.login.subviews.forgotpassword::EMAIL", "")
                ?: ""
        }
        // Validity is seeded only from whether an email exists, while the password starts empty;
        // the change handlers recompute it later.
        viewModel.initData(emailArg, emailArg.isNotEmpty())

        // With no known email the user starts on the email field; otherwise the cursor goes
        // straight to the password.
        val immediateFocusedEditText = if (emailArg.isEmpty()) {
            requireView().findViewById<EditText>(R.id.editTextEmail)
        } else {
            requireView().findViewById<EditText>(R.id.editTextPassword)
        }
        Utils().showSoftKeyboard(immediateFocusedEditText, activity)

        // If the fragment has lost its activity, this returns from onActivityCreated and skips
        // only the analytics event.
        Analytics.getInstance(activity ?: return).logEvent("view_password_login", Bundle())
    }

    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as LoginContract
    }

    /**
     * Called from the layout's button and from the password field's IME action.
     */
    fun onSignInClicked(view: View) {
        Utils().hideSoftKeyboard(view, activity)
        context?.let { context ->

            viewModel.setIsLoading(true)
            repository?.login(
                context,
                viewModel.email.value!!,
                viewModel.password.value!!,
                object : LoginCallback {
                    override fun onDataNotAvailable() {
                        viewModel.setIsLoading(false)
                        // Exits without a message if the fragment's view is already gone when the
                        // callback arrives.
                        val button = this@LoginFragment.view?.findViewById<Button>(R.id.buttonSignIn) ?: return
                        Utils().showMessage(
                            context.getString(R.string.unknown_error),
                            0,
                            context,
                            button
                        )
                    }

                    override fun onLoginUnsuccessful() {
                        viewModel.setIsLoading(false)
                        this@LoginFragment.view?.findViewById<Button>(R.id.buttonSignIn)?.let { button ->
                            Utils().showMessage(
                                context.getString(R.string.invalid_credentials),
                                0,
                                context,
                                button
                            )
                        }

                        // The failure event, which carries the entered email, is logged only while
                        // an activity is attached.
                        val activity = activity
                        if (activity != null) {
                            val bundle = Bundle().apply {
                                putString("email", viewModel.email.value!!)
                            }
                            Analytics.getInstance(context).logEvent("password_login_fail", bundle)
                        }
                    }

                    override fun onLoginSuccessful() {
                        // The biometrics screen is offered only when the hardware and SDK level
                        // support it and the user has not opted out; otherwise the user goes
                        // straight to the main activity.
                        if (BiometricUtil.isHardwareSupported(this@LoginFragment.context)
                            && BiometricUtil.isSdkVersionSupported()
                            && !SharedPreferencesHelper.getDoNotShowMeFingerprintAuth(this@LoginFragment.context)
                        ) {
                            parent.goToBiometricsFragment()
                        } else {
                            parent.goToBottomNavigationActivity()
                        }
                    }
                })
        }
    }

    fun onForgotPasswordClicked(view: View) {
        Utils().hideSoftKeyboard(view, activity)
        // Ignored while a sign-in is loading. The flag is set and cleared around a synchronous
        // navigation call.
        if (!viewModel.isLoading.value!!) {
            viewModel.setIsLoading(true)
            // Only a valid email is forwarded, so the forgot-password screen never receives a
            // malformed prefill.
            val emailArg =
                if (Utils().isEmailValid(viewModel.email.value!!)) viewModel.email.value!! else ""
            parent.goToForgotPasswordFragment(emailArg)
            viewModel.setIsLoading(false)
        }
    }

    /**
     * This onChange function gets only be called by the enclosing UI, thus we can ignore some warnings
     */
    @Suppress("UNUSED_PARAMETER")
    fun onEmailChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Both fields are re-checked on every edit, so the flag stays correct whichever field
        // changed last.
        viewModel.setEmail(s.toString())
        if (Utils().isEmailValid(viewModel.email.value!!)
            && Utils().isPasswordValid(viewModel.password.value!!)
        ) {
            viewModel.setInformationValid(true)
        } else {
            viewModel.setInformationValid(false)
        }
    }

    /**
     * This onChange function gets only be called by the enclosing UI, thus we can ignore some warnings
     */
    @Suppress("UNUSED_PARAMETER")
    fun onPasswordChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Mirrors onEmailChanged; the validity flag depends on both values, not only the password.
        viewModel.setPassword(s.toString())
        if (Utils().isEmailValid(viewModel.email.value!!)
            && Utils().isPasswordValid(viewModel.password.value!!)
        ) {
            viewModel.setInformationValid(true)
        } else {
            viewModel.setInformationValid(false)
        }
    }
}
