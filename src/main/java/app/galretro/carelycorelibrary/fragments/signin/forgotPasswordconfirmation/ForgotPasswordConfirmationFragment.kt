/*
 * Shows the confirmation screen after a password reset request, and names the email taken from the
 * "FORGOT_EMAIL" argument in its description. onActivityCreated resolves the host as
 * SignInContract, binds a fragment-scoped view model and fills in the text. The sign-in button
 * then hands navigation back to the host.
 */
package app.galretro.carelycorelibrary.fragments.signin.forgotPasswordconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.databinding.ForgotPasswordConfirmationCoreFragmentBinding
import app.galretro.carelycorelibrary.fragments.signin.SignInContract
import app.galretro.carelycorelibrary.utils.BaseFragment
import app.galretro.carelycorelibrary.utils.Util

class ForgotPasswordConfirmationFragment : BaseFragment() {

    private lateinit var binding: ForgotPasswordConfirmationCoreFragmentBinding
    private lateinit var forgotPasswordConfirmationViewModel: ForgotPasswordConfirmationViewModel
    private lateinit var parent: SignInContract

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.forgot_password_confirmation_core_fragment,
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
            forgotPasswordConfirmationViewModel =
                ViewModelProviders.of(this).get(ForgotPasswordConfirmationViewModel::class.java)
            binding.apply {
                viewModel = forgotPasswordConfirmationViewModel
                fragment = this@ForgotPasswordConfirmationFragment
                lifecycleOwner = this@ForgotPasswordConfirmationFragment
            }
        }
        // With no arguments bundle the description keeps the layout's own text. A bundle without
        // the key formats an empty email into it.
        arguments?.let { bundle ->
            val forgotEmail = bundle.getString("FORGOT_EMAIL") ?: ""
            // Substitutes the email into the format placeholder of the string resource.
            val text = resources.getString(R.string.forgot_confirmation, forgotEmail)
            requireView().findViewById<TextView>(R.id.textViewDescription).text = text
        }
        // Hides any soft keyboard still open when this screen appears.
        Util().hideSoftKeyboard(view, activity)
    }

    override fun setParent(parent: AppCompatActivity) {
        // The host must implement SignInContract, or this cast throws ClassCastException.
        this.parent = parent as SignInContract
    }

    fun onSignInClicked(view: View) {
        parent.goToSignInFragment()
    }
}
