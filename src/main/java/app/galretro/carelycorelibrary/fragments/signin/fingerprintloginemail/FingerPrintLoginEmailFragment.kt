/*
 * Drives the email-and-password sign-in screen that also offers a fingerprint prompt. onCreateView
 * inflates the data-bound layout, and onActivityCreated then wires the host activity, the view
 * model and the binding before seeding the email from stored preferences. After that the layout
 * calls the handler methods. Text and focus events update the view model and the input-layout
 * feedback, while clicks go to the host through FingerPrintContract. The handlers use lateinit
 * fields that are only set in onActivityCreated, so they must run after it.
 */
package app.galretro.carelycorelibrary.fragments.signin.fingerprintloginemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.databinding.FingerprintLoginEmailCoreFragmentBinding
import app.galretro.carelycorelibrary.fragments.signin.FingerPrintContract
import app.galretro.carelycorelibrary.fragments.signin.FingerPrintViewModel
import app.galretro.carelycorelibrary.utils.BaseFragment
import app.galretro.carelycorelibrary.utils.SharedPreferencesHelper
import app.galretro.carelycorelibrary.utils.Util
import android.widget.EditText

class FingerPrintLoginEmailFragment : BaseFragment() {

    companion object {
        fun newInstance(): FingerPrintLoginEmailFragment =
            FingerPrintLoginEmailFragment()
    }
    private lateinit var binding: FingerprintLoginEmailCoreFragmentBinding
    private lateinit var fingerPrintViewModel: FingerPrintViewModel
    /**
     * Host activity seen through its contract, and set by setParent. Login, forgot-password and
     * fingerprint requests all go through it.
     */
    private lateinit var parent: FingerPrintContract


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fingerprint_login_email_core_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val hostActivity = activity
        hostActivity?.let {
            setParent(it as AppCompatActivity)
            // Scoped to this fragment, so the model outlives configuration changes but is not
            // shared with the host activity.
            fingerPrintViewModel = ViewModelProviders.of(this).get(FingerPrintViewModel::class.java)
            binding.apply {
                viewModel = fingerPrintViewModel
                fragment = this@FingerPrintLoginEmailFragment
                // Lets LiveData-backed bindings in the layout refresh while this fragment is
                // active.
                lifecycleOwner = this@FingerPrintLoginEmailFragment
            }
        }
        val username = SharedPreferencesHelper.getEmail(context) ?: ""
        fingerPrintViewModel.initData(username, username.isNotEmpty())
        val util = Util()
        val editTextEmail: EditText = requireView().findViewById(R.id.editTextEmail)
        util.showSoftKeyboard(editTextEmail, activity)
    }

    override fun setParent(parent: AppCompatActivity) {
        // The host must implement FingerPrintContract, or this cast throws ClassCastException.
        this.parent = parent as FingerPrintContract
    }

    fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    fun onForgotPasswordClicked(view: View) {
        fingerPrintViewModel.email.value?.let {
            // An email that fails validation, such as "abc", is passed on as "" so the next screen
            // starts blank. A null email skips navigation entirely.
            val forgotEmail = if (Util().isEmailValid(it)) it else ""
            parent.goToForgotPasswordFragment(forgotEmail)
        }
    }

    fun onClickOpenFingerprintPrompt(view: View) {
        parent.openFingerprintPrompt()
    }

    fun onSignInClicked(view: View) {
        // Blocks touches on the whole window so sign-in cannot be tapped again while loading. This
        // fragment never clears the flag.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        fingerPrintViewModel.setIsLoading(true)
        Util().ifNotNull(fingerPrintViewModel.email.value, fingerPrintViewModel.password.value) { email, password -> parent.loginFingerPrintContract(email, password) }
    }

    /**
     * The signature matches a text-changed callback, and the position arguments are unused.
     * Validation feedback is refreshed on every keystroke.
     */
    fun onEmailChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fingerPrintViewModel.setEmail(s.toString())
        fingerPrintViewModel.setEmailTextInputLayout(
            requireView().findViewById(R.id.emailTextInputLayout),
            resources,
            context
        )
    }

    fun onPasswordChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fingerPrintViewModel.setPassword(s.toString())
        fingerPrintViewModel.setPasswordInputLayout(
            requireView().findViewById(R.id.passwordTextInputLayout),
            resources,
            context
        )
    }

    fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        // The keyboard is hidden only when focus leaves the field, not when it arrives.
        if (!hasFocus) {
            Util().hideSoftKeyboard(view, activity)
        }
    }

    fun onPasswordFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            Util().hideSoftKeyboard(view, activity)
        }
    }
}
