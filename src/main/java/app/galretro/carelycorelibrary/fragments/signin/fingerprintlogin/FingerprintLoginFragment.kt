/*
 * Shows the fingerprint sign-in screen, greets the returning user by name and asks the hosting
 * activity to open the fingerprint prompt. onCreateView inflates the data-bound layout.
 * onActivityCreated then casts the activity to FingerPrintContract, binds the view model, the
 * fragment and the lifecycle owner, triggers the prompt, and fills the welcome text from the
 * fragment arguments. Back clicks and sign-in-with-email clicks go to the activity.
 */
package app.galretro.carelycorelibrary.fragments.signin.fingerprintlogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.databinding.FingerprintLoginCoreFragmentBinding
import app.galretro.carelycorelibrary.fragments.signin.FingerPrintContract
import app.galretro.carelycorelibrary.fragments.signin.FingerPrintViewModel
import app.galretro.carelycorelibrary.utils.BaseFragment

class FingerprintLoginFragment : BaseFragment() {

    companion object {
        fun newInstance() = FingerprintLoginFragment()
    }

    private lateinit var binding: FingerprintLoginCoreFragmentBinding
    private lateinit var fingerPrintViewModel: FingerPrintViewModel
    private lateinit var parent: FingerPrintContract
    /**
     * Filled from the SIGN_IN_EMAIL argument; stays empty when no arguments were supplied.
     */
    private var email: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fingerprint_login_core_fragment,
                container,
                false
            )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            setParent(activity as AppCompatActivity)

            fingerPrintViewModel = ViewModelProviders.of(this).get(FingerPrintViewModel::class.java)
            binding.viewModel = fingerPrintViewModel
            binding.fragment = this
            binding.lifecycleOwner = this

            // The prompt opens each time onActivityCreated runs with an attached activity.
            parent.openFingerprintPrompt()
        }

        arguments?.apply {
            // A missing SIGN_IN_NAME or SIGN_IN_EMAIL falls back to an empty string.
            var firstName = getString("SIGN_IN_NAME") ?: ""
            email = getString("SIGN_IN_EMAIL") ?: ""

            // Replaces the literal %1$s in the resource text by hand, so an empty name leaves the
            // greeting with no name in it.
            val welcomeBackMsg = resources.getString(R.string.welcome_back_name).replace("%1\$s", firstName)
            // requireView succeeds here because onCreateView has already returned the root.
            val welcomeBackTv: TextView = requireView().findViewById(R.id.welcomebackTextView)
            welcomeBackTv.text = welcomeBackMsg
        }
    }

    fun onBackClicked(view: View) {
        activity?.apply {
            // Does nothing when the fragment is no longer attached to an activity.
            onBackPressed()
        }
    }

    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as FingerPrintContract
    }

    fun onSignInWithEmail(view: View) {
        parent.goToFingerprintLoginWithEmail()
    }
}
