package app.galretro.carelycorelibrary.fragments.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.databinding.SignInCoreFragmentBinding
import app.galretro.carelycorelibrary.handlers.HandlerMaterialTextInputLayout
import app.galretro.carelycorelibrary.models.MaterialTextInputType
import app.galretro.carelycorelibrary.utils.BaseFragment
import app.galretro.carelycorelibrary.utils.Util

/**
 * Fragment showing sign in
 */
class SignInFragment : BaseFragment() {

    /**
     * ViewModel for sign in
     */
    private lateinit var signInViewModel: SignInViewModel

    /**
     * Parent of SignInFragment
     */
    private lateinit var parent: SignInContract

    /**
     * Binding of SignInCoreFragment layout
     */
    private lateinit var binding: SignInCoreFragmentBinding

    /**
     * Handler material text input layout
     */
    private var handlerMaterialTextInputLayout: HandlerMaterialTextInputLayout? = null

    /**
     * OnCreate view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.sign_in_core_fragment, container, false)
        return binding.root
    }

    /**
     * OnActivityCreated
     *
     * @see Fragment.onActivityCreated
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        /**
         * Set parent
         */
        if (activity != null) {
            // The activity must implement SignInContract, or the cast in setParent throws
            // ClassCastException.
            setParent(activity as AppCompatActivity)

            // Scoped to this fragment, so the entered values survive configuration changes.
            signInViewModel = ViewModelProviders.of(this).get(SignInViewModel::class.java)
            binding.apply {
                viewModel = signInViewModel
                fragment = this@SignInFragment
                // Without a lifecycle owner, LiveData-bound views in the layout would not update.
                lifecycleOwner = this@SignInFragment
            }
        }

        /**
         * Init email and password
         */
        arguments?.let { bundle ->
            val email = bundle.getString("SIGN_IN_EMAIL") ?: ""
            // A missing argument becomes an empty email, which also marks the information invalid.
            signInViewModel.initData(email, email.isNotEmpty())
        }

        /**
         * Sign in when user tap Next button on password edit text
         */
        val passwordEditText = requireView().findViewById<PasswordCustomEditText>(R.id.editTextPassword)
        passwordEditText.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            // Next is always consumed, because handled is true, so focus does not move on. Sign-in
            // starts only when the information is valid.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (signInViewModel.isInformationValid.value == true)
                    view?.let { onSignInClicked(it) }
                handled = true
            }
            handled
        }

        /**
         * Show soft keyboard for input email
         */
        Util().showSoftKeyboard(requireView().findViewById<EditText>(R.id.editTextEmail), activity)

        /**
         * Handler material text input layout
         */
        val handlerMaterialTextInputLayout = context?.let { context ->
            HandlerMaterialTextInputLayout(context)
        }

        // Kept in a field so the text and focus callbacks can reach it. It stays null when context
        // is null, and those callbacks then do nothing.
        this.handlerMaterialTextInputLayout = handlerMaterialTextInputLayout

        handlerMaterialTextInputLayout?.apply {
            /**
             * Load email
             */
            loadTextInputLayout(
                requireView().findViewById(R.id.emailTextInputLayout),
                MaterialTextInputType.EMAIL,
                true
            )

            /**
             * Load password
             */
            loadTextInputLayout(
                requireView().findViewById(R.id.passwordTextInputLayout),
                MaterialTextInputType.PASSWORD
            )
        }
    }

    /**
     * Set sign in fragment parent
     */
    override fun setParent(parent: AppCompatActivity) {
        // Throws ClassCastException if the activity does not implement SignInContract.
        this.parent = parent as SignInContract
    }

    /**
     * When user click sign in button
     */
    fun onSignInClicked(view: View) {
        // Block all touches while login is in progress, so repeated taps cannot send duplicate
        // requests. This fragment does not clear the flag.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        Util().ifNotNull(
            signInViewModel.email.value,
            signInViewModel.password.value
        ) { email, password ->
            parent.login(email, password)
        }
    }

    /**
     * OnBackClicked
     */
    fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    /**
     * OnSignUpClicked
     */
    fun onSignUpClicked(view: View) {
        parent.onSignUpClicked()
    }

    /**
     * OnForgotPasswordClicked
     */
    fun onForgotPasswordClicked(view: View) {
        // A null email skips navigation. An email that fails validation is replaced with "", so
        // the next screen gets either a valid email or none.
        signInViewModel.email.value?.let { email ->
            parent.goToForgotPasswordFragment(if (Util().isEmailValid(email)) email else "")
        }
    }

    /**
     * Verify sign in information when user edit email edit text
     */
    fun onEmailChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Set email value
        signInViewModel.setEmail(s.toString())

        // Verify sign in information is valid
        signInViewModel.verifyInformationValid(requireView().findViewById(R.id.passwordTextInputLayout))

        // Passes true in the focus position, since the field is being edited.
        handlerMaterialTextInputLayout?.onEmailChanged(true, s.toString())
    }

    /**
     * Verify sign in information when user edit password edit text
     */
    fun onPasswordChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Set password value
        signInViewModel.setPassword(s.toString())

        // Verify sign in information is valid
        signInViewModel.verifyInformationValid(requireView().findViewById(R.id.passwordTextInputLayout))

        handlerMaterialTextInputLayout?.onPasswordChanged(true, s.toString())
    }

    /**
     * On email focus changed
     */
    fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        // orEmpty turns a null value into "" before it reaches the handler.
        handlerMaterialTextInputLayout?.onEmailChanged(hasFocus, signInViewModel.email.value.orEmpty())

        // Called on every email focus change, but the keyboard hides only when neither field has
        // focus. Moving from email to password keeps it open.
        hideKeyboard()
    }

    /**
     * On password focus changed
     */
    fun onPasswordFocusChanged(view: View, hasFocus: Boolean) {
        handlerMaterialTextInputLayout?.onPasswordChanged(hasFocus, signInViewModel.password.value.orEmpty())
    }

    /**
     * Hide keyboard
     */
    fun hideKeyboard() {
        // Both fields are checked, so moving focus between them does not hide the keyboard.
        if (!requireView().findViewById<EditText>(R.id.editTextEmail).hasFocus() &&
                !requireView().findViewById<PasswordCustomEditText>(R.id.editTextPassword).hasFocus())
            Util().hideSoftKeyboard(requireView(), activity)
    }

    /**
     * Companion object of sign in fragment
     */
    companion object {

        /**
         * Get instance of sign in fragment
         */
        fun newInstance() = SignInFragment()
    }
}
